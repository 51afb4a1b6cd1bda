/*
 * Holds one order record for Realm: a set of int measures, to-one links to ModelInfo, ProductCode,
 * Stage and Lookup, and lists of ProductSpecs, SpeedRating, ProductItem, Photo and Item objects.
 * The public methods are getters only, each forwarding to a realmGet$ accessor, while values are
 * written solely through the realmSet$ accessors, which assign the plain fields. Several fields
 * persist under other column names through @RealmField. Among them is the primary key orderKey,
 * stored as pattern_id, which Notification.hasPattern looks up.
 */
package com.dravilor.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.OrderRealmProxyInterface;

public class Order extends RealmObject implements OrderRealmProxyInterface {

    public Order() {

    }


    private int width;
    /**
     * Plain int values like these default to 0 on a new object until their realmSet$ accessor
     * runs.
     */
    private int slots, rows, columns;
    /**
     * Stored in the column brand; this to-one link is null until realmSet$customer assigns it.
     */
    @RealmField("brand")
    private ModelInfo customer;
    private ProductCode shipping;
    /**
     * No list field is initialised here, so on a newly constructed Order getParts, getPhotos,
     * getTags and getHistory return null until a realmSet$ call assigns a list.
     */
    private RealmList<ProductSpecs> parts;
    private String label;
    /**
     * units, stops and turns share one declaration but are separate stored ints, each with its own
     * accessor pair.
     */
    private int units, stops, turns;

    /**
     * Every public getter forwards to its realmGet$ accessor rather than the field, so a subclass
     * overriding that accessor supplies the value.
     */
    public int getWidth() {
        return realmGet$width();
    }


    public int getUnits() {
        return realmGet$units();
    }

    public int getStops() {
        return realmGet$stops();
    }

    public int getTurns() {
        return realmGet$turns();
    }


    /**
     * Primary key stored in the column pattern_id. Notification.hasPattern queries Order by that
     * column name, so renaming it breaks that lookup.
     */
    @PrimaryKey
    @RealmField("pattern_id")
    private int orderKey;
    /**
     * Stored in the column positioning as a to-one link to Stage.
     */
    @RealmField("positioning")
    private Stage stage;

    private int sequence;
    /**
     * Stored in the column brochure.
     */
    @RealmField("brochure")
    private String reference;
    private RealmList<SpeedRating> items;
    private int height;

    /**
     * Stored in the column sizes as a list of ProductItem links.
     */
    @RealmField("sizes")
    private RealmList<ProductItem> history;

    /**
     * realmGet$orderKey() returns orderKey. No setter for orderKey exists in this class, so it
     * keeps its stored value, or 0 on a new object.
     */
    public int getOrderKey() {
        return realmGet$orderKey();
    }

    public int getSequence() {
        return realmGet$sequence();
    }

    public String getReference() {
        return realmGet$reference();
    }

    public ModelInfo getCustomer() {
        return realmGet$customer();
    }

    public ProductCode getShipping() {
        return realmGet$shipping();
    }


    /**
     * count and total are separate stored ints with no relation enforced between them here.
     */
    private int count;
    private int total;

    public int getCount() {
        return realmGet$count();
    }


    public int getTotal() {
        return realmGet$total();
    }


    /**
     * steps, depth and priority are plain ints read through getSteps, getDepth and getPriority;
     * each starts at 0 on a new object.
     */
    private int steps, depth;
    private int priority;
    private RealmList<Photo> photos;

    private String note;

    /**
     * Stored in the column pattern_name.
     */
    @RealmField("pattern_name")
    private String ownerName;
    /**
     * To-one link to a Lookup, whose own primary key is its Integer code.
     */
    private Lookup lookup;

    private int weight;

    private RealmList<Item> tags;



    public int getSlots() {
        return realmGet$slots();
    }

    public int getRows() {
        return realmGet$rows();
    }

    public int getColumns() {
        return realmGet$columns();
    }

    public int getSteps() {
        return realmGet$steps();
    }

    public int getDepth() {
        return realmGet$depth();
    }

    public int getPriority() {
        return realmGet$priority();
    }

    public RealmList<Photo> getPhotos() {
        return realmGet$photos();
    }

    public int getHeight() {
        return realmGet$height();
    }

    public int getWeight() {
        return realmGet$weight();
    }

    public RealmList<Item> getTags() {
        return realmGet$tags();
    }

    public Lookup getLookup() {
        return realmGet$lookup();
    }

    public String getOwnerName() {
        return realmGet$ownerName();
    }


    /**
     * realmGet$parts returns a raw RealmList, which Java converts to RealmList<ProductSpecs>
     * unchecked, so element types are not verified here. getPhotos, getTags and getHistory do the
     * same.
     */
    public RealmList<ProductSpecs> getParts() {return realmGet$parts();}

    public RealmList<ProductItem> getHistory() {
        return realmGet$history();
    }

    @Override
    public int realmGet$priority() {
        return priority;
    }

    @Override
    public RealmList realmGet$photos() {
        return photos;
    }

    @Override
    public void realmSet$label(String realmset$label) {
        this.label = realmset$label;
    }

    @Override
    public int realmGet$slots() {
        return slots;
    }

    @Override
    public int realmGet$rows() {
        return rows;
    }

    @Override
    public void realmSet$stage(Stage realmset$stage) {
        this.stage = realmset$stage;
    }

    @Override
    public void realmSet$ownerName(String realmset$ownerName) {
        this.ownerName = realmset$ownerName;
    }

    @Override
    public void realmSet$sequence(int realmset$sequence) {
        this.sequence = realmset$sequence;
    }

    @Override
    public void realmSet$reference(String realmset$reference) {
        this.reference = realmset$reference;
    }

    /**
     * Assigns the given list object itself, not a copy, so later changes to that list show through
     * getHistory. realmSet$parts, realmSet$items, realmSet$photos and realmSet$tags behave alike.
     */
    @Override
    public void realmSet$history(RealmList realmset$history) {
        this.history = realmset$history;
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public int realmGet$sequence() {
        return sequence;
    }

    @Override
    public int realmGet$turns() {
        return turns;
    }

    @Override
    public void realmSet$items(RealmList realmset$items) {
        this.items = realmset$items;
    }

    @Override
    public void realmSet$columns(int realmset$columns) {
        this.columns = realmset$columns;
    }

    @Override
    public void realmSet$stops(int realmset$stops) {
        this.stops = realmset$stops;
    }

    /**
     * label, note, stage and items have no public getter in this class, so they are read only
     * through their realmGet$ accessors such as this one.
     */
    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public void realmSet$total(int realmset$total) {
        this.total = realmset$total;
    }

    @Override
    public void realmSet$rows(int realmset$rows) {
        this.rows = realmset$rows;
    }

    @Override
    public int realmGet$total() {
        return total;
    }

    @Override
    public int realmGet$depth() {
        return depth;
    }

    @Override
    public int realmGet$steps() {
        return steps;
    }

    @Override
    public void realmSet$note(String realmset$note) {
        this.note = realmset$note;
    }

    @Override
    public void realmSet$parts(RealmList realmset$parts) {
        this.parts = realmset$parts;
    }

    @Override
    public void realmSet$height(int realmset$height) {
        this.height = realmset$height;
    }

    @Override
    public int realmGet$units() {
        return units;
    }

    @Override
    public void realmSet$width(int realmset$width) {
        this.width = realmset$width;
    }

    @Override
    public void realmSet$priority(int realmset$priority) {
        this.priority = realmset$priority;
    }

    @Override
    public int realmGet$weight() {
        return weight;
    }

    @Override
    public void realmSet$units(int realmset$units) {
        this.units = realmset$units;
    }

    /**
     * Returns the ProductCode link as held, which is null while unset.
     */
    @Override
    public ProductCode realmGet$shipping() {
        return shipping;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public void realmSet$turns(int realmset$turns) {
        this.turns = realmset$turns;
    }

    @Override
    public int realmGet$orderKey() {
        return orderKey;
    }

    @Override
    public void realmSet$slots(int realmset$slots) {
        this.slots = realmset$slots;
    }

    @Override
    public void realmSet$customer(ModelInfo realmset$customer) {
        this.customer = realmset$customer;
    }

    @Override
    public RealmList realmGet$parts() {
        return parts;
    }

    @Override
    public int realmGet$columns() {
        return columns;
    }

    @Override
    public RealmList realmGet$items() {
        return items;
    }

    @Override
    public int realmGet$stops() {
        return stops;
    }

    @Override
    public void realmSet$photos(RealmList realmset$photos) {
        this.photos = realmset$photos;
    }

    @Override
    public Lookup realmGet$lookup() {
        return lookup;
    }

    @Override
    public Stage realmGet$stage() {
        return stage;
    }

    @Override
    public RealmList realmGet$history() {
        return history;
    }

    @Override
    public void realmSet$count(int realmset$count) {
        this.count = realmset$count;
    }

    @Override
    public RealmList realmGet$tags() {
        return tags;
    }

    @Override
    public void realmSet$weight(int realmset$weight) {
        this.weight = realmset$weight;
    }

    @Override
    public void realmSet$depth(int realmset$depth) {
        this.depth = realmset$depth;
    }

    /**
     * Returns the ModelInfo stored under brand, or null while unset.
     */
    @Override
    public ModelInfo realmGet$customer() {
        return customer;
    }

    @Override
    public void realmSet$shipping(ProductCode realmset$shipping) {
        this.shipping = realmset$shipping;
    }

    @Override
    public int realmGet$height() {
        return height;
    }

    @Override
    public String realmGet$ownerName() {
        return ownerName;
    }

    @Override
    public int realmGet$width() {
        return width;
    }

    @Override
    public void realmSet$steps(int realmset$steps) {
        this.steps = realmset$steps;
    }

    @Override
    public String realmGet$reference() {
        return reference;
    }

    @Override
    public void realmSet$tags(RealmList realmset$tags) {
        this.tags = realmset$tags;
    }

    /**
     * Replaces the reference to the linked Lookup; passing null clears it on this object.
     */
    @Override
    public void realmSet$lookup(Lookup realmset$lookup) {
        this.lookup = realmset$lookup;
    }
}
