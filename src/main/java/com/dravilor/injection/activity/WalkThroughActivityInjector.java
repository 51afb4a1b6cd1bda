/*
 * Declares an AndroidInjector for WalkThroughActivity_. Its empty Builder inherits create(), which
 * seeds the instance and then builds the injector.
 */
package com.dravilor.injection.activity;

import com.dravilor.ui.walkthrough.WalkThroughActivity_;

import dagger.android.AndroidInjector;

public interface WalkThroughActivityInjector extends AndroidInjector<WalkThroughActivity_> {
    abstract class Builder extends AndroidInjector.Builder<WalkThroughActivity_> {
    }
}
