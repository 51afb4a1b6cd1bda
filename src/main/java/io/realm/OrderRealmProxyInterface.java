/*
 * Declares getters and setters for an order's many fields. These are ints, strings, single linked
 * objects (Stage, ModelInfo, ProductCode and Lookup) and lists held in a raw RealmList. The
 * declarations follow no grouping, so find a field by its name.
 */
package io.realm;

import com.dravilor.model.Lookup;
import com.dravilor.model.ModelInfo;
import com.dravilor.model.ProductCode;
import com.dravilor.model.Stage;

/**
 * Accessors of Order.
 */
public interface OrderRealmProxyInterface {
    int realmGet$priority();

    /**
     * RealmList is raw here, so this interface does not state the element type of photos, history,
     * items, parts or tags, and reads come back untyped.
     */
    RealmList realmGet$photos();

    void realmSet$label(String label);

    int realmGet$slots();

    int realmGet$rows();

    void realmSet$stage(Stage stage);

    void realmSet$ownerName(String ownerName);

    void realmSet$sequence(int sequence);

    void realmSet$reference(String reference);

    void realmSet$history(RealmList history);

    int realmGet$count();

    int realmGet$sequence();

    int realmGet$turns();

    void realmSet$items(RealmList items);

    void realmSet$columns(int columns);

    void realmSet$stops(int stops);

    String realmGet$label();

    void realmSet$total(int total);

    void realmSet$rows(int rows);

    int realmGet$total();

    int realmGet$depth();

    int realmGet$steps();

    void realmSet$note(String note);

    void realmSet$parts(RealmList parts);

    void realmSet$height(int height);

    int realmGet$units();

    void realmSet$width(int width);

    void realmSet$priority(int priority);

    int realmGet$weight();

    void realmSet$units(int units);

    /**
     * shipping is a ProductCode object reference, not a string or a number.
     */
    ProductCode realmGet$shipping();

    String realmGet$note();

    void realmSet$turns(int turns);

    /**
     * orderKey is the only field in this interface with a getter and no setter.
     */
    int realmGet$orderKey();

    void realmSet$slots(int slots);

    void realmSet$customer(ModelInfo customer);

    RealmList realmGet$parts();

    int realmGet$columns();

    RealmList realmGet$items();

    int realmGet$stops();

    void realmSet$photos(RealmList photos);

    Lookup realmGet$lookup();

    Stage realmGet$stage();

    RealmList realmGet$history();

    void realmSet$count(int count);

    RealmList realmGet$tags();

    void realmSet$weight(int weight);

    void realmSet$depth(int depth);

    ModelInfo realmGet$customer();

    void realmSet$shipping(ProductCode shipping);

    int realmGet$height();

    String realmGet$ownerName();

    int realmGet$width();

    void realmSet$steps(int steps);

    String realmGet$reference();

    void realmSet$tags(RealmList tags);

    void realmSet$lookup(Lookup lookup);
}
