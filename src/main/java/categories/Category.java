package categories;

import android.graphics.Bitmap;

/**
 * One row of the start screen: a category's name and its picture.
 */
public class Category {

    public final String name;
    public final Bitmap bitmap;

    public Category(String name, Bitmap bitmap) {
        this.name = name;
        this.bitmap = bitmap;
    }
}
