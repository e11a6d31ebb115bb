/*
 * Robolectric tests of MainActivity, each on a fully set-up activity: the category list and a
 * row's click into Wallpapers, the banner's listener, the exit dialog on Back, and the
 * options-menu items. Started activities are not launched; their intents are read back in order
 * from the activity's shadow with getNextStartedActivity.
 */
package com.valtanex.hairstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.valtanex.hairstyle.wallpapers.EmptyAdListener;
import com.valtanex.hairstyle.wallpapers.Wallpapers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted main-looper work so anything queued during setup has happened before a test
        // looks at the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsCategoriesAndOpensOne() {
        RecyclerView list = activity.findViewById(R.id.CategoriesRecyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        // Position 1 is the second of the three rows the test expects.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals("Trending Hair Styles", ((TextView) row.itemView.findViewById(R.id.categoryText)).getText());
        // The click's startActivity is recorded rather than carried out, so the next line can read
        // its intent.
        row.itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Wallpapers.class.getName(), next.getComponent().getClassName());
        assertEquals("Trending Hair Styles", next.getStringExtra("category"));
    }

    @Test
    public void bannerHasItsListener() {
        AdView banner = activity.findViewById(R.id.adView);
        assertTrue(banner.getAdListener() instanceof EmptyAdListener);
    }

    @Test
    public void backAsksBeforeExit() {
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to Exit?", shadowOf(dialog).getMessage());
        // The neutral button is expected only to close the dialog; the idle lets the dismissal run
        // before the checks.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // The positive button is expected to finish the activity, which the idle then lets take
        // effect.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuItemsStartTheirScreens() {
        RoboMenu menu = new RoboMenu(activity);
        // Inflated into a RoboMenu so titles can be read by id without a toolbar.
        activity.onCreateOptionsMenu(menu);
        assertEquals("More Apps", menu.findItem(R.id.MoreApps).getTitle());
        assertEquals("Rate Me", menu.findItem(R.id.RateMe).getTitle());
        ShadowActivity shadow = shadowOf(activity);

        shadow.clickMenuItem(R.id.MoreApps);
        assertEquals("market://search?q=pub:Sample Studio", shadow.getNextStartedActivity().getDataString());
        shadow.clickMenuItem(R.id.Share);
        // The share item starts a chooser; the ACTION_SEND intent sits inside it under
        // EXTRA_INTENT.
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        shadow.clickMenuItem(R.id.Privacy);
        assertEquals(PrivacyPolicy.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateMeFallsBackToTheWebWithoutAStoreApp() {
        // With checkActivities on, startActivity fails for intents no activity resolves, so the
        // store intent fails and the test expects a fallback to the web intent, the only one given
        // a ResolveInfo.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.valtanex.hairstyle"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());

        shadowOf(activity).clickMenuItem(R.id.RateMe);

        // Only the data URIs are compared, so any action or flags on the started intent are not
        // checked.
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }
}
