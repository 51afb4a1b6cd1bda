package com.dravilor.ui.product.details.enquiry;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.dravilor.R;

/**
 * Reads four string extras and binds the submit button on top of EnquiryActivity.
 */
public final class EnquiryActivity_ extends EnquiryActivity implements k.a.a.b.a, k.a.a.b.b_2 {
    private final k.a.a.b.c_2 viewInjector = new k.a.a.b.c_2();

    /**
     * Extras and dependencies must be set before super.onCreate, which may use them.
     */
    private void initBeforeSuper(Bundle bundle) {
        k.a.a.b.c_2.b(this);
        readIntentExtras();
        injectDependencies();
    }

    /**
     * Only keys that are present overwrite fields. On setIntent, a key the new intent lacks leaves
     * the old value in place.
     */
    private void readIntentExtras() {
        Bundle _extras = getIntent().getExtras();
        if (_extras != null) {
            if (_extras.containsKey("patternId")) {
                this.patternId = _extras.getString("patternId");
            }
            if (_extras.containsKey("sizeId")) {
                this.sizeId = _extras.getString("sizeId");
            }
            if (_extras.containsKey("hasSearch")) {
                this.hasSearch = _extras.getString("hasSearch");
            }
            if (_extras.containsKey("hasWishList")) {
                this.hasWishList = _extras.getString("hasWishList");
            }
        }
    }

    public static EnquiryActivityBuilder builder(Context context) {
        return new EnquiryActivityBuilder(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Keep this call and the one after super.onCreate paired around it.
        k.a.a.b.c_2 viewInjector = k.a.a.b.c_2.c(this.viewInjector);
        initBeforeSuper(bundle);
        super.onCreate(bundle);
        k.a.a.b.c_2.c(viewInjector);
    }

    @Override
    public <T extends View> T r(int id) {
        return findViewById(id);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.viewInjector.a(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Call super first so the re-read sees the new intent.
        super.setIntent(newIntent);
        readIntentExtras();
    }

    @Override
    public void y(k.a.a.b.a finder) {
        // If the layout has no submit view, no listener is attached and nothing fails.
        View view0 = finder.r(R.id.submit);
        if (view0 != null) {
            view0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EnquiryActivity_.this.onSendClicked();
                }
            });
        }
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.viewInjector.a(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewInjector.a(this);
    }

    public static class EnquiryActivityBuilder extends k.a.a.a.a<EnquiryActivityBuilder> {
        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public EnquiryActivityBuilder(Context context) {
            super(context, EnquiryActivity_.class);
        }

        @Override
        public k.a.a.a.d_2 f(int requestCode) {
            // A non-Activity context falls through to startActivity, which ignores requestCode.
            if (this.supportFragment != null) {
                this.supportFragment.startActivityForResult(this.b, requestCode);
            } else if (this.fragment != null) {
                this.fragment.startActivityForResult(this.b, requestCode, this.c);
            } else if (this.a_4 instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) this.a_4, this.b, requestCode, this.c);
            } else {
                this.a_4.startActivity(this.b, this.c);
            }
            return new k.a.a.a.d_2(this.a_4);
        }

        /**
         * The key strings here must match the ones readIntentExtras looks for.
         */
        public EnquiryActivityBuilder withHasSearch(String hasSearch) {
            return b("hasSearch", hasSearch);
        }

        public EnquiryActivityBuilder withHasWishList(String hasWishList) {
            return b("hasWishList", hasWishList);
        }

        public EnquiryActivityBuilder withPatternId(String patternId) {
            return b("patternId", patternId);
        }

        public EnquiryActivityBuilder withSizeId(String sizeId) {
            return b("sizeId", sizeId);
        }
    }
}
