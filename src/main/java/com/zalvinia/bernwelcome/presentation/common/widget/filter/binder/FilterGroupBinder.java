/*
 * Each holder owns one ItemsAdapter for its vertical list, and each bind hands that adapter the
 * group's items. Rows copy each item's title, checked state and enabled state into a
 * CheckedTextView. A row click passes the row's bound model to the listener. A row changes only
 * when a new group model is bound.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.filter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.databinding.ItemFilterBinding;
import com.zalvinia.bernwelcome.databinding.ItemFilterPageBinding;
import com.zalvinia.bernwelcome.presentation.common.pager.multitype.PagerMultiTypeViewBinder;
import com.zalvinia.bernwelcome.presentation.common.pager.multitype.PagerMultiTypeViewHolder;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.model.FilterGroupUiModel;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.model.FilterItemUiModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter page of one group: a list of checkable items. A tap on an enabled item is reported to the
 * listener; the checked state comes back with the next model.
 */
public class FilterGroupBinder implements PagerMultiTypeViewBinder<FilterGroupBinder.ViewHolder, FilterGroupUiModel> {

    public interface Listener {
        /**
         * Receives the item as it was bound, so isChecked gives the state before the tap.
         */
        void onFilterItemClicked(FilterItemUiModel item);
    }

    private final Listener mListener;

    public FilterGroupBinder(Listener listener) {
        mListener = listener;
    }

    @Override
    public boolean isValidModel(Object model) {
        return model instanceof FilterGroupUiModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without a parent; the pager gets the page from getPageView.
        return new ViewHolder(ItemFilterPageBinding.inflate(inflater, parent, false), mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FilterGroupUiModel model) {
        // Replaces the whole list on every bind, with no diffing.
        holder.adapter.setItems(model.getItems());
    }

    @Override
    public CharSequence onTitleRequested(FilterGroupUiModel model) {
        return model.getTitle();
    }

    static class ViewHolder implements PagerMultiTypeViewHolder {

        final ItemFilterPageBinding binding;
        /**
         * Created once per holder and kept across binds, so every bind reuses the same adapter.
         */
        final ItemsAdapter adapter;

        ViewHolder(ItemFilterPageBinding binding, Listener listener) {
            this.binding = binding;
            adapter = new ItemsAdapter(listener);
            RecyclerView recycler = binding.itemFilterPageRecycler;
            // Vertical list, because LinearLayoutManager defaults to vertical.
            recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
            recycler.setAdapter(adapter);
        }

        @Override
        public View getPageView() {
            return binding.getRoot();
        }
    }

    static class ItemsAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        private final Listener mListener;
        /**
         * Empty until the first setItems, so the list shows no rows before then.
         */
        private List<FilterItemUiModel> mItems = new ArrayList<>();

        ItemsAdapter(Listener listener) {
            mListener = listener;
        }

        void setItems(List<FilterItemUiModel> items) {
            // Null becomes an empty list. Any other list is kept as given, without a copy.
            mItems = items == null ? new ArrayList<>() : items;
            // Rebinds every row, since the old and new lists are not compared.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemViewHolder(ItemFilterBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // A position past the list's end makes get throw.
            FilterItemUiModel item = mItems.get(position);
            CheckedTextView view = holder.binding.getRoot();
            view.setText(item.getTitle());
            view.setChecked(item.isChecked());
            // A disabled view does not fire its click listener on a tap, so disabled items are
            // never reported.
            view.setEnabled(item.isEnabled());
            // Set again on every bind, so a reused row reports the model it now shows, not an
            // earlier one.
            view.setOnClickListener(v -> mListener.onFilterItemClicked(item));
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        final ItemFilterBinding binding;

        ItemViewHolder(ItemFilterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
