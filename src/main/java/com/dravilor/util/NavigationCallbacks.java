/*
 * Contract for passing a screen's toolbar and title to whatever implements it.
 */
package com.dravilor.util;

import androidx.appcompat.widget.Toolbar;

public interface NavigationCallbacks {
    void setupToolbar(Toolbar toolbar, String title);
}
