package com.zalvinia.bernwelcome.presentation.common;

import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel;

import java.util.Comparator;

/**
 * Orders POI items for display. Items whose special keys contain the priority tag come first.
 * Within each group, items are ordered by ascending distance, then by title. With a null tag, no
 * grouping happens and only distance and title apply.
 */
public class PoiItemComparator implements Comparator<PoiItemUiModel> {

    private final String priorityTag;

    public PoiItemComparator(String priorityTag) {
        this.priorityTag = priorityTag;
    }

    @Override
    public int compare(PoiItemUiModel poiItemUiModel, PoiItemUiModel otherPoiItemUiModel) {
        if (priorityTag == null) {
            return compareByDistanceTitle(poiItemUiModel, otherPoiItemUiModel);
        }
        boolean self = poiItemUiModel.getSpecialKeys().contains(priorityTag);
        boolean other = otherPoiItemUiModel.getSpecialKeys().contains(priorityTag);
        // Example with tag "top": A has "top" at 500 m and B lacks it at 100 m, so A sorts first
        // (-1) despite being farther.
        if (self) {
            if (other) {
                return compareByDistanceTitle(poiItemUiModel, otherPoiItemUiModel);
            }
            return -1;
        }
        if (other) {
            return 1;
        }
        return compareByDistanceTitle(poiItemUiModel, otherPoiItemUiModel);
    }

    private int compareByDistanceTitle(PoiItemUiModel poiItemUiModel, PoiItemUiModel otherPoiItemUiModel) {
        Float distance = poiItemUiModel.getDistanceValue();
        Float otherDistance = otherPoiItemUiModel.getDistanceValue();
        // A missing distance is treated as Float.MAX_VALUE, so items without a distance sort after
        // all items that have one. Two missing distances compare equal and fall through to the
        // title.
        int distanceCompare = Float.compare(distance == null ? Float.MAX_VALUE : distance, otherDistance == null ? Float.MAX_VALUE : otherDistance);
        if (distanceCompare != 0) {
            return distanceCompare;
        }
        // Breaks distance ties alphabetically using String.compareTo, which is case-sensitive.
        return poiItemUiModel.getTitle().compareTo(otherPoiItemUiModel.getTitle());
    }
}
