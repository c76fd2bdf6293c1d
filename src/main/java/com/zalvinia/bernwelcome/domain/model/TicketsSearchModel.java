/*
 * Search result holding a list of ticket codes and an optional count, both set once in the
 * constructor. equals compares the list in order and the count through Objects.equals.
 */
package com.zalvinia.bernwelcome.domain.model;

import java.util.List;
import java.util.Objects;

public class TicketsSearchModel {

    private List<TicketCodeModel> mAddCodes;
    /**
     * Boxed Integer, so it may be null; a null count equals only another null and hashes through
     * Objects.hash.
     */
    private Integer mRestoreCount;

    public TicketsSearchModel(final List<TicketCodeModel> addCodes, final Integer restoreCount) {
        mAddCodes = addCodes;
        mRestoreCount = restoreCount;
    }

    public List<TicketCodeModel> getAddCodes() {
        return mAddCodes;
    }

    public Integer getRestoreCount() {
        return mRestoreCount;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        final TicketsSearchModel that = (TicketsSearchModel) o;
        return Objects.equals(mAddCodes, that.mAddCodes) &&
                Objects.equals(mRestoreCount, that.mRestoreCount);
    }

    @Override
    public int hashCode() {

        return Objects.hash(mAddCodes, mRestoreCount);
    }
}
