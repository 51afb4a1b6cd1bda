/*
 * Holds the views of a unit selection screen: two unit buttons, a next button, two containers, two
 * images and a prompt, plus one bindable boolean, mUnitSelected. The subclass sets this flag and
 * restyles the two unit buttons so that exactly one of them looks highlighted. Unlike the other
 * bindings here, this class has no getter for its flag.
 */
package com.dravilor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SettingUnitBinding extends ViewDataBinding {
  /**
   * Defaults to false, which makes the subclass highlight actSettingUnitBtnUnit rather than
   * actSettingUnitBtnMetric.
   */
  @Bindable
  protected boolean mUnitSelected;

  public final Button actSettingUnitBtnMetric;

  public final Button actSettingUnitBtnNext;

  public final Button actSettingUnitBtnUnit;

  public final LinearLayout actSettingUnitButtonContainer;

  public final ImageView actSettingUnitImageBrands;

  public final ImageView actSettingUnitImageSky;

  public final FrameLayout actSettingUnitTopContainer;

  public final TextView actSettingUnitTxtSelect;

  protected SettingUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actSettingUnitBtnMetric, Button actSettingUnitBtnNext, Button actSettingUnitBtnUnit,
      LinearLayout actSettingUnitButtonContainer, ImageView actSettingUnitImageBrands,
      ImageView actSettingUnitImageSky, FrameLayout actSettingUnitTopContainer,
      TextView actSettingUnitTxtSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actSettingUnitBtnMetric = actSettingUnitBtnMetric;
    this.actSettingUnitBtnNext = actSettingUnitBtnNext;
    this.actSettingUnitBtnUnit = actSettingUnitBtnUnit;
    this.actSettingUnitButtonContainer = actSettingUnitButtonContainer;
    this.actSettingUnitImageBrands = actSettingUnitImageBrands;
    this.actSettingUnitImageSky = actSettingUnitImageSky;
    this.actSettingUnitTopContainer = actSettingUnitTopContainer;
    this.actSettingUnitTxtSelect = actSettingUnitTxtSelect;
  }

  /**
   * Callers must go through this setter rather than write the field, because the setter marks the
   * flag dirty and schedules the restyle.
   */
  public abstract void setUnitSelected(boolean UnitSelected);
}
