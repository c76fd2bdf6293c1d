/*
 * Maps any non-null Throwable to an ErrorUiModel that pairs it with one generic localized message.
 */
package com.zalvinia.bernwelcome.presentation.common.mapper;

import android.content.Context;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.model.ErrorUiModel;
import com.moqod.android.base.mappers.Mapper;

import javax.inject.Inject;

public class ErrorUiMapper implements Mapper<Throwable, ErrorUiModel> {
    private final Context mContext;

    @Inject
    ErrorUiMapper(Context context) {
        mContext = context;
    }

    @Override
    public ErrorUiModel map(Throwable e) {
        // A null error maps to null rather than to a model, so callers must handle null.
        if (e == null) {
            return null;
        }

        // The message is the same for every error type.
        String errorText = mContext.getString(R.string.GENERAL_ERROR_03);

        return new ErrorUiModel(e, errorText);
    }
}
