/*
 * Lets a ViewModel call back into a navigator that it holds only weakly, so navigator reads null
 * once that object has been garbage collected.
 */
package com.dravilor.i.binding

import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference

abstract class NavigatorViewModel<N> : ViewModel() {
    private var navigatorRef: WeakReference<N>? = null

    val navigator: N?
        get() = navigatorRef?.get()

    fun currentNavigator(): N? {
        return navigator
    }

    fun setNavigator(navigator: N) {
        this.navigatorRef = WeakReference(navigator)
    }
}
