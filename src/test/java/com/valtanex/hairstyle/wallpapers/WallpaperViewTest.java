/*
 * Robolectric tests of WallpaperView started with an "img" extra: the loaded bitmap, pinch-zoom
 * and drag on its image view, saving to the media store, the interstitial kept after load, and the
 * settings dialog after a denied storage permission. touch() builds multi-pointer MotionEvents
 * from x, y pairs, and gestures go straight to onTouchEvent, so expected matrix values follow from
 * the coordinates alone.
 */
package com.valtanex.hairstyle.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;

import com.valtanex.hairstyle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperViewTest {

    private WallpaperView start(String img) {
        return Robolectric.buildActivity(WallpaperView.class, new Intent().putExtra("img", img)).setup().get();
    }

    /** A touch event with one pointer for each x, y pair given. */
    private static MotionEvent touch(int action, float... xy) {
        // Two floats per pointer; two pairs give a two-pointer event, and an odd trailing float is
        // ignored.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Ids follow the index, so each pair stays the same pointer across events.
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Down and event time are both now; the remaining arguments give no meta or button state,
        // precisions of 1, device 0, no edge flags, source 0 and no flags.
        return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void showsThePictureAndZoomsAndPans() {
        WallpaperView activity = start("bird3.jpg");
        assertNotNull(((BitmapDrawable) activity.imageView.getDrawable()).getBitmap());

        float[] values = new float[9];
        activity.imageView.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 300, 500));
        // The pointer index 1 is packed into the action's index bits, adding the second finger at
        // (500,500).
        activity.imageView.onTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 300, 500, 500, 500));
        activity.imageView.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 200, 500, 600, 500));
        // The span goes 200, 400, 800; the expected scale of 2 is the last move's span ratio, 800
        // over 400, about the unchanged focus x of 400, and no pan happens while two fingers are
        // down.
        activity.imageView.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 500, 800, 500));
        activity.imageView.getImageMatrix().getValues(values);
        assertEquals(2, values[Matrix.MSCALE_X], 0.01);

        // The up ends the pinch but the matrix keeps the zoom; the new down sets the drag origin
        // to (100,100), so the pan starts without a jump.
        activity.imageView.onTouchEvent(touch(MotionEvent.ACTION_UP, 0, 500));
        activity.imageView.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        activity.imageView.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 150, 130));
        float[] panned = new float[9];
        activity.imageView.getImageMatrix().getValues(panned);
        // A one-finger move of (+50, +30) only posts a translation, so only the translate entries
        // change, by exactly that.
        assertEquals(values[Matrix.MTRANS_X] + 50, panned[Matrix.MTRANS_X], 0.01);
        assertEquals(values[Matrix.MTRANS_Y] + 30, panned[Matrix.MTRANS_Y], 0.01);
    }

    @Test
    public void saveStoresThePictureInMediaStore() {
        WallpaperView activity = start("nature5.jpg");
        // The test expects the save to reach the media store directly, with no permission prompt
        // first.
        activity.findViewById(R.id.saveBtnhome).performClick();
        // The first recorded insert is the save's, into the external images table.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri());
        assertEquals("Wallpaper saved to Pictures", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialIsKeptOnLoad() {
        // The test expects the load callback to have run during setup, so the activity already
        // holds the ad.
        assertNotNull(start("nature5.jpg").interstitialAd);
    }

    @Test
    public void permissionDeniedForGoodLeadsToSettings() {
        WallpaperView activity = start("nature5.jpg");
        // Request code 1 matches SaveClickListener.STORAGE_REQUEST_CODE; a denial is expected to
        // bring up the dialog that leads to settings.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permissions Required", shadowOf(dialog).getTitle());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The idle lets the button's handler start the settings screen before it is read back.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The package URI makes the settings screen open this app's own details page.
        assertEquals("package:com.valtanex.hairstyle", settings.getDataString());
    }
}
