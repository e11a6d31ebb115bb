package ui;

import android.app.ProgressDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.valtanex.hairstyle.wallpapers.Wallpapers;

/**
 * Runs on the main thread once the pictures are decoded: closes the loading dialog and shows the
 * activity's wallpapers in the grid.
 */
public class ShowWallpapersTask implements Runnable {

    public final Wallpapers activity;
    public final ProgressDialog dialog;
    public final RecyclerView recyclerView;

    public ShowWallpapersTask(Wallpapers activity, ProgressDialog dialog, RecyclerView recyclerView) {
        this.activity = activity;
        this.dialog = dialog;
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        dialog.dismiss();
        recyclerView.setAdapter(new WallpapersAdapter(activity, activity.wallpapers));
    }
}
