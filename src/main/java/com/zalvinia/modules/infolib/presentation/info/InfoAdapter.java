/*
 * Keeps a list of InfoItemUiModel, replaced as a whole by setModelList, and binds each one to a
 * row with title, an optional subtitle and an optional icon loaded by Glide. A click on a row
 * passes that row's model to the listener, which in InfoFragment is the presenter.
 */
package com.zalvinia.modules.infolib.presentation.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.databinding.InfoListItemBinding;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;
import com.zalvinia.modules.infolib.presentation.info.model.InfoItemUiModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Info rows: icon, title, subtitle and a next arrow; a click goes to the listener.
 */
class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.ViewHolder> {

    private final InfoContract.EventListener mListener;
    /**
     * Replaced as a whole and never changed in place, so a list already handed out stays as it
     * was.
     */
    private List<InfoItemUiModel> mModelList = new ArrayList<>();

    InfoAdapter(InfoContract.EventListener listener) {
        mListener = listener;
    }

    /**
     * Every entity must be an InfoItemUiModel.
     */
    void setModelList(List<DiffEntity> itemList) {
        // The cast runs for each entity when toList collects them, so an entity of another type
        // throws here.
        mModelList = Stream.of(itemList).map(entity -> (InfoItemUiModel) entity).toList();
        // Tells the view that every row changed; rows are not diffed, even though the items are
        // DiffEntity.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mModelList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(InfoListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InfoItemUiModel model = mModelList.get(position);
        holder.mBinding.infoTitleTv.setText(model.getTitle());
        holder.mBinding.infoSubTitleTv.setText(model.getSubtitle());
        // Only a null subtitle hides the view, so an empty string still takes up a visible row.
        holder.mBinding.infoSubTitleTv.setVisibility(model.getSubtitle() != null ? View.VISIBLE : View.GONE);
        // This adapter always hides the line above the title.
        holder.mBinding.infoAboveTitleTv.setVisibility(View.GONE);
        // A row without an image is hidden and no load is started, so an icon left over from a
        // recycled row never shows.
        holder.mBinding.iconIv.setVisibility(model.isShowImage() ? View.VISIBLE : View.GONE);
        if (model.isShowImage()) {
            Glide.with(holder.mBinding.iconIv).load(model.getIconUrl()).into(holder.mBinding.iconIv);
        }
        // Set again on every bind, so the click always carries the model at the row's current
        // position.
        holder.itemView.setOnClickListener(v -> mListener.onInfoItemClicked(model));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final InfoListItemBinding mBinding;

        ViewHolder(InfoListItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
