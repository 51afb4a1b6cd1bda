package com.dravilor.model;

import android.content.Context;
import com.dravilor.util.AppUtils;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

/**
 * A model class stored in Realm
 *
 */
public class ProductItem extends RealmObject {

    private TireType tireType;
    private String pattern;
    private String description;
    private String series;
    private String code;

    private SizeOption sizeOption;

    private Category productCategory;
    private ProductGroup productGroup;
    private ProductCode category;

    private int sizeId;
    private String sizeName;
    private String sizeLabel;
    private double width;
    private String sizeText;
    private String sizeNote;
    private String loadNote;

    private double priceNet;
    private double priceGross;
    private double priceSale;
    private double priceRetail;
    private int stock;

    private RealmList<SpecialCharacteristic> specialCharacteristics;

    private String brandName;
    private Lookup brand;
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
    private RealmList<ProductType>productTypes;
    private WeightRating weightRating;
    private RealmList<BrandInfo>brands;

    private int sortRank;

    private RealmResults<Order>attributes;

    /**
     * The attributes link starts null until setAttributes assigns it.
     */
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
     * AppUtils.convert with the given context.
     */
    public double getPriceNet(Context context) {
        return AppUtils.convert(context, priceNet);
    }

    public RealmList<Country> getCountries() {
        return countries;
    }

    public double getPriceGross(Context context) {
        return AppUtils.convert(context, priceGross);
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
     * The display name is always the size name.
     */
    public String getDisplayName() {
        return getSizeName();
    }

    public double getPriceRetail(Context context) {
        return AppUtils.convert(context, priceRetail);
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

    /**
     * Returns the ProductCode held in category. The Category object is reached through
     * getProductCategory.
     */
    public ProductCode getCategory() {
        return category;
    }

    public double getPriceSale(Context context) {
        return AppUtils.convert(context, priceSale);
    }

    public Lookup getBrand() {
        return brand;
    }

    public void setAttributes(RealmResults<Order> attributes) {
        this.attributes = attributes;
    }

    public void setSizeName(String value) {
        sizeLabel = value;
    }

    /**
     * Returns the first object matching "size_id" == id, or null when none matches.
     */
    public static ProductItem findBySizeId(Realm realm, int id) {
        return realm.where(ProductItem.class).equalTo("size_id", id)
                .findFirst();
    }
}
