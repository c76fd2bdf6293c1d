/*
 * Lists onboarding categories as checkable text rows in a RecyclerView. Each tap reports the
 * category key and the view's checked state to a Listener. setModelList replaces the whole list at
 * once. Each item's root view is itself a CheckableTextView, so the holder casts the root.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.initial.interests;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffListWrapper;
import com.zalvinia.bernwelcome.presentation.common.widget.CheckableTextView;
import com.zalvinia.bernwelcome.presentation.onboarding.initial.interests.model.OnboardingCategoryUiModel;

import java.util.List;

public class OnboardingCategoryAdapter extends RecyclerView.Adapter<OnboardingCategoryAdapter.ViewHolder> {

    public interface Listener {

        void onCategoryCheckedChanged(String interestKey, boolean checked);
    }


    private DiffListWrapper<OnboardingCategoryUiModel> mData = new DiffListWrapper<>(this);

    private Listener mListener;


    public OnboardingCategoryAdapter(Listener listener) {
        mListener = listener;
    }

    public void setModelList(List<OnboardingCategoryUiModel> modelList) {

        mData.setData(modelList);
        // Forces every visible row to rebind with the new models, whatever notifications the
        // wrapper itself may send.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_onboarding_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final OnboardingCategoryUiModel model = mData.get(position);

        holder.titleTv.setText(model.getTitle());
        // Check state is set from the model's favourite flag on every bind, so a recycled view
        // never keeps the previous row's state.
        holder.titleTv.setChecked(model.isFavorite());

        // The model is not changed here; the clicked view's own checked state is passed on, and a
        // later setModelList brings model and view back in line.
        holder.itemView.setOnClickListener(v -> {
            // With a null listener, taps still reach the view but nothing is reported.
            if(mListener != null)
                mListener.onCategoryCheckedChanged(model.getKey(), ((CheckableTextView)v).isChecked());
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        CheckableTextView titleTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Throws ClassCastException if the item layout's root is not a CheckableTextView.
            titleTv = (CheckableTextView) itemView;
        }
    }
}
