/*
 * Feeds a RecyclerView from a list of Category rows. onCreateViewHolder inflates category_item
 * into a Holder that looks up the picture and text views once. onBindViewHolder fills them from
 * the list entry at the given position and sets a click that starts Wallpapers with that
 * category's name as the "category" extra.
 */
package categories;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtanex.hairstyle.R;
import com.valtanex.hairstyle.wallpapers.Wallpapers;

import java.util.ArrayList;

/**
 * Binds Category items to rows; a tap on a row opens that category's wallpapers.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {

    public final Context context;
    /**
     * Held by reference and not copied, so getItemCount and each bind read the list as it stands
     * at that moment.
     */
    public final ArrayList<Category> categories;

    public CategoryAdapter(Context context, ArrayList<Category> categories) {
        this.context = context;
        this.categories = categories;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the layout's own size params are applied.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Final so the click listener below captures this row's item; rebinding a recycled holder
        // replaces the listener with one for the new item.
        final Category category = categories.get(position);
        holder.image.setImageBitmap(category.bitmap);
        holder.name.setText(category.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, Wallpapers.class).putExtra("category", category.name));
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        public Holder(View itemView) {
            super(itemView);
            // Both ids are looked up once per holder, so binding only sets values and does no view
            // searches.
            image = itemView.findViewById(R.id.categoryImage);
            name = itemView.findViewById(R.id.categoryText);
        }
    }
}
