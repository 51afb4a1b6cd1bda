package com.dravilor.ui.pattern

import android.os.Bundle
import android.view.View
import com.dravilor.R
import com.dravilor.databinding.ImageTextBinding
import com.dravilor.i.binding.BaseFragment
import dagger.android.support.AndroidSupportInjection

open class TireImageFragment : BaseFragment<ImageTextBinding>() {

    companion object {
        /**
         * The URL travels in arguments so it survives the pager recreating this fragment.
         */
        fun newInstance(imageUrl: String): TireImageFragment {
            val tireImageFragment = TireImageFragment()
            val args = Bundle()
            args.putString("image_url", imageUrl)
            tireImageFragment.arguments = args
            return tireImageFragment
        }
    }

    override fun layoutID(): Int {
        return R.layout.fragment_tire_image
    }

    override fun initViews() {
        // Injected fields are set only here, after onViewCreated has already run.
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.text = requireArguments().getString("image_url")
    }

}
