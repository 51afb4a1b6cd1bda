/*
 * Adds intent extra handling, view lookup and a launch builder on top of FilterSelectionActivity.
 * onCreate reads segmentId before the parent's onCreate runs. When the parent later calls any
 * setContentView overload, the notifier calls onViewChanged, which looks up five views and wires
 * five of them to parent methods. FilterSelectionBuilder writes segmentId into the intent and
 * decides how to start the activity.
 */
package com.dravilor.ui.filter;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dravilor.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that reads the "segmentId" extra and binds the parent's view fields and click handlers.
 * Start it through intent() so the intent targets this class.
 */
public final class FilterSelectionActivity_ extends FilterSelectionActivity implements HasViews, OnViewChangedListener {
  private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

  /**
   * Must run while this instance's notifier is current, so the registration ties onViewChanged to
   * it; segmentId is read before bindViews is called.
   */
  private void __initialize(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    readIntentExtras();
    bindViews();
  }

  /**
   * segmentId changes only when the key is present, so a missing key keeps the earlier value; a
   * non-String value under the key gives null.
   */
  private void readIntentExtras() {
    final Bundle extras = getIntent().getExtras();

    if(extras != null && extras.containsKey("segmentId")){
      segmentId = extras.getString("segmentId");
    }
  }

  public static FilterSelectionBuilder intent(Context context) {
    return new FilterSelectionBuilder(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swap in this instance's notifier so the registration in __initialize attaches to
    // onViewChangedNotifier. The previous notifier is restored afterwards so other instances keep
    // theirs. __initialize runs before super.onCreate, so segmentId is already set when the
    // parent's onCreate runs.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
    __initialize(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  /**
   * Once the layout is installed, the notifier calls onViewChanged; without this, the view fields
   * stay null and no click handler is attached.
   */
  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    onViewChangedNotifier.notifyViewChanged(this);
  }

  @Override
  public void setIntent(Intent newIntent) {
    // super.setIntent runs first, so getIntent() returns the new intent when segmentId is re-read.
    super.setIntent(newIntent);
    readIntentExtras();
  }

  /**
   * Delegates to Activity.findViewById, which gives null for an id absent from the current layout.
   */
  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }

  /**
   * Each listener is attached only if its view was found, so a layout lacking one of these ids
   * leaves that field null instead of crashing.
   */
  @Override
  public void onViewChanged(HasViews finder) {
    this.recyclerView = finder.internalFindViewById(R.id.recyclerView);
    this.txtByApplication = finder.internalFindViewById(R.id.txtByApplication);
    this.txtByDesign = finder.internalFindViewById(R.id.txtByDesign);
    this.txtBySize = finder.internalFindViewById(R.id.txtBySize);
    this.txtByBrand = finder.internalFindViewById(R.id.txtByBrand);
    // onNext is held only in a local; after this method, only its click listener refers to it.
    View view_onNext =  finder.internalFindViewById(R.id.onNext);
    if (txtByApplication != null) {
      txtByApplication.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onByApplicationClick();
        }
      });
    }
    if (txtByDesign != null) {
      txtByDesign.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onByDesignClick();
        }
      });
    }
    if (txtBySize != null) {
      txtBySize.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onBySizeClick();
        }
      });
    }
    if (txtByBrand != null) {
      txtByBrand.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onByBrandClick();
        }
      });
    }
    if (view_onNext != null) {
      view_onNext.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          openSelector();
        }
      });
    }
  }

  /**
   * Notifies like the layout-id overload, so views are bound whichever overload the parent calls.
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

  public static class FilterSelectionBuilder extends ActivityIntentBuilder<FilterSelectionBuilder> {
    private Fragment fragment;

    private androidx.fragment.app.Fragment supportFragment;

    public FilterSelectionBuilder(Context context) {
      super(context, FilterSelectionActivity_.class);
    }

    /**
     * The launch path is chosen in order: support fragment, framework fragment, an Activity
     * context through ActivityCompat, and otherwise plain startActivity, which ignores requestCode
     * so no result comes back.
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
        context.startActivity(intent, lastOptions);
      }
      return new PostActivityStarter(context);
    }

    /**
     * Uses "segmentId", the same key readIntentExtras looks up; both must change together.
     */
    public FilterSelectionBuilder segmentId(String segmentId) {
      return super.extra("segmentId", segmentId);
    }

  }
}
