/*
 * Shows the three walkthrough pages in a ViewPager with matching tabs. The button reads skip until
 * the last page comes into view, then changes to the start text. Clicking it at any point sets the
 * walkthrough flag, opens unit settings and finishes. Because that flag is set,
 * SplashPresenter.navigateNext no longer opens the walkthrough.
 */
package com.dravilor.ui.walkthrough

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import com.dravilor.R
import com.dravilor.i.binding.BaseActivity
import com.dravilor.databinding.TabPagerBinding
import com.google.android.material.tabs.TabLayout
import dagger.android.AndroidInjection
import org.androidannotations.annotations.AfterInject
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

@EActivity(R.layout.activity_walkthrough)
open class WalkThroughActivity : BaseActivity<TabPagerBinding>(), ViewPager.OnPageChangeListener, View.OnClickListener {

    override fun getLayoutId() = R.layout.activity_walkthrough

    @ViewById
    internal lateinit var viewPager: ViewPager

    @ViewById
    internal lateinit var tabLayout: TabLayout

    @ViewById
    internal lateinit var btnWalkthroughSkip: Button

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // position is the leftmost visible page. Index 2 is the third and last item from
        // createWalkthroughItems, so the text changes only once that page is fully leftmost.
        btnWalkthroughSkip.text = if (position == 2) getString(R.string.hint_lets_start) else getString(R.string.hint_skip)
    }

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onClick(v: View?) {
        // Setting this flag first means the next splash run takes a later branch of navigateNext.
        preferenceHelper.setSplashWalkthrough(true)
        launcher.withContext(this).openUnitSettings("N")
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentManager = supportFragmentManager
        val walkThroughItems = WalkthroughItem.createWalkthroughItems(this)
        val adapter = WalkthroughPagerAdapter(fragmentManager, walkThroughItems)
        // The adapter must be set before setupWithViewPager, because the tabs are built from the
        // adapter's pages.
        viewPager.adapter = adapter
        tabLayout.setupWithViewPager(viewPager)
        viewPager.addOnPageChangeListener(this)
        btnWalkthroughSkip.setOnClickListener(this)
    }

    @AfterInject
    protected open fun inject() {
        AndroidInjection.inject(this)
    }

    companion object {
        fun start(context: Context) {
            // Uses the WalkThroughActivity_ intent builder rather than this class directly.
            WalkThroughActivity_.intent(context).start()
        }
    }
}
