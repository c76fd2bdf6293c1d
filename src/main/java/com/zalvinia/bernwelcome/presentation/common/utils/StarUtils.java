/*
 * Appends a star-rating image to hotel text, choosing among small or large and standard or
 * superior drawables for one to five stars. Four static tables, filled once when the class loads,
 * map the star count to a drawable id. getDrawableId picks the table, and addStars loads the
 * drawable, adjusts it for the small size and attaches it to the text as an image span.
 */
package com.zalvinia.bernwelcome.presentation.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.SparseIntArray;

import androidx.core.content.ContextCompat;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.domain.model.StarsModel;

public class StarUtils {

    /**
     * Maps star count to drawable id for the small standard variant; the next three tables cover
     * small superior, large standard and large superior.
     */
    private static SparseIntArray sStarResByCount = new SparseIntArray();
    private static SparseIntArray sSuperiorStarResByCount = new SparseIntArray();
    private static SparseIntArray sStarLargeResByCount = new SparseIntArray();
    private static SparseIntArray sSuperiorStarLargeResByCount = new SparseIntArray();

    static {
        sStarResByCount.append(1, R.drawable.hotel_stars_1_star);
        sStarResByCount.append(2, R.drawable.hotel_stars_2_star);
        sStarResByCount.append(3, R.drawable.hotel_stars_3_star);
        sStarResByCount.append(4, R.drawable.hotel_stars_4_star);
        sStarResByCount.append(5, R.drawable.hotel_stars_5_star);

        sStarLargeResByCount.append(1, R.drawable.hotel_stars_1_large);
        sStarLargeResByCount.append(2, R.drawable.hotel_stars_2_large);
        sStarLargeResByCount.append(3, R.drawable.hotel_stars_3_large);
        sStarLargeResByCount.append(4, R.drawable.hotel_stars_4_large);
        sStarLargeResByCount.append(5, R.drawable.hotel_stars_5_large);

        sSuperiorStarResByCount.append(1, R.drawable.hotel_stars_1_star_superior);
        sSuperiorStarResByCount.append(2, R.drawable.hotel_stars_2_star_superior);
        sSuperiorStarResByCount.append(3, R.drawable.hotel_stars_3_star_superior);
        sSuperiorStarResByCount.append(4, R.drawable.hotel_stars_4_star_superior);
        sSuperiorStarResByCount.append(5, R.drawable.hotel_stars_5_star_superior);

        sSuperiorStarLargeResByCount.append(1, R.drawable.hotel_star_superiors_1_star_superior);
        sSuperiorStarLargeResByCount.append(2, R.drawable.hotel_star_superiors_2_star_superior);
        sSuperiorStarLargeResByCount.append(3, R.drawable.hotel_star_superiors_3_star_superior);
        sSuperiorStarLargeResByCount.append(4, R.drawable.hotel_star_superiors_4_star_superior);
        sSuperiorStarLargeResByCount.append(5, R.drawable.hotel_star_superiors_5_star_superior);
    }

    /**
     * Appends a space and the star count to the text, then draws the image over that last
     * character, so the text keeps the digit while the screen shows the stars. Null text or a null
     * model returns the text unchanged.
     */
    public static CharSequence addStars(Context context, String s, boolean isLarge, StarsModel starsModel) {
        if (s == null || starsModel == null) {
            return s;
        }
        Drawable starDrawable = ContextCompat.getDrawable(context, getDrawableId(isLarge, starsModel.isSuperior(), starsModel.getStarsNumber()));
        if (!isLarge) {
            int left = 0;
            // Negative insets lower the wrapper's intrinsic height, which InsetDrawable computes
            // as the inner height plus the top and bottom insets. An 80 px image gives -5 and -16,
            // so the span reports 59 px and takes less line height.
            int top = -starDrawable.getIntrinsicHeight() / 16;
            int right = 0;
            int bottom = -starDrawable.getIntrinsicHeight() / 5;
            starDrawable = new InsetDrawable(starDrawable, left, top, right, bottom);
        }
        // When the inset wrapper is used, these bounds take its reduced size, which is what the
        // image span measures.
        starDrawable.setBounds(0, 0, starDrawable.getIntrinsicWidth(), starDrawable.getIntrinsicHeight());
        // Small stars sit on the text baseline; large ones align with the bottom of the line.
        ImageSpan imageSpan = new ImageSpan(starDrawable, !isLarge ? ImageSpan.ALIGN_BASELINE : ImageSpan.ALIGN_BOTTOM);

        SpannableStringBuilder stars = new SpannableStringBuilder(s);
        stars.append(" ").append(String.valueOf(starsModel.getStarsNumber()));
        // Only the last character, the single digit for counts one to five, is covered by the
        // image.
        stars.setSpan(imageSpan, stars.length() - 1, stars.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return stars;
    }

    private static int getDrawableId(boolean isLarge, boolean isSuperior, int starsNumber) {
        if (isLarge) {
            return isSuperior ? sSuperiorStarLargeResByCount.get(starsNumber) : sStarLargeResByCount.get(starsNumber);
        } else {
            return isSuperior ? sSuperiorStarResByCount.get(starsNumber) : sStarResByCount.get(starsNumber);
        }
    }
}
