package com.dravilor.i.binding

import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference

abstract class NavigatorViewModel<N> : ViewModel() {
    /**
     * Weak so the view model never keeps the navigator alive.
     */
    lateinit var navigator: WeakReference<N>

    fun currentNavigator(): N? {
        return navigator.get()
    }

    fun setNavigator(navigator: N) {
        this.navigator = WeakReference(navigator)
    }
}
