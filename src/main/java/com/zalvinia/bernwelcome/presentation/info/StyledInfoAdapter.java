/*
 * RecyclerView adapter that shows info items in the detailed POI row layout, with a title, a
 * subtitle and an optional icon. The owning screen hands over a list of DiffEntity through
 * setModelList, which casts each entry to InfoItemUiModel and redraws every row. Row taps are
 * reported with their model to the InfoContract.EventListener given at construction.
 */
package com.zalvinia.bernwelcome.presentation.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;
import com.zalvinia.bernwelcome.presentation.common.widget.PictureView;
import com.zalvinia.modules.infolib.presentation.info.InfoContract;
import com.zalvinia.modules.infolib.presentation.info.model.InfoItemUiModel;

import java.util.List;

public class StyledInfoAdapter extends RecyclerView.Adapter<StyledInfoAdapter.ViewHolder> {

    private InfoContract.EventListener mListener;
    private List<InfoItemUiModel> mModelList;

    public StyledInfoAdapter(InfoContract.EventListener listener) {
        mListener = listener;
    }

    /**
     * Every entity must really be an InfoItemUiModel, or the cast throws ClassCastException. The
     * list is rebuilt and notifyDataSetChanged redraws all rows, with no diffing.
     */
    public void setModelList(List<DiffEntity> infoItemModels) {
        mModelList = Stream.of(infoItemModels)
                .map(entity -> (InfoItemUiModel) entity )
                .toList();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Before the first setModelList the list is null, so the count is 0 and no row is ever
        // bound against it.
        return mModelList != null ? mModelList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Returns the model's id. RecyclerView only consults it when stable ids are enabled on the
        // adapter.
        return mModelList.get(position).getId();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_poi_detailed, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final InfoItemUiModel model = mModelList.get(position);
        holder.titleTv.setText(model.getTitle());

        // The text is set on every bind because holders are reused. A null subtitle clears the
        // text, so it never shows the previous row's subtitle.
        if (model.getSubtitle() != null) {
            holder.subtitleTv.setText(model.getSubtitle());
        } else {
            holder.subtitleTv.setText(null);
        }

        // The icon has three states. It is GONE when the model hides images, so its space
        // collapses. It is INVISIBLE when an image is wanted but the URL is not valid, so the
        // space stays and the row keeps its layout. Otherwise it is visible and loads the URL.
        if (model.isShowImage()) {
            String imageUrl = model.getIconUrl();
            if (URLUtil.isValidUrl(imageUrl)) {
                holder.iconIv.setVisibility(View.VISIBLE);
                holder.iconIv.loadImage(imageUrl, true);
            } else {
                holder.iconIv.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.iconIv.setVisibility(View.GONE);
        }

        // The listener is replaced on each bind, so a reused holder reports its current model
        // rather than an earlier one.
        holder.itemView.setOnClickListener((v) -> mListener.onInfoItemClicked(model));
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleTv;
        TextView subtitleTv;
        PictureView iconIv;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.item_poi_detailed_title_tv);
            iconIv = itemView.findViewById(R.id.item_poi_detailed_pv);
            subtitleTv = itemView.findViewById(R.id.item_poi_detailed_subcategory_tv);

            // The compass and favourite views are hidden once per holder, since they never change
            // per item. INVISIBLE keeps their space in the layout.
            itemView.findViewById(R.id.item_poi_detailed_compass).setVisibility(View.INVISIBLE);
            itemView.findViewById(R.id.item_poi_detailed_favorite_cb).setVisibility(View.INVISIBLE);
        }
    }
}
