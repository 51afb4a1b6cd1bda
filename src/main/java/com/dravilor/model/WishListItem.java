/*
 * Realm record that links a product id to a wish list id, plus static helpers that add or remove
 * such a record in an asynchronous write. Each helper opens the default Realm and hands the write
 * to executeTransactionAsync, which runs it on a background thread and reports through OnSuccess
 * or OnError on the calling thread, so callers need a thread with a Looper. Results reach the
 * caller only through the optional callback; failures are logged, and the callback is then not
 * called.
 */
package com.dravilor.model;

import com.dravilor.util.Logger;
import io.realm.Realm;
import io.realm.RealmObject;

/**
 * A model class stored in Realm
 *
 */
public class WishListItem extends RealmObject {

    private int productId;
    private int wishListId;

    public WishListItem() {
    }

    public static void addProduct(final int productId, final WishListAddCallback callback,
                                  final int wishListId) {

        final Realm realm = Realm.getDefaultInstance();

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // Highest wishListId stored so far, or null when no WishListItem exists yet.
                Number currentIdNum = realm.where(WishListItem.class).max("wishListId");

                WishListItem wishListItem = new WishListItem();
                wishListItem.setProductId(productId);

                // First entry gets 1; later ones use the given id or the next free one
                if (currentIdNum == null) {
                    wishListItem.setWishListId(1);
                } else {

                    // 0 means allocate: with highest stored id 4, the new item gets 5; any other
                    // value, such as 7, is used as given, even if other items already carry it.
                    if (wishListId == 0) {
                        wishListItem.setWishListId(currentIdNum.intValue() + 1);
                    } else {
                        wishListItem.setWishListId(wishListId);
                    }
                }

                // Copies the unmanaged item into the Realm inside the transaction; it is committed
                // only after execute returns.
                realm.copyToRealm(wishListItem);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {

                // The instance above is closed once the insert is scheduled, so the item is read
                // through an instance of its own.
                Realm realm = Realm.getDefaultInstance();
                // Looks up the first stored item with this productId and passes that managed
                // object to the callback.
                WishListItem wishListItem = realm.where(WishListItem.class)
                        .equalTo("productId", productId).findFirst();


                if (callback != null) {
                    callback.onAdded(wishListItem);
                }
                // The callback must finish using the item before it returns, because closing this
                // instance invalidates managed objects read from it.
                realm.close();

            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                // Errors are only logged; the add callback is not called.
                Logger.logError("ProductWishList", "onError: " +
                        "Error in adding product " +
                        "in wishlist", error);

            }
        });

        // Closing here does not cancel the scheduled write, which runs on its own background
        // instance.
        realm.close();
    }

    public static void removeProduct(final int productId, final WishListRemoveCallback callback) {

        final Realm realm = Realm.getDefaultInstance();

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // Targets the first stored item with this productId; any other items with the same
                // productId stay.
                WishListItem wishListItem = realm.where(WishListItem.class)
                        .equalTo("productId", productId).findFirst();


                wishListItem.deleteFromRealm();

            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {

                // onRemoved carries no data; it only signals that the delete was committed.
                if (callback != null) {
                    callback.onRemoved();
                }

            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {

                Logger.logError("ProductWishList", "onError: Error in removing product " +
                        "from wishlist", error);
            }
        });

        realm.close();
    }

    public int getWishListId() {
        return wishListId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setWishListId(int wishListId) {
        this.wishListId = wishListId;
    }

    /**
     * Receives the stored item found after a successful add.
     */
    public interface WishListAddCallback {
        void onAdded(WishListItem data);
    }

    public interface WishListRemoveCallback {
        void onRemoved();
    }

}
