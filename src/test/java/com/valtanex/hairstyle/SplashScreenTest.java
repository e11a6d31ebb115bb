/*
 * Follows the start-up chain in Robolectric: resolve the package's launch intent, build the splash
 * activity from it, advance the main looper past its wait, then build the activity it started and
 * check the category list there. start() turns any intent naming a component into a running
 * activity, so each hop uses the intent the previous screen produced.
 */
package com.valtanex.hairstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Starts the app as a phone would: the launcher activity, then the screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Loads the class named by the intent's component; an intent with no component would throw
        // here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void launcherAnimatesThenOpensMainActivity() throws ClassNotFoundException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.valtanex.hairstyle");
        SplashScreen splash = (SplashScreen) start(launch);
        assertFalse(splash.getSupportActionBar().isShowing());
        // The same Animation object is expected on the text view, showing the splash started it.
        assertSame(splash.splashAnimation, splash.companyText.getAnimation());
        System.out.println("Started " + splash.getLocalClassName() + ": " + splash.titleText.getText());

        // Runs all posted work due within 2.5 s; by then the test expects the splash to have
        // finished and queued its next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));

        assertTrue(splash.isFinishing());
        // Robolectric only records the started intent, so the next screen is built from it by
        // hand.
        MainActivity main = (MainActivity) start(shadowOf(splash).getNextStartedActivity());
        RecyclerView list = main.findViewById(R.id.CategoriesRecyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        System.out.println("Then " + main.getLocalClassName() + " with " + main.categories.size() + " categories");
    }
}
