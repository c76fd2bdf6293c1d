/*
 * Renders a point-of-interest card for both a RecyclerView list and a multi-type pager, with one
 * holder class serving both binder contracts. The layout defaults to the detailed item and can be
 * swapped with setItemLayout. The holder looks up ids from the detailed layout, so a replacement
 * layout must contain views with those ids. Binding fills the image, title, category with stars,
 * favorite state, distance with compass bearing and a promotion label, and sends row and favorite
 * taps to the listener.
 */
package com.zalvinia.bernwelcome.presentation.common.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.ar.compass.CompassWidget;
import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.pager.multitype.PagerMultiTypeViewBinder;
import com.zalvinia.bernwelcome.presentation.common.pager.multitype.PagerMultiTypeViewHolder;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;
import com.zalvinia.bernwelcome.presentation.common.utils.StarUtils;
import com.zalvinia.bernwelcome.presentation.common.widget.PictureView;

public class PoiItemViewBinder implements MultiTypeViewBinder<PoiItemViewBinder.ViewHolder, PoiItemUiModel>, PagerMultiTypeViewBinder<PoiItemViewBinder.ViewHolder, PoiItemUiModel> {

	private final Listener mListener;
	/**
	 * setItemLayout can change this; holders inflated afterwards use the new layout, while holders
	 * already created keep theirs.
	 */
	private int mItemLayout;

	public PoiItemViewBinder(Listener listener) {
		mItemLayout = R.layout.item_poi_detailed;
		mListener = listener;
	}

	/**
	 * Inflation reads mItemLayout only in onCreateViewHolder, so this affects only holders created
	 * after the call.
	 */
	public void setItemLayout(int itemLayout){
		mItemLayout = itemLayout;
	}

	@Override
	public boolean isValidModel(Object model) {
		return model instanceof PoiItemUiModel;
	}

	@Override
	public CharSequence onTitleRequested(PoiItemUiModel model) {
		return model.getTitle();
	}

	@Override
	public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
		View itemView = inflater.inflate(mItemLayout, parent, false);
		return new ViewHolder(itemView, mListener);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, PoiItemUiModel model) {
		holder.bind(model);
	}

	public static class ViewHolder extends RecyclerView.ViewHolder implements PagerMultiTypeViewHolder {

		/**
		 * Row taps are ignored when this is null.
		 */
		final Listener listener;

		PictureView photoPv;
		TextView subcategoryTv;
		TextView titleTv;
		CheckBox favoriteCb;
		View distanceContainer;
		TextView distanceTv;
		CompassWidget compass;
		TextView promotionTv;

		ViewHolder(View itemView, Listener listener) {
			super(itemView);
			this.listener = listener;
			photoPv = itemView.findViewById(R.id.item_poi_detailed_pv);
			subcategoryTv = itemView.findViewById(R.id.item_poi_detailed_subcategory_tv);
			titleTv = itemView.findViewById(R.id.item_poi_detailed_title_tv);
			favoriteCb = itemView.findViewById(R.id.item_poi_detailed_favorite_cb);
			distanceContainer = itemView.findViewById(R.id.item_poi_detailed_distance_container);
			distanceTv = itemView.findViewById(R.id.item_poi_detailed_distance_tv);
			compass = itemView.findViewById(R.id.item_poi_detailed_compass);
			promotionTv = itemView.findViewById(R.id.item_poi_detailed_promotion_label);
		}

		void bind(PoiItemUiModel model) {
			// Image, title and category are rewritten on every bind, so recycled cards show only
			// the current model.
			photoPv.loadImage(model.getImageUrl(), true);
			titleTv.setText(model.getTitle());
			subcategoryTv.setText(StarUtils.addStars(subcategoryTv.getContext(), model.getCategory(), false, model.getStars()));
			// The listener is detached before setChecked, so restoring a recycled row's checked
			// state does not report a favorite change for the new model; it is attached again
			// afterwards.
			favoriteCb.setOnCheckedChangeListener(null);
			favoriteCb.setChecked(model.isFavorite());
			favoriteCb.setOnCheckedChangeListener((v, isChecked) -> listener.onPoiItemFavoriteClicked(model, isChecked));

			// Distance shows only with location data and when the item is not a light promotion.
			// Example: hasLocationData true with isPromotionLight true hides the distance and
			// shows the promotion label below.
			if (model.hasLocationData() && !model.isPromotionLight()) {
				distanceContainer.setVisibility(View.VISIBLE);
				distanceTv.setText(model.getDistanceText());
				compass.setBearing(model.getBearing());
			} else {
				distanceContainer.setVisibility(View.GONE);
				// The text is cleared, so a hidden container holds no stale distance.
				distanceTv.setText(null);
			}


			promotionTv.setVisibility(model.isPromotionLight() ? View.VISIBLE : View.GONE);

			// Replaced on every bind, so the tap reports the model now shown.
			itemView.setOnClickListener(v -> {
				if (listener != null) {
					listener.onPoiItemRootClicked(model);
				}
			});
		}

		@Override
		public View getPageView() {
			return itemView;
		}
	}

	public interface Listener {
		void onPoiItemRootClicked(PoiItemUiModel model);

		void onPoiItemFavoriteClicked(PoiItemUiModel model, boolean checked);
	}
}
