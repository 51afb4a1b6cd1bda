/*
 * Launches the walkthrough and checks its three pages, the tab indicator that follows the pager,
 * and the skip button. That button's label changes on the last page. Tapping it there records the
 * walkthrough as seen, which SplashTest's first run depends on, starts the unit choice in "N" mode
 * and finishes.
 */
package com.dravilor.ui.walkthrough;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.dravilor.AppTest;
import com.dravilor.R;
import com.dravilor.prefs.AppPreferenceHelper;
import com.dravilor.ui.settings.SettingUnitActivity_;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Issue 7: the walkthrough. */
public class WalkthroughTest extends AppTest {
    @Test
    public void threePagesMoveTheIndicatorAndTheLastOneStartsTheUnitChoice() {
        Application app = RuntimeEnvironment.getApplication();
        WalkThroughActivity_ walkthrough = launch(WalkThroughActivity_.intent(app).get());
        ViewPager pager = walkthrough.findViewById(R.id.viewPager);
        TabLayout indicator = walkthrough.findViewById(R.id.tabLayout);
        Button skip = walkthrough.findViewById(R.id.btnWalkthroughSkip);
        assertEquals(3, indicator.getTabCount());
        assertTrue(text(pager).contains(app.getString(R.string.walkThroughPrimary1)));
        assertEquals(app.getString(R.string.hint_skip), skip.getText().toString());

        // Jumps straight to the last page without a smooth scroll. settle() then lets the
        // page-change handling update the indicator and the button.
        pager.setCurrentItem(2, false);
        settle();
        assertEquals(2, indicator.getSelectedTabPosition());
        assertTrue(text(pager).contains(app.getString(R.string.walkThroughPrimary3)));
        assertEquals(app.getString(R.string.hint_lets_start), skip.getText().toString());

        skip.performClick();
        // The flag is written to the same shared preferences file the splash reads.
        assertTrue(new AppPreferenceHelper(app, "com.dravilor.shared_preferences").isSplashWalkthrough());
        Intent next = nextStarted(walkthrough);
        assertEquals(SettingUnitActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals("N", next.getStringExtra("extraUnit"));
        assertTrue(walkthrough.isFinishing());
    }
}
