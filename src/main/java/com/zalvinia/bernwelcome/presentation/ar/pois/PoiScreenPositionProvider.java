/*
 * Maps a POI to a screen point; AROverlayView skips POIs that get null.
 */
package com.zalvinia.bernwelcome.presentation.ar.pois;

import android.graphics.Point;

import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel;

public interface PoiScreenPositionProvider {

    Point getPosition(PoiItemUiModel poi);

}
