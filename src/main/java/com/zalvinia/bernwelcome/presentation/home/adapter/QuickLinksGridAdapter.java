/*
 * Shows a list of quick-link models in a RecyclerView, one item_quicklink view per model.
 * ViewHolder finds its title, icon and background views once, onBindViewHolder fills them from the
 * model at that position, with both images loaded by Glide from the model's URLs, and a tap on an
 * item passes that item's model to the Listener given at construction.
 */
package com.zalvinia.bernwelcome.presentation.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.home.model.HomeQuicklinkItemUiModel;
import com.bumptech.glide.Glide;

import java.util.List;

public class QuickLinksGridAdapter
        extends RecyclerView.Adapter<QuickLinksGridAdapter.ViewHolder> {

    /**
     * Kept by reference and only read, so the size and items shown follow whatever list the caller
     * passed in.
     */
    private final List<HomeQuicklinkItemUiModel> mModelList;
    private final Listener mQuicklinkListener;

    public QuickLinksGridAdapter(List<HomeQuicklinkItemUiModel> modelList,
                                 Listener quicklinkListener) {
        mModelList = modelList;
        mQuicklinkListener = quicklinkListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent is
        // passed so the layout parameters from the XML are applied.
        return new ViewHolder(
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_quicklink, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        final HomeQuicklinkItemUiModel item = mModelList.get(position);
        viewHolder.titleTv.setText(item.getTitle());
        // Loading into an ImageView through Glide replaces any earlier request on that view, so a
        // recycled holder does not show the image of the item it held before.
        Glide.with(viewHolder.iconIv.getContext()).load(item.getIconUrl()).into(viewHolder.iconIv);
        Glide.with(viewHolder.backgroundIv.getContext()).load(item.getImageUrl())
                .into(viewHolder.backgroundIv);

        // The listener is set again on every bind, so a recycled view reports the item now bound
        // to it and not an earlier one.
        viewHolder.itemView.setOnClickListener(view -> mQuicklinkListener.onQuickLinkClicked(item));
    }

    @Override
    public int getItemCount() {
        return mModelList.size();
    }

    public interface Listener {
        void onQuickLinkClicked(final HomeQuicklinkItemUiModel item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iconIv;
        ImageView backgroundIv;
        TextView titleTv;

        /**
         * Views are looked up once per holder instead of once per bind.
         */
        public ViewHolder(@NonNull View view) {
            super(view);
            iconIv = view.findViewById(R.id.item_quicklink_icon_iv);
            backgroundIv = view.findViewById(R.id.item_quicklink_background_iv);
            titleTv = view.findViewById(R.id.item_quicklink_title_tv);
        }
    }
}
