/*
 * On click, either asks for the storage write permission and stops, or stores the bitmap shown in
 * the activity's imageView among the device's images, titled by the "img" extra, and toasts the
 * outcome. The request carries STORAGE_REQUEST_CODE so the answer can be matched in the activity's
 * onRequestPermissionsResult.
 */
package ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.valtanex.hairstyle.wallpapers.WallpaperView;

/**
 * Saves the shown picture among the device's pictures. Below Android 10 it first asks for the
 * storage permission, and WallpaperView handles the answer.
 */
public class SaveClickListener implements View.OnClickListener {

    /**
     * Request code 1, which the permission result is matched against.
     */
    public static final int STORAGE_REQUEST_CODE = 1;

    public final WallpaperView activity;

    public SaveClickListener(WallpaperView activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_REQUEST_CODE);
            // Returns without saving, so the click has to be repeated once permission is granted.
            return;
        }
        Drawable drawable = activity.imageView.getDrawable();
        String saved = null;
        // Only a BitmapDrawable holding a bitmap can be stored; anything else leaves saved null
        // and gives the failure toast.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            saved = MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                    ((BitmapDrawable) drawable).getBitmap(), activity.getIntent().getStringExtra("img"), null);
        }
        // insertImage gives the new item's URI string, or null on failure, and that picks the
        // message.
        Toast.makeText(activity, saved != null ? "Wallpaper saved to Pictures" : "Could not save the wallpaper",
                Toast.LENGTH_SHORT).show();
    }
}
