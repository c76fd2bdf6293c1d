/*
 * Immutable star rating: a star count plus a superior flag, equal when both match.
 */
package com.zalvinia.bernwelcome.domain.model;

public class StarsModel {
    private final boolean isSuperior;
    private final int starsNumber;

    public StarsModel(boolean isSuperior, int starsNumber) {
        this.isSuperior = isSuperior;
        this.starsNumber = starsNumber;
    }

    public boolean isSuperior() {
        return isSuperior;
    }

    public int getStarsNumber() {
        return starsNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StarsModel starsModel = (StarsModel) o;

        if (isSuperior != starsModel.isSuperior) return false;
        return starsNumber == starsModel.starsNumber;
    }

    @Override
    public int hashCode() {
        // The flag counts as 1 or 0 before the star count is mixed in; a superior four-star rating
        // hashes to 31 * 1 + 4 = 35.
        int result = (isSuperior ? 1 : 0);
        result = 31 * result + starsNumber;
        return result;
    }
}
