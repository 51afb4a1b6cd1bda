/*
 * Abstract base that exposes a drawer screen's views as final public fields: the DrawerLayout, a
 * FrameLayout container and three NavigationViews. It declares no variables, so a subclass only
 * has to supply the views at construction.
 */
package com.dravilor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainDrawerBinding extends ViewDataBinding {
    /**
     * Root of the layout; the subclass shown here maps it from slot 0 and clears its tag.
     */
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public final com.google.android.material.navigation.NavigationView navigationView;
    /**
     * The subclass shown here takes this FrameLayout from the view with id actMain_placeHolder.
     */
    public final android.widget.FrameLayout drawerContainer;
    public final com.google.android.material.navigation.NavigationView bottomNavigationView;
    public final com.google.android.material.navigation.NavigationView secondaryNavigationView;

    protected MainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , com.google.android.material.navigation.NavigationView navigationView
        , android.widget.FrameLayout drawerContainer
        , com.google.android.material.navigation.NavigationView bottomNavigationView
        , com.google.android.material.navigation.NavigationView secondaryNavigationView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.drawerContainer = drawerContainer;
        this.bottomNavigationView = bottomNavigationView;
        this.secondaryNavigationView = secondaryNavigationView;
    }

}
