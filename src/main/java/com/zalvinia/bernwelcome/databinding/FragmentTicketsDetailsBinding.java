/*
 * Binds the fragment_tickets_details layout, rooted at a LinearLayout, to a ViewPager, a close
 * ImageView, a count TextView and a ScrollingPagerIndicator. inflate builds the tree and passes it
 * to bind. bind resolves the four ids in order and returns a fully populated instance, or throws
 * for the first id it cannot find.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalvinia.bernwelcome.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class FragmentTicketsDetailsBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager ticketsDetailPager;

  @NonNull
  public final ImageView ticketsDetailsClose;

  @NonNull
  public final TextView ticketsDetailsCount;

  /**
   * Held next to ticketsDetailPager, but this class does not attach the indicator to the pager.
   */
  @NonNull
  public final ScrollingPagerIndicator ticketsDetailsIndicator;

  /**
   * Only bind calls this, after all four lookups returned non-null.
   */
  private FragmentTicketsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager ticketsDetailPager, @NonNull ImageView ticketsDetailsClose,
      @NonNull TextView ticketsDetailsCount,
      @NonNull ScrollingPagerIndicator ticketsDetailsIndicator) {
    this.rootView = rootView;
    this.ticketsDetailPager = ticketsDetailPager;
    this.ticketsDetailsClose = ticketsDetailsClose;
    this.ticketsDetailsCount = ticketsDetailsCount;
    this.ticketsDetailsIndicator = ticketsDetailsIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached and the caller must add getRoot() to a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the inflated root; a true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_tickets_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves it naming the view that was absent.
    int id;
    missingId: {
      id = R.id.tickets_detail_pager;
      ViewPager ticketsDetailPager = ViewBindings.findChildViewById(rootView, id);
      if (ticketsDetailPager == null) {
        break missingId;
      }

      id = R.id.tickets_details_close;
      ImageView ticketsDetailsClose = ViewBindings.findChildViewById(rootView, id);
      if (ticketsDetailsClose == null) {
        break missingId;
      }

      id = R.id.tickets_details_count;
      TextView ticketsDetailsCount = ViewBindings.findChildViewById(rootView, id);
      if (ticketsDetailsCount == null) {
        break missingId;
      }

      id = R.id.tickets_details_indicator;
      ScrollingPagerIndicator ticketsDetailsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ticketsDetailsIndicator == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups succeed and throws ClassCastException
      // for any other root type.
      return new FragmentTicketsDetailsBinding((LinearLayout) rootView, ticketsDetailPager,
          ticketsDetailsClose, ticketsDetailsCount, ticketsDetailsIndicator);
    }
    // If only tickets_details_count were missing, the first two lookups pass and the message names
    // tickets_details_count; the indicator is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
