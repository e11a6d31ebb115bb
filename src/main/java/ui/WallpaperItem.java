package ui;

import android.graphics.Bitmap;

/**
 * One picture of the grid: its asset path and its decoded bitmap.
 */
public class WallpaperItem {

    public final String name;
    public final Bitmap bitmap;

    public WallpaperItem(String name, Bitmap bitmap) {
        this.name = name;
        this.bitmap = bitmap;
    }
}
