package helpers;

import android.app.Activity;

/**
 * The activity that the options menu starts its screens from.
 */
public class MenuActions {

    public final Activity activity;

    public MenuActions(Activity activity) {
        this.activity = activity;
    }
}
