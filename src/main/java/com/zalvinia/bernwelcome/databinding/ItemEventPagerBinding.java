/*
 * Binds the item_event_pager layout, a LinearLayout root with a ScrollingPagerIndicator and a
 * SwipeOutViewPager. bind looks up the indicator first and then the pager, throwing with the first
 * id not found, and inflate only builds the tree before calling bind. The binding does not connect
 * the indicator to the pager; that is left to whoever holds these two fields.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.pager.SwipeOutViewPager;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class ItemEventPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator itemEventPagerIndicator;

  @NonNull
  public final SwipeOutViewPager itemEventPagerPager;

  private ItemEventPagerBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollingPagerIndicator itemEventPagerIndicator,
      @NonNull SwipeOutViewPager itemEventPagerPager) {
    this.rootView = rootView;
    this.itemEventPagerIndicator = itemEventPagerIndicator;
    this.itemEventPagerPager = itemEventPagerPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the view is added to it only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_event_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventPagerBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_event_pager_indicator;
      // The indicator is a third-party view; the layout must declare this class or a subclass
      // under the id, or the assignment throws ClassCastException.
      ScrollingPagerIndicator itemEventPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemEventPagerIndicator == null) {
        break missingId;
      }

      // Checked second, so if both views are missing the error names only the indicator.
      id = R.id.item_event_pager_pager;
      SwipeOutViewPager itemEventPagerPager = ViewBindings.findChildViewById(rootView, id);
      if (itemEventPagerPager == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type fails here even when both children
      // exist.
      return new ItemEventPagerBinding((LinearLayout) rootView,
          itemEventPagerIndicator,
          itemEventPagerPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
