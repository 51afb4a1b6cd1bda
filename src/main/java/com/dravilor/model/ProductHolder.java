/*
 * Plain, non-Realm holder that pairs a ProductType with a loaded flag; the constructor always
 * starts the flag at false, and callers flip it with setLoaded.
 */
package com.dravilor.model;

public class ProductHolder {

    private ProductType container;
    private boolean isLoaded;

    public ProductHolder(ProductType container) {

        setContainer(container);
        setLoaded(false);
    }

    public ProductType getContainer() {
        return container;
    }

    public void setContainer(ProductType container) {
        this.container = container;
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    public void setLoaded(boolean loaded) {
        isLoaded = loaded;
    }
}
