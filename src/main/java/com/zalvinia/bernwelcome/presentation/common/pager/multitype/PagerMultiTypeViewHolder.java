/*
 * Gives the adapter the root view of one page to add to and remove from the pager container.
 */
package com.zalvinia.bernwelcome.presentation.common.pager.multitype;

import android.view.View;

public interface PagerMultiTypeViewHolder {
    View getPageView();
}
