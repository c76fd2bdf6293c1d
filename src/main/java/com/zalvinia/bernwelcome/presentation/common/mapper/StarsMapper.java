/*
 * Turns a set of filter keys into a star rating. Any superior key is checked before a plain one,
 * and within each group counts are checked from 5 down to 1. The first match wins, so a set
 * containing "3_star_filter" and "4_stars_superior_filter" yields a superior rating of 4. A set
 * with none of the ten keys gives null.
 */
package com.zalvinia.bernwelcome.presentation.common.mapper;

import com.zalvinia.bernwelcome.domain.model.StarsModel;

import java.util.Set;

import javax.inject.Inject;

public class StarsMapper {

    @Inject
    public StarsMapper() {

    }

    public StarsModel map(Set<String> filterKeys) {

        // superior filters have priority
        if (filterKeys.contains("5_stars_superior_filter")) {
            return new StarsModel(true, 5);
        }
        if (filterKeys.contains("4_stars_superior_filter")) {
            return new StarsModel(true, 4);
        }
        if (filterKeys.contains("3_stars_superior_filter")) {
            return new StarsModel(true, 3);
        }
        if (filterKeys.contains("2_stars_superior_filter")) {
            return new StarsModel(true, 2);
        }
        if (filterKeys.contains("1_stars_superior_filter")) {
            return new StarsModel(true, 1);
        }

        // Plain ratings are reached only when no superior key is present. Note that their keys use
        // "star" where the superior keys use "stars".
        if (filterKeys.contains("5_star_filter")) {
            return new StarsModel(false, 5);
        }
        if (filterKeys.contains("4_star_filter")) {
            return new StarsModel(false, 4);
        }
        if (filterKeys.contains("3_star_filter")) {
            return new StarsModel(false, 3);
        }
        if (filterKeys.contains("2_star_filter")) {
            return new StarsModel(false, 2);
        }
        if (filterKeys.contains("1_star_filter")) {
            return new StarsModel(false, 1);
        }

        return null;
    }
}
