/*
 * Finishes the Activity it was given when its dialog button is clicked; the dialog and button
 * index are not looked at.
 */
package helpers;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * "Yes" in the exit prompt: closes the screen.
 */
public final class ExitConfirmListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public ExitConfirmListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
