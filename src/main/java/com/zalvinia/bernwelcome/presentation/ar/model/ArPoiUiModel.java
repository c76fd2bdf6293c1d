/*
 * Couples a POI item model with a bitmap for it. Two instances are equal only when both the item
 * and the bitmap are equal under their own equals, with null matching only null; hashCode uses the
 * same two fields.
 */
package com.zalvinia.bernwelcome.presentation.ar.model;

import android.graphics.Bitmap;

import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel;

import java.util.Objects;

public class ArPoiUiModel {

    private PoiItemUiModel mPoiItemUiModel;
    private Bitmap mBitmap;

    public ArPoiUiModel(PoiItemUiModel poiItemUiModel, Bitmap bitmap) {
        mPoiItemUiModel = poiItemUiModel;
        mBitmap = bitmap;
    }

    /**
     * Returns the PoiItemUiModel given to the constructor.
     */
    public PoiItemUiModel getDetailedPoiUiModel() {
        return mPoiItemUiModel;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ArPoiUiModel arPoiUiModel = (ArPoiUiModel) o;
        return Objects.equals(mPoiItemUiModel, arPoiUiModel.mPoiItemUiModel) &&
                Objects.equals(mBitmap, arPoiUiModel.mBitmap);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mPoiItemUiModel, mBitmap);
    }
}
