/*
 * Resolves the package's launch intent through the package manager and builds that activity under
 * Robolectric through its full setup. It then walks the window's view tree and prints the text of
 * every visible TextView. QuizTest reuses launch() to check the launcher entry.
 */
package com.e.fywy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app here, where Robolectric is its host, as a launcher does: it resolves the launcher
 * activity from the manifest, starts it and prints the words on its screen. Run it with
 * {@code mvn -q test -Dtest=Launch}; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        Activity activity = launch();
        System.out.println("Started " + activity.getClass().getSimpleName() + ", which shows:");
        print(activity.getWindow().getDecorView());
    }

    /** Starts the activity that the manifest names for the launcher, as a launcher does. */
    static Activity launch() throws Exception {
        // getLaunchIntentForPackage reads the manifest's launcher activity; if none is declared it
        // returns null and the next statement throws.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.e.fywy");
        // setup() drives the activity through create, start, resume and visible, so the views are
        // attached and isShown() reflects the real screen.
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    private static void print(View view) {
        // Buttons extend TextView, so their labels print too; a hidden TextView is skipped, and
        // only ViewGroups are descended.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  [" + ((TextView) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
