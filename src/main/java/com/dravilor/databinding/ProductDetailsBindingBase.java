/*
 * Declares the product details screen's views as public final fields, so one object gives access
 * to every panel, bar, list and button. The long constructor stores each view a subclass supplies.
 * Its parameters come in the same order as the fields, so swapping two of the same type would
 * compile but attach the wrong view. The four PriceInfoBinding fields hold bindings of the
 * included tables, not plain views. The pattern and the selected size come in only through the two
 * abstract setters; the protected order and productItem fields give implementations a place to
 * keep them.
 */
package com.dravilor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravilor.model.Order;
import com.dravilor.model.ProductItem;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the product details screen (activity_product_details), the four included
 * specification tables and the two variables: the pattern (an Order) and the selected tire size.
 */
public abstract class ProductDetailsBindingBase extends ViewDataBinding {
  public final CollapsingToolbarLayout collapsingToolbar;
  /**
   * Fifteen LinearLayouts, from lytStops to lytWidth. Each suffix appears again in a ProgressBar
   * field below, in the same order.
   */
  public final LinearLayout lytStops;
  public final LinearLayout lytRows;
  public final LinearLayout lytSteps;
  public final LinearLayout lytTurns;
  public final LinearLayout lytPriority;
  public final LinearLayout lytColumns;
  public final LinearLayout lytCount;
  public final LinearLayout lytWeight;
  public final LinearLayout lytTotal;
  public final LinearLayout lytUnits;
  public final LinearLayout lytSlots;
  public final LinearLayout lytHeight;
  public final LinearLayout lytSequence;
  public final LinearLayout lytDepth;
  public final LinearLayout lytWidth;
  public final ImageView imgType;
  public final LinearLayout brochureLayout;
  public final LinearLayout printLayout;
  public final LinearLayout sizesContainer;
  /**
   * Same fifteen suffixes in the same order as the lyt fields, so position i in one list lines up
   * with position i in the other.
   */
  public final ProgressBar progressStops;
  public final ProgressBar progressRows;
  public final ProgressBar progressSteps;
  public final ProgressBar progressTurns;
  public final ProgressBar progressPriority;
  public final ProgressBar progressColumns;
  public final ProgressBar progressCount;
  public final ProgressBar progressWeight;
  public final ProgressBar progressTotal;
  public final ProgressBar progressUnits;
  public final ProgressBar progressSlots;
  public final ProgressBar progressHeight;
  public final ProgressBar progressSequence;
  public final ProgressBar progressDepth;
  public final ProgressBar progressWidth;
  public final RecyclerView sizeRecycler;
  public final RecyclerView differentiatorRecycler;
  public final LinearLayout lytContainer;
  public final TabLayout tabLayout;
  /**
   * Bindings of the four included tables. They are typed PriceInfoBinding, so any subclass of it,
   * such as LayoutSpecificationTableBinding, fits.
   */
  public final PriceInfoBinding priceInfoOne;
  public final PriceInfoBinding priceInfoTwo;
  public final PriceInfoBinding priceInfoThree;
  public final PriceInfoBinding priceInfoFour;
  /**
   * This is the AppCompat Toolbar view itself, not a ToolbarBinding as in the screens that include
   * the shared toolbar layout.
   */
  public final Toolbar toolbar;
  public final TextView descriptionText;
  public final TextView txtTitle;
  public final TextView txtTags;
  public final TextView txtCode;
  public final TextView sizesTitle;
  public final TextView txtLabel;
  public final ViewPager patternPager;
  public final Button wishListButton;
  public final Button brochureButton;
  public final Button enquiryButton;
  public final Button loadIndexButton;
  public final Button printButton;
  /**
   * unitButton is typed TextView while its neighbours are Buttons, so only TextView methods are
   * reachable through this field.
   */
  public final TextView unitButton;
  public final Button sizePickerButton;

  /**
   * The pattern, typed Order; nothing in this class writes it.
   */
  protected Order order;

  /**
   * The selected tire size, typed ProductItem; nothing in this class writes it either.
   */
  protected ProductItem productItem;

  protected ProductDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, LinearLayout lytStops, LinearLayout lytRows,
      LinearLayout lytSteps, LinearLayout lytTurns, LinearLayout lytPriority,
      LinearLayout lytColumns, LinearLayout lytCount, LinearLayout lytWeight, LinearLayout lytTotal,
      LinearLayout lytUnits, LinearLayout lytSlots, LinearLayout lytHeight, LinearLayout lytSequence,
      LinearLayout lytDepth, LinearLayout lytWidth, ImageView imgType, LinearLayout brochureLayout,
      LinearLayout printLayout, LinearLayout sizesContainer, ProgressBar progressStops,
      ProgressBar progressRows, ProgressBar progressSteps, ProgressBar progressTurns,
      ProgressBar progressPriority, ProgressBar progressColumns, ProgressBar progressCount,
      ProgressBar progressWeight, ProgressBar progressTotal, ProgressBar progressUnits,
      ProgressBar progressSlots, ProgressBar progressHeight, ProgressBar progressSequence,
      ProgressBar progressDepth, ProgressBar progressWidth, RecyclerView sizeRecycler,
      RecyclerView differentiatorRecycler, LinearLayout lytContainer, TabLayout tabLayout,
      PriceInfoBinding priceInfoOne, PriceInfoBinding priceInfoTwo, PriceInfoBinding priceInfoThree,
      PriceInfoBinding priceInfoFour, Toolbar toolbar, TextView descriptionText, TextView txtTitle,
      TextView txtTags, TextView txtCode, TextView sizesTitle, TextView txtLabel,
      ViewPager patternPager, Button wishListButton, Button brochureButton, Button enquiryButton,
      Button loadIndexButton, Button printButton, TextView unitButton, Button sizePickerButton) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.lytStops = lytStops;
    this.lytRows = lytRows;
    this.lytSteps = lytSteps;
    this.lytTurns = lytTurns;
    this.lytPriority = lytPriority;
    this.lytColumns = lytColumns;
    this.lytCount = lytCount;
    this.lytWeight = lytWeight;
    this.lytTotal = lytTotal;
    this.lytUnits = lytUnits;
    this.lytSlots = lytSlots;
    this.lytHeight = lytHeight;
    this.lytSequence = lytSequence;
    this.lytDepth = lytDepth;
    this.lytWidth = lytWidth;
    this.imgType = imgType;
    this.brochureLayout = brochureLayout;
    this.printLayout = printLayout;
    this.sizesContainer = sizesContainer;
    this.progressStops = progressStops;
    this.progressRows = progressRows;
    this.progressSteps = progressSteps;
    this.progressTurns = progressTurns;
    this.progressPriority = progressPriority;
    this.progressColumns = progressColumns;
    this.progressCount = progressCount;
    this.progressWeight = progressWeight;
    this.progressTotal = progressTotal;
    this.progressUnits = progressUnits;
    this.progressSlots = progressSlots;
    this.progressHeight = progressHeight;
    this.progressSequence = progressSequence;
    this.progressDepth = progressDepth;
    this.progressWidth = progressWidth;
    this.sizeRecycler = sizeRecycler;
    this.differentiatorRecycler = differentiatorRecycler;
    this.lytContainer = lytContainer;
    this.tabLayout = tabLayout;
    this.priceInfoOne = priceInfoOne;
    this.priceInfoTwo = priceInfoTwo;
    this.priceInfoThree = priceInfoThree;
    this.priceInfoFour = priceInfoFour;
    this.toolbar = toolbar;
    this.descriptionText = descriptionText;
    this.txtTitle = txtTitle;
    this.txtTags = txtTags;
    this.txtCode = txtCode;
    this.sizesTitle = sizesTitle;
    this.txtLabel = txtLabel;
    this.patternPager = patternPager;
    this.wishListButton = wishListButton;
    this.brochureButton = brochureButton;
    this.enquiryButton = enquiryButton;
    this.loadIndexButton = loadIndexButton;
    this.printButton = printButton;
    this.unitButton = unitButton;
    this.sizePickerButton = sizePickerButton;
  }

  /**
   * Receives the Order shown as the pattern; the parameter may be null.
   */
  public abstract void setProductDetails(@Nullable Order productDetails);

  /**
   * Receives the selected size as a ProductItem; the parameter may be null.
   */
  public abstract void setTire(@Nullable ProductItem tire);
}
