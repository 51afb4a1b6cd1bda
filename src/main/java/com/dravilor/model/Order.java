package com.dravilor.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.s0;

/**
 * A stored order with many counters, three single references and five lists. label, note, stage
 * and items have no public getter here and are reached only through their accessors.
 */
public class Order extends RealmObject implements s0 {

    public Order() {

    }


    private int width;
    private int slots, rows, columns;
    @RealmField("brand")
    private ModelInfo customer;
    private ProductCode shipping;
    private RealmList<ProductSpecs> parts;
    private String label;
    private int units, stops, turns;

    public int getWidth() {
        return s0();
    }


    public int getUnits() {
        return Z3();
    }

    public int getStops() {
        return i1();
    }

    public int getTurns() {
        return M2();
    }


    @PrimaryKey
    @RealmField("pattern_id")
    private int orderKey;
    @RealmField("positioning")
    private Stage stage;

    private int sequence;
    @RealmField("brochure")
    private String reference;
    private RealmList<SpeedRating> items;
    private int height;

    @RealmField("sizes")
    private RealmList<ProductItem> history;

    /**
     * e() returns orderKey. No setter for orderKey exists in this class, so it keeps its stored
     * value, or 0 on a new object.
     */
    public int getOrderKey() {
        return e();
    }

    public int getSequence() {
        return M1();
    }

    public String getReference() {
        return t2();
    }

    public ModelInfo getCustomer() {
        return q1();
    }

    public ProductCode getShipping() {
        return c();
    }


    private int count;
    private int total;

    public int getCount() {
        return M();
    }


    public int getTotal() {
        return V1();
    }


    private int steps, depth;
    private int priority;
    private RealmList<Photo> photos;

    private String note;

    @RealmField("pattern_name")
    private String ownerName;
    private Lookup lookup;

    private int weight;

    private RealmList<Item> tags;



    public int getSlots() {
        return E1();
    }

    public int getRows() {
        return F2();
    }

    public int getColumns() {
        return h3();
    }

    public int getSteps() {
        return X2();
    }

    public int getDepth() {
        return V2();
    }

    public int getPriority() {
        return B1();
    }

    /**
     * No list field is initialized in this class, so on a new unmanaged Order this getter and the
     * other list getters can return null.
     */
    public RealmList<Photo> getPhotos() {
        return B2();
    }

    public int getHeight() {
        return r1();
    }

    public int getWeight() {
        return b0();
    }

    public RealmList<Item> getTags() {
        return n();
    }

    public Lookup getLookup() {
        return j();
    }

    public String getOwnerName() {
        return r2();
    }


    public RealmList<ProductSpecs> getParts() {return h1();}

    public RealmList<ProductItem> getHistory() {
        return k0();
    }

    @Override
    public int B1() {
        return priority;
    }

    /**
     * Returns a raw RealmList; the element type is fixed only by the field declaration.
     */
    @Override
    public RealmList B2() {
        return photos;
    }

    @Override
    public void D1(String realmset$label) {
        this.label = realmset$label;
    }

    @Override
    public int E1() {
        return slots;
    }

    @Override
    public int F2() {
        return rows;
    }

    @Override
    public void H1(Stage realmset$stage) {
        this.stage = realmset$stage;
    }

    @Override
    public void J1(String realmset$ownerName) {
        this.ownerName = realmset$ownerName;
    }

    @Override
    public void K(int realmset$sequence) {
        this.sequence = realmset$sequence;
    }

    @Override
    public void L1(String realmset$reference) {
        this.reference = realmset$reference;
    }

    /**
     * List setters take a raw RealmList, and nothing here checks that its elements match the type
     * declared for the field.
     */
    @Override
    public void L2(RealmList realmset$history) {
        this.history = realmset$history;
    }

    @Override
    public int M() {
        return count;
    }

    @Override
    public int M1() {
        return sequence;
    }

    @Override
    public int M2() {
        return turns;
    }

    @Override
    public void N1(RealmList realmset$items) {
        this.items = realmset$items;
    }

    @Override
    public void O1(int realmset$columns) {
        this.columns = realmset$columns;
    }

    @Override
    public void P2(int realmset$stops) {
        this.stops = realmset$stops;
    }

    @Override
    public String Q() {
        return label;
    }

    @Override
    public void Q3(int realmset$total) {
        this.total = realmset$total;
    }

    @Override
    public void R2(int realmset$rows) {
        this.rows = realmset$rows;
    }

    @Override
    public int V1() {
        return total;
    }

    @Override
    public int V2() {
        return depth;
    }

    @Override
    public int X2() {
        return steps;
    }

    @Override
    public void Z0(String realmset$note) {
        this.note = realmset$note;
    }

    @Override
    public void Z1(RealmList realmset$parts) {
        this.parts = realmset$parts;
    }

    @Override
    public void Z2(int realmset$height) {
        this.height = realmset$height;
    }

    @Override
    public int Z3() {
        return units;
    }

    @Override
    public void a0(int realmset$width) {
        this.width = realmset$width;
    }

    @Override
    public void a2(int realmset$priority) {
        this.priority = realmset$priority;
    }

    @Override
    public int b0() {
        return weight;
    }

    @Override
    public void b2(int realmset$units) {
        this.units = realmset$units;
    }

    @Override
    public ProductCode c() {
        return shipping;
    }

    @Override
    public String c2() {
        return note;
    }

    @Override
    public void d1(int realmset$turns) {
        this.turns = realmset$turns;
    }

    /**
     * Shares the name e() with the patternId accessor in ContactForm, but here it returns
     * orderKey.
     */
    @Override
    public int e() {
        return orderKey;
    }

    @Override
    public void f2(int realmset$slots) {
        this.slots = realmset$slots;
    }

    @Override
    public void f3(ModelInfo realmset$customer) {
        this.customer = realmset$customer;
    }

    @Override
    public RealmList h1() {
        return parts;
    }

    @Override
    public int h3() {
        return columns;
    }

    @Override
    public RealmList i() {
        return items;
    }

    @Override
    public int i1() {
        return stops;
    }

    @Override
    public void i3(RealmList realmset$photos) {
        this.photos = realmset$photos;
    }

    @Override
    public Lookup j() {
        return lookup;
    }

    @Override
    public Stage j1() {
        return stage;
    }

    @Override
    public RealmList k0() {
        return history;
    }

    @Override
    public void k1(int realmset$count) {
        this.count = realmset$count;
    }

    @Override
    public RealmList n() {
        return tags;
    }

    @Override
    public void n3(int realmset$weight) {
        this.weight = realmset$weight;
    }

    @Override
    public void o1(int realmset$depth) {
        this.depth = realmset$depth;
    }

    @Override
    public ModelInfo q1() {
        return customer;
    }

    @Override
    public void r(ProductCode realmset$shipping) {
        this.shipping = realmset$shipping;
    }

    @Override
    public int r1() {
        return height;
    }

    @Override
    public String r2() {
        return ownerName;
    }

    @Override
    public int s0() {
        return width;
    }

    @Override
    public void t0(int realmset$steps) {
        this.steps = realmset$steps;
    }

    @Override
    public String t2() {
        return reference;
    }

    @Override
    public void w3(RealmList realmset$tags) {
        this.tags = realmset$tags;
    }

    @Override
    public void x(Lookup realmset$lookup) {
        this.lookup = realmset$lookup;
    }
}
