/*
 * RecyclerView binder for a header row holding a search entry. The entry is shown only when the
 * model has a search link. Tapping it passes that link to the Listener.
 */
package com.zalvinia.bernwelcome.presentation.common.binder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.model.HeaderSearchUiModel;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;

public class HeaderSearchViewBinder implements MultiTypeViewBinder<HeaderSearchViewBinder.ViewHolder, HeaderSearchUiModel> {

    private Listener mListener;

    public HeaderSearchViewBinder(Listener listener) {
        mListener = listener;
    }

    @Override
    public boolean isValidModel(Object uiModel) {
        return uiModel instanceof HeaderSearchUiModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_header_search, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, HeaderSearchUiModel uiModel) {
        // A null or empty link hides the search view with GONE, so the header takes no space for
        // it.
        holder.searchView.setVisibility(TextUtils.isEmpty(uiModel.getSearchLink()) ? View.GONE : View.VISIBLE);
        // The click listener is set even when the view is hidden; the link is read from the model
        // at click time.
        holder.searchView.setOnClickListener(v -> mListener.onLinkClicked(uiModel.getSearchLink()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        View searchView;

        public ViewHolder(View itemView) {
            super(itemView);
            searchView = itemView.findViewById(R.id.header_search);
        }
    }

    public interface Listener {

        void onLinkClicked(String link);
    }
}
