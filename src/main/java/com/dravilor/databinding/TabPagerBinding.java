/*
 * Holds the views of a paged screen, a back button, a TabLayout and a ViewPager, stored by the
 * protected constructor as public final fields so callers reach them without view lookups.
 */
package com.dravilor.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
  public final Button actPagerBtnBack;

  public final TabLayout actPagerTabLayout;

  public final ViewPager actPagerViewPager;

  protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actPagerBtnBack, TabLayout actPagerTabLayout, ViewPager actPagerViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actPagerBtnBack = actPagerBtnBack;
    this.actPagerTabLayout = actPagerTabLayout;
    this.actPagerViewPager = actPagerViewPager;
  }
}
