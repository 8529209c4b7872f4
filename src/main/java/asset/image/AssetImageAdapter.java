/*
 * Shows image files from the app's assets in a RecyclerView. loadStickers fills paths with the
 * asset-relative paths of one folder. Each bind then loads that asset through Glide and puts its
 * path on the view as a tag. paths and context are public and are not set here, so callers must
 * assign both before loadStickers runs or the list is laid out.
 */
package asset.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import flc.ast.fragment.photo.PhotoStickerFragment;

import listener.ItemClickListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class AssetImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<String> paths;
    public Context context;
    public PhotoStickerFragment fragment;

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageHolder = (ImageViewHolder) holder;
        String assetPath = paths.get(position);

        // Glide reads the asset through the android_asset file URI and decodes it to a 226 by 226
        // pixel target, not the full size.
        Glide.with(imageHolder.imageView)
                .load("file:///android_asset/" + assetPath)
                .override(226, 226)
                .into(imageHolder.imageView);

        // A recycled view gets both the tag and the listener replaced on every bind, so they
        // always match the current position.
        imageHolder.imageView.setTag(assetPath);
        imageHolder.imageView.setOnClickListener(new ItemClickListener(this, 3));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(2131559990, parent, false);
        ImageViewHolder holder = new ImageViewHolder(view);
        holder.imageView = view.findViewById(2131362221);

        return holder;
    }


    // Replaces the list with the asset-relative paths of the files in the given asset folder.
    public void loadStickers(String path) {
        // Clearing first means an IOException leaves the list empty or partly filled, and the
        // notify below still shows that state.
        paths.clear();

        try {
            for (String fileName : context.getAssets().list(path)) {
                // Each entry joins the folder and the file name with "/", so folder "f" and file
                // "a.png" give "f/a.png".
                paths.add(path + File.separator + fileName);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        notifyDataSetChanged();
    }
}
