/*
 * Declares an AndroidInjector for CalculatorFragment, with an empty Builder that inherits the
 * seed-then-build steps of AndroidInjector.Builder.
 */
package com.dravilor.injection.activity;

import com.dravilor.ui.main.calculator.CalculatorFragment;

import dagger.android.AndroidInjector;

public interface CalculatorFragmentInjector extends AndroidInjector<CalculatorFragment> {
    abstract class Builder extends AndroidInjector.Builder<CalculatorFragment> {
    }
}
