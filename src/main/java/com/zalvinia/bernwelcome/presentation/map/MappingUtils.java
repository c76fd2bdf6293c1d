/*
 * Draws a filled oval in the black_30 colour onto a new ARGB_8888 bitmap sized by the poi_width
 * and poi_height dimensions, used as the background of a selected marker.
 */
package com.zalvinia.bernwelcome.presentation.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import androidx.core.content.res.ResourcesCompat;

import com.zalvinia.bernwelcome.R;

public class MappingUtils {

  public static Bitmap createSelectedMarkerBitmapBg(Context context) {
    int mHeight = context.getResources().getDimensionPixelOffset(R.dimen.poi_height);
    int mWidth = context.getResources().getDimensionPixelOffset(R.dimen.poi_width);

    Bitmap mBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
    ShapeDrawable mDrawable = new ShapeDrawable(new OvalShape());
    mDrawable.getPaint()
        .setColor(ResourcesCompat.getColor(context.getResources(), R.color.black_30, null));
    // The bounds cover the whole bitmap, so the oval touches all four edges; with equal width and
    // height it is a circle.
    mDrawable.setBounds(new Rect(0, 0, mWidth, mHeight));
    mDrawable.draw(new Canvas(mBitmap));
    return mBitmap;
  }
}
