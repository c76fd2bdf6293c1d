/*
 * Fragment layout made of a header bar above a subclass-supplied content view, both placed into
 * containers of the header_fragment layout. The header title comes from the screen title argument,
 * and the home button forwards clicks to the host's up action. Unless the subclass set its own
 * icon, the up arrow is shown only when the host reports that back navigation is available.
 * getScreenLocations builds location keys from the screen and data descriptors.
 */
package com.zalvinia.modules.corelib.presentation.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.bernwelcome.R;

public abstract class HeaderFragment extends BaseFragment {

    private HeaderWidget mHeaderWidget;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.header_fragment, container, false);

        ViewGroup headerContainerView = view.findViewById(R.id.header_container);
        ViewGroup contentContainerView = view.findViewById(R.id.content_container);

        // A new HeaderWidget is made on every view creation, and its title may be null when no
        // screen title argument was given.
        mHeaderWidget = new HeaderWidget();
        mHeaderWidget.setTitle(getScreenTitle());
        mHeaderWidget.setHomeButtonOnClickListener(v -> {
            // The listener is looked up at click time, and a click does nothing if the host does
            // not implement it.
            ContentFragmentListener contentFragmentListener = getContentFragmentListener();
            if (contentFragmentListener != null) {
                contentFragmentListener.onUpButtonClicked();
            }
        });
        // The subclass configures the header before the isHomeIcnSet check, so any icon it sets
        // wins over the automatic up button.
        initHeaderBar(mHeaderWidget);
        if (!mHeaderWidget.isHomeIcnSet()) {
            // decide on the up button once the view is attached
            view.post(() -> {
                ContentFragmentListener contentFragmentListener = getContentFragmentListener();
                if (contentFragmentListener != null) {
                    // Resource id 0 is passed when back navigation is not available.
                    mHeaderWidget.setHomeBtnResId(contentFragmentListener.isBackNavigationAvailable()
                            ? R.drawable.actionbar_up_button : 0);
                }
            });
        }
        // The header view is added before the content view, each into its own container from the
        // inflated layout.
        headerContainerView.addView(mHeaderWidget.onCreateHeaderView(inflater, headerContainerView, savedInstanceState));
        contentContainerView.addView(onCreateContentView(inflater, contentContainerView, savedInstanceState));
        getAdvertisementsContainer(view);


        return view;
    }

    public abstract void initHeaderBar(HeaderWidget headerWidget);

    public abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public HeaderWidget getHeaderWidget() {
        return mHeaderWidget;
    }

    protected ViewGroup getAdvertisementsContainer(View view) {
        return view.findViewById(R.id.advertisements_container);
    }



    /**
     * Returns most specific first: screen "news" with data "42" gives ["news/42", "news"]; with no
     * data descriptor it gives ["news"]; a null or empty screen descriptor gives an empty array.
     */
    protected String[] getScreenLocations() {
        String descriptor = getScreenDescriptor();
        if (descriptor != null && !descriptor.isEmpty()) {
            String dataDescriptor = getDataDescriptor();
            if (dataDescriptor != null && !dataDescriptor.isEmpty()) {
                return new String[]{descriptor + "/" + getDataDescriptor(), descriptor};
            }
            return new String[]{descriptor};
        }
        return new String[0];
    }

}
