/*
 * Adds resource loading, intent extra handling, view lookup and a launch builder on top of
 * AdvanceFilterActivity. __initialize, run from onCreate before the parent's onCreate, fills
 * fourteen string fields from resources, reads the TireDimensions extra and then calls
 * injectDependencies. Any setContentView overload later notifies this instance's notifier, whose
 * onViewChanged assigns the range bars, unit radio buttons, filter text views, brand radio buttons
 * and recycler views by id. AdvanceFilterBuilder attaches the model under "mAdvanceFilterModel"
 * and picks how to launch.
 */
package com.dravilor.ui.filter.advancefilter;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dravilor.R;
import com.dravilor.model.TireDimensions;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that loads the parent's string fields, reads the "mAdvanceFilterModel" extra and binds
 * the parent's view fields. No click listeners are attached here. Start it through intent() so
 * the intent targets this class.
 */
public final class AdvanceFilterActivity_ extends AdvanceFilterActivity implements HasViews, OnViewChangedListener {
  private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

  /**
   * Registration must happen here, while onCreate has made this instance's notifier current; the
   * strings and the extra are loaded before injectDependencies is called, so it already sees them.
   */
  private void __initialize(Bundle savedInstanceState) {
    Resources resources = this.getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    defaultSelectString = resources.getString(R.string.default_select);
    strUnitInch = resources.getString(R.string.unit_inch);
    strUnitMm = resources.getString(R.string.unit_mm);
    strSWInchStart = resources.getString(R.string.range_sw_inch_start);
    strSWInchEnd = resources.getString(R.string.range_sw_inch_end);
    strSWStart = resources.getString(R.string.range_sw_start);
    strSWEnd = resources.getString(R.string.range_sw_end);
    strODInchStart = resources.getString(R.string.range_od_inch_start);
    strODInchEnd = resources.getString(R.string.range_od_inch_end);
    strODStart = resources.getString(R.string.range_od_start);
    strODEnd = resources.getString(R.string.range_od_end);
    strBrandAlliance = resources.getString(R.string.brand_alliance);
    strBrandGalaxy = resources.getString(R.string.brand_galaxy);
    strBrandPrimx = resources.getString(R.string.brand_primx);
    readIntentExtras();
    injectDependencies();
  }

  /**
   * Called from __initialize and from setIntent after super.setIntent, so getIntent() returns the
   * intent being handled.
   */
  private void readIntentExtras() {
    final Bundle extras = getIntent().getExtras();
    if(extras != null && extras.containsKey("mAdvanceFilterModel")){
      // mAdvanceFilterModel is set only when the key is present; otherwise it keeps its current
      // value. A Serializable of any other type under this key makes the cast throw ClassCastException.
      mAdvanceFilterModel = (TireDimensions)extras.getSerializable("mAdvanceFilterModel");
    }
  }

  /**
   * The returned builder's intent targets AdvanceFilterActivity_, so this subclass, with its extra
   * reading and view binding, is the one launched.
   */
  public static AdvanceFilterBuilder intent(Context context) {
    return new AdvanceFilterBuilder(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swap in this instance's notifier so the registration in __initialize attaches to
    // onViewChangedNotifier, then restore the previous one. Extras and strings are ready before the
    // parent's onCreate runs.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
    __initialize(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public void setContentView(int layoutResID) {
    // Notifying after super.setContentView lets onViewChanged find views in the layout just
    // installed; each later call repeats the lookup and overwrites the fields.
    super.setContentView(layoutResID);
    onViewChangedNotifier.notifyViewChanged(this);
  }

  @Override
  public void setIntent(Intent newIntent) {
    super.setIntent(newIntent);
    // Re-reads the extras so mAdvanceFilterModel follows the new intent. If the new intent lacks the key,
    // the old model stays.
    readIntentExtras();
  }

  /**
   * Used by onViewChanged; Activity.findViewById gives null for an id not in the current layout.
   */
  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }

  /**
   * Only assigns fields, with no null checks, so an id absent from the layout just leaves that
   * field null.
   */
  @Override
  public void onViewChanged(HasViews finder) {
    this.recyclerViewSegment = finder.internalFindViewById(R.id.actAdvanceFilter_segmentRecycler);
    this.btnApply = finder.internalFindViewById(R.id.actAdvanceFilter_btnApply);
    this.btnReset = finder.internalFindViewById(R.id.actAdvanceFilter_btnReset);
    // SW and OD each bind a range bar, a text view and an inch and a mm radio button.
    this.rangeBarSW = finder.internalFindViewById(R.id.actAdvanceFilter_rangeSW);
    this.txtSW = finder.internalFindViewById(R.id.actAdvanceFilter_txtSW);
    this.radioInchSW = finder.internalFindViewById(R.id.actAdvanceFilter_radioInchSW);
    this.radioMMSW = finder.internalFindViewById(R.id.actAdvanceFilter_radioMmSW);
    this.rangeBarOD = finder.internalFindViewById(R.id.actAdvanceFilter_rangeOD);
    this.txtOD = finder.internalFindViewById(R.id.actAdvanceFilter_txtOD);
    this.radioInchOD = finder.internalFindViewById(R.id.actAdvanceFilter_radioInchOD);
    this.radioMMOD = finder.internalFindViewById(R.id.actAdvanceFilter_radioMmOD);
    this.txtTireType = finder.internalFindViewById(R.id.actAdvanceFilter_txtByTireType);
    this.txtStandard = finder.internalFindViewById(R.id.actAdvanceFilter_txtByStandard);
    this.txtConstruction = finder.internalFindViewById(R.id.actAdvanceFilter_txtByConstruction);
    this.txtSpecialFeature = finder.internalFindViewById(R.id.actAdvanceFilter_txtBySpecialFeatures);
    this.txtTireSize = finder.internalFindViewById(R.id.actAdvanceFilter_txtByTireSize);
    this.txtRimSize = finder.internalFindViewById(R.id.actAdvanceFilter_txtByRimSize);
    this.txtApplication = finder.internalFindViewById(R.id.actAdvanceFilter_txtByApplication);
    this.txtDesign = finder.internalFindViewById(R.id.actAdvanceFilter_txtByDesign);
    this.radioGroupBrand = finder.internalFindViewById(R.id.actAdvanceFilter_radioGroupBrand);
    this.radioBrandAlliance = finder.internalFindViewById(R.id.actAdvanceFilter_brandAlliance);
    this.radioBrandGalaxy = finder.internalFindViewById(R.id.actAdvanceFilter_brandGalaxy);
    this.radioBrandPrimx = finder.internalFindViewById(R.id.actAdvanceFilter_brandPrimx);
    this.chipRecyclerView = finder.internalFindViewById(R.id.actAdvanceFilter_chipList);
  }

  /**
   * Both View overloads notify as well, so binding happens whichever form of setContentView the
   * parent uses.
   */
  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    onViewChangedNotifier.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    onViewChangedNotifier.notifyViewChanged(this);
  }

  public static class AdvanceFilterBuilder extends ActivityIntentBuilder<AdvanceFilterBuilder> {
    private Fragment fragment;

    private androidx.fragment.app.Fragment supportFragment;

    public AdvanceFilterBuilder(Context context) {
      super(context, AdvanceFilterActivity_.class);
    }

    /**
     * Tries a support fragment first, then a framework fragment, then an Activity context through
     * ActivityCompat, passing requestCode each time.
     */
    @Override
    public PostActivityStarter startForResult(int requestCode) {
      if (supportFragment != null) {
        supportFragment.startActivityForResult(intent, requestCode);
      } else if (fragment != null) {
        fragment.startActivityForResult(intent, requestCode, lastOptions);
      } else if (context instanceof Activity) {
        androidx.core.app.ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
      } else {
        // Without an Activity or fragment the request code is dropped, so the caller receives no
        // result.
        context.startActivity(intent, lastOptions);
      }
      // Returned whichever path ran, wrapping the builder's context.
      return new PostActivityStarter(context);
    }

    /**
     * Stores the model under "mAdvanceFilterModel", the key readIntentExtras reads and casts to
     * TireDimensions; renaming either side alone loses the model.
     */
    public AdvanceFilterBuilder advanceFilterModel(TireDimensions advanceFilterModel) {
      return super.extra("mAdvanceFilterModel", advanceFilterModel);
    }
  }
}
