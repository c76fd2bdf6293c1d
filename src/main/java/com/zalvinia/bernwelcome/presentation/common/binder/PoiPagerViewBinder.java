/*
 * Binder for a RecyclerView row that holds its own pager of POI cards. Each ViewHolder builds a
 * PoiPagerAdapter and ties the indicator to the pager once, when it is created; binds only hand
 * the new model list to that adapter. The listener given to the binder reaches every card through
 * PoiItemViewBinder.
 */
package com.zalvinia.bernwelcome.presentation.common.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.databinding.ItemPoiPagerBinding;
import com.zalvinia.bernwelcome.presentation.common.model.PoiPagerUiModel;
import com.zalvinia.bernwelcome.presentation.common.pager.multitype.PagerMultiTypeAdapter;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;

/**
 * Hosts a horizontal pager of POI cards with a scrolling indicator inside a single RecyclerView row.
 */
public class PoiPagerViewBinder
        implements MultiTypeViewBinder<PoiPagerViewBinder.ViewHolder, PoiPagerUiModel> {

    /**
     * Shared by all holders this binder creates, so one listener serves the cards of every row.
     */
    private final Listener mListener;

    public PoiPagerViewBinder(Listener listener) {
        mListener = listener;
    }

    @Override
    public boolean isValidModel(Object uiModel) {
        return uiModel instanceof PoiPagerUiModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(ItemPoiPagerBinding.inflate(inflater, parent, false), mListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, PoiPagerUiModel uiModel) {
        // A bind only swaps the adapter's model list; pager and indicator are reused.
        holder.adapter.setModelList(uiModel.getModels());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final ItemPoiPagerBinding binding;
        final PoiPagerAdapter adapter;

        ViewHolder(ItemPoiPagerBinding binding, Listener listener) {
            super(binding.getRoot());
            this.binding = binding;
            adapter = new PoiPagerAdapter(listener);
            binding.pager.setAdapter(adapter);
            binding.indicator.attachToPager(binding.pager);
        }
    }

    static class PoiPagerAdapter extends PagerMultiTypeAdapter<DiffEntity> {

        PoiPagerAdapter(Listener listener) {
            // Only type 1 is registered, and its binder is PoiItemViewBinder; this adapter has no
            // binder for any other type.
            addBinder(1, new PoiItemViewBinder(listener));
        }
    }

    /**
     * Adds no methods, so an implementation only has to meet PoiItemViewBinder.Listener.
     */
    public interface Listener extends PoiItemViewBinder.Listener {}
}
