/*
 * Shows one point of interest as a compact panel. The layout inflates its own child layout once,
 * during construction, and keeps references to the image, title, compass and distance views.
 * setModel copies a PoiItemUiModel into those four views. Each call overwrites all four, so the
 * panel shows the last model given.
 */
package com.zalvinia.bernwelcome.presentation.map.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.ar.compass.CompassWidget;
import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel;
import com.bumptech.glide.Glide;

public class NavigationWidget extends ConstraintLayout {

    private ImageView mImageView;
    private TextView mTitle;
    private CompassWidget mCompassWidget;
    private TextView mDistance;

    public NavigationWidget(@NonNull Context context) {
        super(context);
        initView();
    }

    public NavigationWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NavigationWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor calls this, so the widget gets its children whether it is built from XML
     * or from code. Inflating with this view as the root attaches the children directly, which is
     * why the findViewById lookups below find them and must run after the inflate.
     */
    private void initView() {
        inflate(getContext(), R.layout.widget_navigation, this);
        mImageView = findViewById(R.id.map_navigation_poi_image);
        mTitle = findViewById(R.id.map_navigation_poi_title);
        mCompassWidget = findViewById(R.id.map_navigation_poi_compass_widget);
        mDistance = findViewById(R.id.map_navigation_poi_distance_tv);
    }

    /**
     * Expects a non-null model. Glide loads the image asynchronously into the image view, while
     * the title, compass bearing and distance text are set at once.
     */
    public void setModel(PoiItemUiModel model) {
        Glide.with(getContext()).load(model.getImageUrl()).into(mImageView);
        mTitle.setText(model.getTitle());
        mCompassWidget.setBearing(model.getBearing());
        mDistance.setText(model.getDistanceText());
    }

}
