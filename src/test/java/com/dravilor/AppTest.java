/*
 * Shared harness for the Robolectric tests. Each test gets its own CatalogueServer wired into
 * Constants and an emptied default Realm. The static helpers launch activities from intents, drive
 * the main looper until a condition holds, follow which screen starts next, and turn a view tree
 * into text that assertions can check.
 */
package com.dravilor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravilor.util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import catalogue.CatalogueServer;
import io.realm.Realm;
import io.realm.RealmModel;

/**
 * Base of the app's tests: the real MyApplication under Robolectric, the catalogue server's stand-in behind
 * Constants.baseUrl, and an empty database (the Realm stand-in keeps its store for the whole JVM).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected CatalogueServer server;

    @Before
    public void startServer() throws Exception {
        server = new CatalogueServer().start();
        // Constants is pointed at this test's server before any screen starts, so requests and the
        // offline archive download reach it.
        Constants.INSTANCE.setBaseUrl(server.url());
        Constants.INSTANCE.setOfflineDataUrl(server.archiveUrl());
        Realm realm = Realm.getDefaultInstance();
        // Rows left by an earlier test are deleted at each start, so counts and lists in a test
        // see only what that test stored.
        realm.executeTransaction(Realm::deleteAll);
        realm.close();
    }

    @After
    public void stopServer() {
        server.shutdown();
    }

    /** Runs the main looper, its timers included, until the condition holds (network answers arrive on other threads). */
    public static boolean waitFor(BooleanSupplier condition) {
        // Runs at most 200 rounds, each advancing the looper by 100 ms of clock time and sleeping
        // 20 ms of real time. That is about 20 s of looper time and 4 s of real waiting before it
        // returns false instead of failing.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    /** Lets background work and the main looper settle. */
    public static void settle() {
        // A condition that is already true ends waitFor after one round, so this runs 20 rounds: 2
        // s of looper time and about 400 ms of real sleep.
        for (int i = 0; i < 20; i++) waitFor(() -> true);
    }

    public static <T extends Activity> T launch(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts a screen through the app's Navigator, from a screen as the app does, and launches it. */
    public static <T extends Activity> T open(Consumer<Navigator> how) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        how.accept(new NavigatorImpl().withContext(host));
        return launch(shadowOf(host).getNextStartedActivity());
    }

    /** The next activity that the given one started, waiting for it while the looper runs. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it took. The result is null if
        // nothing starts within waitFor's limit.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** How many rows of the class are stored. */
    public static long count(Class<? extends RealmModel> type) {
        Realm realm = Realm.getDefaultInstance();
        long count = realm.where(type).count();
        realm.close();
        return count;
    }

    /** Lays the list out so that its rows exist. */
    public static RecyclerView laidOut(RecyclerView list) {
        // The list is measured and laid out at exactly 1080 by 4000 pixels, so only the rows that
        // fit in that height are created.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** What a view tree shows: one line a text or an image. */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons count as TextViews, and empty text adds no line. For example, a TextView reading
        // Forestry above an ImageView with a drawable gives Forestry, a newline, [image] and a
        // newline.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            out.append("[image]\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
