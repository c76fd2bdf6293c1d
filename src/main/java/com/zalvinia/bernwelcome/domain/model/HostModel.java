/*
 * Value object for a host, identified by a numeric id and a name, with equality on both.
 */
package com.zalvinia.bernwelcome.domain.model;

public class HostModel {

    private long mId;

    private String mName;

    public HostModel(long id, String name) {
        mId = id;
        mName = name;
    }

    public long getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HostModel hostModel = (HostModel) o;

        if (mId != hostModel.mId) return false;
        return mName != null ? mName.equals(hostModel.mName) : hostModel.mName == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int the same way Long.hashCode does; for id 5 and a null
        // name the result is 5, then 31 * 5 + 0 = 155.
        int result = (int) (mId ^ (mId >>> 32));
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        return result;
    }
}
