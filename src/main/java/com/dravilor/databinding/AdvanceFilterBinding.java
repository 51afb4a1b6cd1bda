/*
 * Holds typed references to every view of an advanced filter layout plus one bindable string,
 * searchText. A subclass finds the views and passes them to the protected constructor, which
 * stores each in a public final field so callers can reach widgets without lookups. The widgets
 * are brand radio buttons, two RangeBars each with an inch/mm radio group, two RecyclerViews,
 * eight text views and a nested toolbar binding. setSearchText is left abstract; the subclass
 * stores the value in mSearchText and schedules a rebind, and getSearchText reads the field back.
 */
package com.dravilor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appyvet.rangebar.RangeBar;

/**
 * Abstract so that the layout-specific subclass can keep the dirty-flag bookkeeping; every view
 * field is final and is assigned once, in the constructor.
 */
public abstract class AdvanceFilterBinding extends ViewDataBinding {
  /**
   * Backing value for the searchText binding variable, written by setSearchText in
   * AdvanceFilterBindingImpl; null is allowed, as the getter and setter annotations show.
   */
  @Bindable
  protected String mSearchText;

  /**
   * The three brand radio buttons; AdvanceFilterBindingImpl fills them from binding slots 14, 15
   * and 16, which its id table maps to the three brand view ids.
   */
  public final AppCompatRadioButton actAdvanceFilterBrandAlliance;

  public final AppCompatRadioButton actAdvanceFilterBrandGalaxy;

  public final AppCompatRadioButton actAdvanceFilterBrandPrimx;

  /**
   * The constructor takes Apply before Reset, while AdvanceFilterBindingImpl draws Apply from slot
   * 28 and Reset from slot 27, so order of parameters and order of slots differ.
   */
  public final Button actAdvanceFilterBtnApply;

  public final Button actAdvanceFilterBtnReset;

  public final RecyclerView actAdvanceFilterChipList;

  public final NestedScrollView actAdvanceFilterNestedScrollView;

  public final RadioGroup actAdvanceFilterRadioGroupBrand;

  /**
   * OD and SW each pair a RadioGroup holding an inch and a mm RadioButton with a RangeBar and a
   * label; because they are separate groups, each range's unit is chosen on its own.
   */
  public final RadioGroup actAdvanceFilterRadioGroupOD;

  public final RadioGroup actAdvanceFilterRadioGroupSW;

  public final RadioButton actAdvanceFilterRadioInchOD;

  public final RadioButton actAdvanceFilterRadioInchSW;

  public final RadioButton actAdvanceFilterRadioMmOD;

  public final RadioButton actAdvanceFilterRadioMmSW;

  public final RangeBar actAdvanceFilterRangeOD;

  public final RangeBar actAdvanceFilterRangeSW;

  public final RecyclerView actAdvanceFilterSegmentRecycler;

  /**
   * A nested binding of the included toolbar layout, not a View; the subclass registers it as a
   * contained binding so its rebinds run with this one.
   */
  public final ToolbarBinding actAdvanceFilterToolbar;

  /**
   * The eight text views from ExtendOne to VoltageLevel come from binding slots 1 to 8, and the
   * subclass gives each of them the same searchText; the OD and SW labels come from slots 22 and
   * 17 and get no bound text.
   */
  public final TextView actAdvanceFilterTxtExtendOne;

  public final TextView actAdvanceFilterTxtExtendTwo;

  public final TextView actAdvanceFilterTxtLoadIndex;

  public final TextView actAdvanceFilterTxtLoadSpeed;

  public final TextView actAdvanceFilterTxtOpenAngle;

  public final TextView actAdvanceFilterTxtProtection;

  public final TextView actAdvanceFilterTxtTowSteer;

  public final TextView actAdvanceFilterTxtVoltageLevel;

  public final TextView actAdvanceFilterTxtOD;

  public final TextView actAdvanceFilterTxtSW;

  /**
   * Parameter order must match the casts in the subclass constructor exactly: many parameters
   * share a type, so a swapped pair would still compile but wire the wrong view.
   */
  protected AdvanceFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton actAdvanceFilterBrandAlliance,
      AppCompatRadioButton actAdvanceFilterBrandGalaxy,
      AppCompatRadioButton actAdvanceFilterBrandPrimx, Button actAdvanceFilterBtnApply,
      Button actAdvanceFilterBtnReset, RecyclerView actAdvanceFilterChipList,
      NestedScrollView actAdvanceFilterNestedScrollView,
      RadioGroup actAdvanceFilterRadioGroupBrand, RadioGroup actAdvanceFilterRadioGroupOD,
      RadioGroup actAdvanceFilterRadioGroupSW, RadioButton actAdvanceFilterRadioInchOD,
      RadioButton actAdvanceFilterRadioInchSW, RadioButton actAdvanceFilterRadioMmOD,
      RadioButton actAdvanceFilterRadioMmSW, RangeBar actAdvanceFilterRangeOD,
      RangeBar actAdvanceFilterRangeSW, RecyclerView actAdvanceFilterSegmentRecycler,
      ToolbarBinding actAdvanceFilterToolbar, TextView actAdvanceFilterTxtExtendOne,
      TextView actAdvanceFilterTxtExtendTwo, TextView actAdvanceFilterTxtLoadIndex,
      TextView actAdvanceFilterTxtLoadSpeed, TextView actAdvanceFilterTxtOpenAngle,
      TextView actAdvanceFilterTxtProtection, TextView actAdvanceFilterTxtTowSteer,
      TextView actAdvanceFilterTxtVoltageLevel, TextView actAdvanceFilterTxtOD,
      TextView actAdvanceFilterTxtSW) {
    // Lets ViewDataBinding set up the root and the count of observed local fields (the subclass
    // passes 1, for the toolbar) before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actAdvanceFilterBrandAlliance = actAdvanceFilterBrandAlliance;
    this.actAdvanceFilterBrandGalaxy = actAdvanceFilterBrandGalaxy;
    this.actAdvanceFilterBrandPrimx = actAdvanceFilterBrandPrimx;
    this.actAdvanceFilterBtnApply = actAdvanceFilterBtnApply;
    this.actAdvanceFilterBtnReset = actAdvanceFilterBtnReset;
    this.actAdvanceFilterChipList = actAdvanceFilterChipList;
    this.actAdvanceFilterNestedScrollView = actAdvanceFilterNestedScrollView;
    this.actAdvanceFilterRadioGroupBrand = actAdvanceFilterRadioGroupBrand;
    this.actAdvanceFilterRadioGroupOD = actAdvanceFilterRadioGroupOD;
    this.actAdvanceFilterRadioGroupSW = actAdvanceFilterRadioGroupSW;
    this.actAdvanceFilterRadioInchOD = actAdvanceFilterRadioInchOD;
    this.actAdvanceFilterRadioInchSW = actAdvanceFilterRadioInchSW;
    this.actAdvanceFilterRadioMmOD = actAdvanceFilterRadioMmOD;
    this.actAdvanceFilterRadioMmSW = actAdvanceFilterRadioMmSW;
    this.actAdvanceFilterRangeOD = actAdvanceFilterRangeOD;
    this.actAdvanceFilterRangeSW = actAdvanceFilterRangeSW;
    this.actAdvanceFilterSegmentRecycler = actAdvanceFilterSegmentRecycler;
    this.actAdvanceFilterToolbar = actAdvanceFilterToolbar;
    this.actAdvanceFilterTxtExtendOne = actAdvanceFilterTxtExtendOne;
    this.actAdvanceFilterTxtExtendTwo = actAdvanceFilterTxtExtendTwo;
    this.actAdvanceFilterTxtLoadIndex = actAdvanceFilterTxtLoadIndex;
    this.actAdvanceFilterTxtLoadSpeed = actAdvanceFilterTxtLoadSpeed;
    this.actAdvanceFilterTxtOpenAngle = actAdvanceFilterTxtOpenAngle;
    this.actAdvanceFilterTxtProtection = actAdvanceFilterTxtProtection;
    this.actAdvanceFilterTxtTowSteer = actAdvanceFilterTxtTowSteer;
    this.actAdvanceFilterTxtVoltageLevel = actAdvanceFilterTxtVoltageLevel;
    this.actAdvanceFilterTxtOD = actAdvanceFilterTxtOD;
    this.actAdvanceFilterTxtSW = actAdvanceFilterTxtSW;
  }

  /**
   * The subclass implementation also raises the change notification and requests a rebind; writing
   * the field alone would leave the views unchanged.
   */
  public abstract void setSearchText(@Nullable String searchText);

  /**
   * Returns the last value passed to setSearchText, or null if none has been set.
   */
  @Nullable
  public String getSearchText() {
    return mSearchText;
  }
}
