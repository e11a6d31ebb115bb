package helpers;

import android.content.DialogInterface;

/**
 * "No" in the exit prompt: closes the dialog and stays.
 */
public final class ExitCancelListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
