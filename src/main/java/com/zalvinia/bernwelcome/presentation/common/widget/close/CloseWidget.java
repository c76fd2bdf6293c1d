/*
 * Image button for leaving the current screen, shown only when the host context allows back
 * navigation. Every constructor calls one setup method. That method hides the view at once, then
 * decides visibility and the click action in a runnable posted to the view.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.close;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zalvinia.modules.corelib.presentation.base.fragment.ContentFragmentListener;
import com.moqod.android.widget.clickable.ClickableImageView;

public class CloseWidget extends ClickableImageView {

    public CloseWidget(final Context context) {
        super(context);
        init(context);
    }


    public CloseWidget(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public CloseWidget(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    private void init(final Context context) {
        setVisibility(View.GONE);

        // Posting defers the check until after construction. A context that is not a
        // ContentFragmentListener leaves the view hidden, with no click handler.
        post(() -> {
            if (!(context instanceof ContentFragmentListener)) {
                return;
            }
            ContentFragmentListener listener = (ContentFragmentListener) context;
            setVisibility(listener.isBackNavigationAvailable() ? View.VISIBLE : View.GONE);
            setOnClickListener(v -> listener.onUpButtonClicked());
        });
    }

}
