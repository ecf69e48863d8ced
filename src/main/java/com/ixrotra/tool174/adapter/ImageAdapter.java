/*
 * Shows the given image paths followed by one extra "add" cell at the end. getItemCount reports
 * one more item than there are paths. getItemViewType marks the final position as the add cell,
 * and onCreateViewHolder inflates that cell from its own layout. Image cells are filled by Glide
 * from the path at the same index. Tapping the add cell calls openImageGallery when the context is
 * an AddNoteActivity.
 */
package com.ixrotra.tool174.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hdsy.saq.R;
import com.ixrotra.tool174.ui.mime.note.AddNoteActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_ADD = 1;
    /**
     * The constructor overwrites this empty list with the caller's list, so the adapter reads that
     * same list object, and later changes to it show once the caller notifies the adapter.
     */
    private List<String> imagePaths = new ArrayList<>();
    private Context context;

    public ImageAdapter(Context context, List<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
    }

    @Override
    public int getItemCount() {
        // For example, 3 paths give 4 items: positions 0 to 2 are images and position 3 is the add
        // cell. With no paths, only the add cell shows.
        return imagePaths.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == imagePaths.size() ? TYPE_ADD : TYPE_IMAGE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branching on the holder class works because onCreateViewHolder pairs each view type with
        // exactly one holder class.
        if (holder instanceof ImageViewHolder) {
            String imagePath = imagePaths.get(position);
            Glide.with(context)
                    .load(imagePath)
                    .into(((ImageViewHolder) holder).imageView);
        } else if (holder instanceof AddImageViewHolder) {
            ((AddImageViewHolder) holder).addImageButton.setOnClickListener(view -> {
                // In any other context the tap does nothing.
                if (context instanceof AddNoteActivity) {
                    ((AddNoteActivity) context).openImageGallery();
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_add_image, parent, false);
            return new AddImageViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
            return new ImageViewHolder(view);
        }
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
        }
    }

    static class AddImageViewHolder extends RecyclerView.ViewHolder {
        ImageView addImageButton;

        AddImageViewHolder(View itemView) {
            super(itemView);
            addImageButton = itemView.findViewById(R.id.add_image_button);
        }
    }
}
