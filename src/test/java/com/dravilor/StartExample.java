/*
 * Prints the chain of screens the app walks through by itself: the name and text of each launched
 * screen, then the intent it starts next.
 */
package com.dravilor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the host's part and no more. It starts the catalogue server's stand-in (AppTest), launches
 * the manifest's LAUNCHER activity with the real MyApplication, and prints what each screen shows while the
 * app moves on by itself; it stops where the app waits for the user.
 * Run: mvn -q test -Dtest=StartExample
 */
public class StartExample extends AppTest {
    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The loop ends when nextStarted returns null, that is, when a screen starts nothing
        // within waitFor's limit of about 20 s of looper time.
        while (intent != null) {
            Activity screen = launch(intent);
            System.out.println("== " + screen.getClass().getSimpleName() + " ==");
            System.out.print(text(screen.getWindow().getDecorView()));
            intent = nextStarted(screen);
        }
    }
}
