/*
 * Multi-type RecyclerView binder for a "more" button row. isValidModel selects it for
 * ButtonMoreItemUiModel items, and onCreateViewHolder inflates the button layout. On bind, a click
 * reports the model's type to the Listener, so one binder can serve several sections.
 */
package com.zalvinia.bernwelcome.presentation.common.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.model.ButtonMoreItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;

public class ButtonMoreItemViewBinder implements MultiTypeViewBinder<ButtonMoreItemViewBinder.ViewHolder, ButtonMoreItemUiModel> {

    /**
     * Called without a null check on click, so the constructor needs a non-null listener.
     */
    private Listener mListener;

    public ButtonMoreItemViewBinder(Listener listener) {
        mListener = listener;
    }

    @Override
    public boolean isValidModel(Object uiModel) {
        return uiModel instanceof ButtonMoreItemUiModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_button_more, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ButtonMoreItemUiModel uiModel) {
        // The type is read from the model bound at that moment. A recycled holder gets a new click
        // listener on each bind, so it always reports its current item.
        holder.moreBtn.setOnClickListener(v -> mListener.onMoreClicked(uiModel.getType()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        Button moreBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            moreBtn = itemView.findViewById(R.id.item_button_more_btn);
        }
    }

    public interface Listener {

        void onMoreClicked(long type);
    }
}
