/*
 * Supplies one WalkthroughFragment per item, and the count equals the list size. Only the visible
 * page's fragment is resumed. A null fragmentManager throws at construction.
 */
package com.dravilor.ui.walkthrough

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class WalkthroughPagerAdapter(
    fragmentManager: FragmentManager?,
    private var walkthroughItems: MutableList<WalkthroughItem>
) :
    FragmentPagerAdapter(fragmentManager!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return walkthroughItems.size
    }

    override fun getItem(position: Int): Fragment {
        return WalkthroughFragment.newInstance(walkthroughItems, position)
    }
}
