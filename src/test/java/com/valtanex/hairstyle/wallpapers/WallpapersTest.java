/*
 * Robolectric tests of Wallpapers started with a "category" extra: the grid filled by a background
 * loader and a click into WallpaperView, the back button's ad then finish, the back-off after
 * failed ad loads, and the banner listener. The loader ends on another thread and posts to the
 * main looper, so loadedGrid sleeps and idles until the adapter appears.
 */
package com.valtanex.hairstyle.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.valtanex.hairstyle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WallpapersTest {

    private Wallpapers start(String category) {
        Intent intent = new Intent().putExtra("category", category);
        return Robolectric.buildActivity(Wallpapers.class, intent).setup().get();
    }

    /** Waits for the loader thread to hand the grid its adapter. */
    private RecyclerView loadedGrid(Wallpapers activity) throws InterruptedException {
        RecyclerView grid = activity.findViewById(R.id.wallpapersRecylerView);
        // At most 1000 rounds of 10 ms, about 10 s, stopping once an adapter is set; on timeout
        // the grid comes back without one and later calls on its adapter fail.
        for (int i = 0; i < 1000 && grid.getAdapter() == null; i++) {
            Thread.sleep(10);
            // Each idle runs what the loader thread has posted, such as the task that closes the
            // dialog and sets the adapter.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return grid;
    }

    @Test
    public void showsTheCategoryGridAndOpensAPicture() throws InterruptedException {
        Wallpapers activity = start("Best Hair Styles");
        RecyclerView grid = loadedGrid(activity);
        // Read after loading: the loading dialog is still the latest one, now dismissed.
        assertEquals("Images Loading....", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Best Hair Styles", ((TextView) activity.findViewById(R.id.categoryName)).getText());
        assertEquals(22, grid.getAdapter().getItemCount());
        // Measure and layout place the cells so position 0 has a holder to click.
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperView.class.getName(), next.getComponent().getClassName());
        // The first cell is expected to pass its asset name as the "img" extra.
        assertEquals("waterfall1.jpg", next.getStringExtra("img"));
    }

    @Test
    public void unknownCategoryLeavesTheGridEmpty() throws InterruptedException {
        RecyclerView grid = loadedGrid(start("Other Hair Styles"));
        // A category with no pictures still gets an adapter, just empty, and the dialog still
        // closes.
        assertEquals(0, grid.getAdapter().getItemCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backButtonShowsTheRewardedAdThenFinishes() {
        Wallpapers activity = start("New Hair Styles");
        // A non-zero start shows that the 0 checked below came from a fresh load.
        activity.retryCount = 3;
        activity.findViewById(R.id.backBtn).performClick();
        // The ad was shown: hiding it loaded the next one, and that load reset the count.
        assertEquals(0, activity.retryCount);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedLoadsRetryWithCappedBackOff() {
        Wallpapers activity = start("New Hair Styles");
        activity.retryCount = 5;
        // A failure at 5 raises the count to 6; the timings below fit a reload delay of 2 to the
        // power of the count in seconds, capped at 64 s.
        activity.onAdLoadFailed("rewarded", null);
        assertEquals(6, activity.retryCount);
        // 63 s is one short of the 64 s for count 6, so no reload has run yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(63));
        assertEquals(6, activity.retryCount);
        activity.onAdLoadFailed("rewarded", null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The first reload loaded and reset the count; the second, capped at 64 s too, is pending.
        assertEquals(0, activity.retryCount);

        activity.onAdLoadFailed("rewarded", null);
        // From 0 a failure makes the count 1, so the reload waits 2 s: still 1 at 1999 ms, reset
        // by the load at 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals(1, activity.retryCount);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(0, activity.retryCount);

        activity.retryCount = 2;
        // The test expects a display failure to reset the count right away, with no looper time
        // passed.
        activity.onAdDisplayFailed(null, null);
        assertEquals(0, activity.retryCount);
    }

    @Test
    public void bannerHasItsListener() {
        AdView banner = start("New Hair Styles").findViewById(R.id.adView2);
        assertTrue(banner.getAdListener() instanceof EmptyAdListener);
    }
}
