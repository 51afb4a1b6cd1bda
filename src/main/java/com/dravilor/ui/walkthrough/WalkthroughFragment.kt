/*
 * Shows one WalkthroughItem through data binding. The item travels as a Serializable fragment
 * argument under WALKTHROUGH_ITEM_KEY.
 */
package com.dravilor.ui.walkthrough

import android.os.Bundle
import android.view.View
import com.dravilor.R
import com.dravilor.i.binding.BaseFragment
import com.dravilor.databinding.FragmentWalkthroughBinding

open class WalkthroughFragment : BaseFragment<FragmentWalkthroughBinding>() {

    override fun initViews() {
    }

    override fun getLayoutId() = R.layout.fragment_walkthrough

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // arguments!! throws if the fragment was created without newInstance.
        binding.setWalkthroughItem(arguments!!
            .getSerializable(WALKTHROUGH_ITEM_KEY) as WalkthroughItem?)
    }

    companion object {

        private const val WALKTHROUGH_ITEM_KEY = "arg_walkthrough"

        fun newInstance(
            walkthroughItems: MutableList<WalkthroughItem>,
            position: Int
        ): WalkthroughFragment {
            return WalkthroughFragment().apply {
                arguments = Bundle().apply {
                    // Only the item at position is stored. A position outside the list throws
                    // IndexOutOfBoundsException.
                    this.putSerializable(WALKTHROUGH_ITEM_KEY, walkthroughItems[position])
                }
            }
        }
    }
}
