/*
 * Supplies pager pages for a list of AR points of interest. It inflates a card layout when no
 * recycled view is given and fills it with category, title, distance and compass bearing. Each
 * bound card is tagged with its POI id, which PoiListWidget reads to find where that POI's card is
 * on screen. Clicks are passed on with the item's model.
 */
package com.zalvinia.bernwelcome.presentation.ar.pois;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.ar.compass.CompassWidget;
import com.zalvinia.bernwelcome.presentation.ar.model.ArPoiUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel;
import com.zanlabs.widget.infiniteviewpager.RecyclingPagerAdapter;

import java.util.List;

class PoiListAdapter extends RecyclingPagerAdapter {

    private List<ArPoiUiModel> mData;
    private PoiListWidget.OnClickListener mOnClickListener;

    PoiListAdapter(List<ArPoiUiModel> data, PoiListWidget.OnClickListener onClickListener) {
        mData = data;
        mOnClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        // Position is taken modulo the list size, so positions past the end wrap to the start; the
        // list must be non-empty when a page is requested.
        int index = position % mData.size();
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_ar_poi,
                    container, false);
        }
        bind(view, mData.get(index).getDetailedPoiUiModel());
        return view;
    }

    public void updateData(List<ArPoiUiModel> model) {
        mData = model;
        notifyDataSetChanged();
    }

    private void bind(View view, PoiItemUiModel poi) {
        TextView category = view.findViewById(R.id.ar_poi_category);
        TextView name = view.findViewById(R.id.ar_poi_name);
        TextView distance = view.findViewById(R.id.ar_poi_distance);
        CompassWidget compassWidget = view.findViewById(R.id.ar_poi_compass);

        category.setText(poi.getCategory());
        name.setText(poi.getTitle());
        distance.setText(poi.getDistanceText());
        compassWidget.setBearing(poi.getBearing());
        // Without a bearing the compass is hidden; a recycled card is made visible again when its
        // new item has one.
        if (poi.getBearing() == null) {
            compassWidget.setVisibility(View.GONE);
        } else {
            compassWidget.setVisibility(View.VISIBLE);
        }

        // The listener is called without a null check, so the adapter must be built with one.
        view.setOnClickListener(v -> mOnClickListener.onPoiClicked(poi));
        view.setTag(R.id.poi_id, poi.getId());
    }
}
