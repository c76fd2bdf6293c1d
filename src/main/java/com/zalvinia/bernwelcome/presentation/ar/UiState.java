/*
 * Pairs a loading flag with an optional model. Because the constructor is private, instances come
 * only from three factories: loading gives (true, null), content gives (false, model), and empty
 * gives (false, null). equals and hashCode both use the two fields.
 */
package com.zalvinia.bernwelcome.presentation.ar;

public class UiState<M> {

    public static <M> UiState<M> loading() {
        return new UiState<>(true, null);
    }

    public static <M> UiState<M> content(M model) {
        // content(null) produces (false, null), which equals empty().
        return new UiState<>(false, model);
    }

    public static <M> UiState<M> empty() {
        return new UiState<>(false, null);
    }

    private boolean mLoading;
    private M mModel;

    private UiState(boolean loading, M model) {
        mLoading = loading;
        mModel = model;
    }

    public boolean isLoading() {
        return mLoading;
    }

    public M getModel() {
        return mModel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        UiState<?> uiState = (UiState<?>) o;

        if (mLoading != uiState.mLoading)
            return false;
        // Models are compared with their own equals, and two null models count as equal.
        return mModel != null ? mModel.equals(uiState.mModel) : uiState.mModel == null;

    }

    @Override
    public int hashCode() {
        // For example, loading() hashes to 1 * 31 + 0 = 31, and empty() hashes to 0.
        int result = (mLoading ? 1 : 0);
        result = 31 * result + (mModel != null ? mModel.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UiState{" +
                "mLoading=" + mLoading +
                ", mModel=" + mModel +
                '}';
    }
}
