/*
 * Feeds the picture grid from a list of WallpaperItem entries. onCreateViewHolder inflates
 * wallpaper_item into a Holder that finds its image view once. onBindViewHolder shows the entry's
 * bitmap and sets a click that starts WallpaperView with the entry's name as the "img" extra,
 * which that screen reads to load and title the picture.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtanex.hairstyle.R;
import com.valtanex.hairstyle.wallpapers.WallpaperView;

import java.util.ArrayList;

/**
 * Binds WallpaperItem pictures to grid cells; a tap on a cell opens that picture full screen.
 */
public class WallpapersAdapter extends RecyclerView.Adapter<WallpapersAdapter.Holder> {

    public final Context context;
    /**
     * Held by reference and not copied; the count and each bind read the list as it is at that
     * moment.
     */
    public final ArrayList<WallpaperItem> wallpapers;

    public WallpapersAdapter(Context context, ArrayList<WallpaperItem> wallpapers) {
        this.context = context;
        this.wallpapers = wallpapers;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the cell itself; parent supplies the
        // layout params.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.wallpaper_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Final so the click listener captures this cell's item; a rebind of a recycled holder
        // replaces the listener.
        final WallpaperItem wallpaper = wallpapers.get(position);
        holder.image.setImageBitmap(wallpaper.bitmap);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, WallpaperView.class).putExtra("img", wallpaper.name));
            }
        });
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.wallpaperImage);
        }
    }
}
