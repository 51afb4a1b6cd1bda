/*
 * Realm record for one product size, keyed by sizeId, that ties the size to its type, category,
 * group, code, brand, countries, characteristics and order history. Many Java names differ from
 * the stored names given by @RealmField, and findBySizeId queries by the stored name size_id. The
 * price getters take a Context and convert the stored number on every read, so the stored values
 * are never changed by reading.
 */
package com.dravilor.model;

import android.content.Context;
import com.dravilor.util.AppUtils;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

/**
 * A model class stored in Realm
 *
 */
public class ProductItem extends RealmObject {

    /**
     * tireType, productCategory, productGroup, specialCharacteristics, productTypes and brands are
     * the links that the backlink fields of TireType, Category, ProductGroup,
     * SpecialCharacteristic, ProductType and BrandInfo resolve against.
     */
    @RealmField("tire_type")
    private TireType tireType;
    private String pattern;
    private String description;
    private String series;
    @RealmField("size")
    private String code;

    private SizeOption sizeOption;

    @RealmField("category")
    private Category productCategory;
    @RealmField("construction")
    private ProductGroup productGroup;
    @RealmField("tire_category")
    private ProductCode category;

    /**
     * Primary key, so at most one stored item has a given size_id; this is the value findBySizeId
     * matches.
     */
    @PrimaryKey
    @RealmField("size_id")
    private int sizeId;
    @RealmField("rim_width_string")
    private String sizeName;
    private String sizeLabel;
    @RealmField("rim_width")
    private double width;
    @RealmField("display_size_as")
    private String sizeText;
    private String sizeNote;
    private String loadNote;

    private double priceNet;
    /**
     * Gross and sale prices are stored under od and sw, and, like priceNet and priceRetail, they
     * are converted only when read through their Context getters.
     */
    @RealmField("od")
    private double priceGross;
    @RealmField("sw")
    private double priceSale;
    private double priceRetail;
    private int stock;

    @RealmField("special_characteristic")
    private RealmList<SpecialCharacteristic> specialCharacteristics;

    private String brandName;
    @RealmField("tra")
    private Lookup brand;
    /**
     * price is public, unlike the other price fields, and has no converting getter here.
     */
    public double price;
    private double wholesalePrice;
    private double listPrice;
    private double weight;

    private double discountAmount;
    private double serviceAmount;
    private double maxPrice;
    private double basePrice;
    private double grossAmount;

    private RealmList<Country> countries;

    private PlantLink plantLink ;

    private String region;
    private String colorCode ;

    private RealmList<LoadIndex> loadIndexes ;
    @RealmField("segment")
    private RealmList<ProductType>productTypes;
    private WeightRating weightRating;
    @RealmField("application")
    private RealmList<BrandInfo>brands;

    private int sortRank;

    /**
     * Backlink to the Orders whose history list contains this item; Realm fills it for managed
     * objects, and the constructor leaves it null on unmanaged ones.
     */
    @RealmField("patterns")
    @LinkingObjects("history")
    private RealmResults<Order>attributes;

    public ProductItem() {
        setAttributes(null);
    }

    public Category getProductCategory() {
        return productCategory;
    }



    public String getSizeText() {
        return sizeText;
    }

    public String getBrandName() {
        return brandName;
    }

    /**
     * Prices are stored unconverted, and every price getter passes the raw value through
     * AppUtils.toDisplayUnit with the given context.
     */
    public double getPriceNet(Context context) {
        return AppUtils.toDisplayUnit(context, priceNet);
    }

    public RealmList<Country> getCountries() {
        return countries;
    }

    public double getPriceGross(Context context) {
        return AppUtils.toDisplayUnit(context, priceGross);
    }

    public int getSizeId() {
        return sizeId;
    }

    public double getWidth() {
        return width;
    }

    public String getSizeName() {
        return sizeName;
    }

    /**
     * The display name is the size name, so setSizeName changes both.
     */
    public String getDisplayName() {
        return getSizeName();
    }

    public double getPriceRetail(Context context) {
        return AppUtils.toDisplayUnit(context, priceRetail);
    }

    public RealmList<ProductType> getProductTypes() {
        return productTypes;
    }

    public String getCode() {
        return code;
    }

    public int getStock() {
        return stock;
    }

    public String getLoadNote() {
        return loadNote;
    }

    public RealmList<BrandInfo> getBrands() {
        return brands;
    }

    public ProductCode getCategory() {
        return category;
    }

    public double getPriceSale(Context context) {
        return AppUtils.toDisplayUnit(context, priceSale);
    }

    public Lookup getBrand() {
        return brand;
    }

    public void setAttributes(RealmResults<Order> attributes) {
        this.attributes = attributes;
    }

    public void setSizeName(String value) {
        sizeName = value;
    }

    /**
     * Returns the item whose size_id equals id, or null when none is stored; the given realm must
     * be open on the calling thread.
     */
    public static ProductItem findBySizeId(Realm realm, int id) {
        return realm.where(ProductItem.class).equalTo("size_id", id)
                .findFirst();
    }
}
