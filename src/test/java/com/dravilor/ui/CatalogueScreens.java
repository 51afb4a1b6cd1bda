/*
 * Shared base for catalogue screen tests: before each test it imports the bundled sample catalogue
 * through DataProcessor, so every subclass starts from the same rows. The static helpers drive
 * Robolectric screens. They build a segment filter, read a title, run a screen started for a
 * result and feed its result back, tap a list row, and find views in a tree.
 */
package com.dravilor.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravilor.AppTest;
import com.dravilor.g.filter.SearchScope;
import com.dravilor.model.Summary;
import com.dravilor.model.TireSizeSelection;
import com.dravilor.sync.DataProcessor;
import com.dravilor.util.AppUtils;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.Consumer;

/** Base of the catalogue screens' tests: the sample catalogue imported as the splash imports it, and small drivers. */
public abstract class CatalogueScreens extends AppTest {
    protected Application app;

    @Before
    public void importSample() {
        app = RuntimeEnvironment.getApplication();
        // No listeners are passed and nothing waits, so the tests rely on the rows being stored
        // when this returns.
        new DataProcessor(app, AppUtils.loadSampleJson(app)).execute(null, null);
    }

    /** The product-list filter of one segment, as the guided filter builds it (-1: no segment). */
    protected static Summary segment(int id) {
        // The anonymous subclass gives onChanged an empty body, so changing this selection
        // notifies nothing.
        TireSizeSelection selection = new TireSizeSelection() {
            @Override
            public void onChanged(SearchScope mode) {
            }
        };
        if (id != -1) selection.setWidth(id);
        return selection.toSpec();
    }

    protected static String title(AppCompatActivity screen) {
        // String.valueOf turns a null title into the text "null" instead of throwing.
        return String.valueOf(screen.getSupportActionBar().getTitle());
    }

    /** Runs the screen that `from` started for a result, lets `act` use it, and hands its result back. */
    protected static <T extends Activity> T answer(Activity from, Consumer<T> act) {
        // If the screen started nothing for a result, started is null and reading its intent
        // throws.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        T screen = launch(started.intent);
        act.accept(screen);
        // Settling before handing the result back lets the screen finish its own work, such as
        // setting its result. The second settle lets the caller react to that result.
        settle();
        shadowOf(from).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        settle();
        return screen;
    }

    protected static void tapRow(RecyclerView list, int position) {
        // laidOut gives the list a layout so the row's view holder exists; the holder for a
        // position that isn't bound would be null.
        laidOut(list).findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** The first view of the type in the tree, or null. */
    protected static <T extends View> T find(View view, Class<T> type) {
        // The search is depth-first in child order, and the given view itself is checked first.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown view whose text is exactly the given one, or null. */
    protected static View withText(View view, String text) {
        // A view that is invisible or gone hides its whole subtree, so matching text inside it is
        // not found.
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares against any CharSequence, so styled text matches by its
        // characters alone.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
