/*
 * Single-page fragment that shows one tire image, passing the URL from its arguments into the
 * binding's text.
 */
package com.dravilor.ui.pattern

import android.os.Bundle
import android.view.View
import com.dravilor.R
import com.dravilor.databinding.ImageTextBinding
import com.dravilor.i.binding.BaseFragment

open class TireImageFragment : BaseFragment<ImageTextBinding>() {

    companion object {
        /**
         * Keeping the URL in arguments lets it be read again when the fragment is recreated.
         */
        fun newInstance(imageUrl: String): TireImageFragment {
            val tireImageFragment = TireImageFragment()
            val args = Bundle()
            args.putString("image_url", imageUrl)
            tireImageFragment.arguments = args
            return tireImageFragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tire_image
    }

    override fun initViews() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if arguments are absent; a missing key yields null text.
        binding.setText(requireArguments().getString("image_url"))
    }

}
