/*
 * Renders a horizontally swipeable row of events inside a RecyclerView item. Each ViewHolder owns
 * its own EventPagerAdapter, which registers EventItemViewBinder and EventMoreViewBinder. The
 * ViewHolder wires that adapter to a SwipeOutViewPager and a scrolling page indicator. Binding
 * only replaces the adapter's model list. Clicks on items, clicks on the more card and swipe-out
 * past the end all go to a single combined Listener.
 */
package com.zalvinia.bernwelcome.presentation.common.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.model.EventPagerUiModel;
import com.zalvinia.bernwelcome.presentation.common.pager.SwipeOutViewPager;
import com.zalvinia.bernwelcome.presentation.common.pager.multitype.PagerMultiTypeAdapter;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class EventPagerViewBinder
    implements MultiTypeViewBinder<EventPagerViewBinder.ViewHolder, EventPagerUiModel> {

  private final Listener mListener;

  public EventPagerViewBinder(Listener listener) {
    mListener = listener;
  }

  @Override
  public boolean isValidModel(Object uiModel) {
    return uiModel instanceof EventPagerUiModel;
  }

  @Override
  public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    View v = inflater.inflate(R.layout.item_event_pager, parent, false);
    // The listener is handed to the holder at creation because the holder builds its adapter and
    // its swipe-out callback once.
    return new ViewHolder(v, mListener);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, EventPagerUiModel uiModel) {
    // Reuses the holder's adapter, so a recycled holder shows the new model list without
    // rebuilding the pager.
    holder.adapter.setModelList(uiModel.getModelList());
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    SwipeOutViewPager viewPager;
    ScrollingPagerIndicator indicator;
    EventPagerAdapter adapter;

    public ViewHolder(View itemView, Listener listener) {
      super(itemView);
      adapter = new EventPagerAdapter(listener);
      viewPager = itemView.findViewById(R.id.item_event_pager_pager);
      viewPager.setAdapter(adapter);
      // Forwards the pager's end-of-swipe callback to the listener's onEventSwipeOutEnd.
      viewPager.setSwipeOutEndListener(listener::onEventSwipeOutEnd);
      indicator = itemView.findViewById(R.id.item_event_pager_indicator);
      // The indicator attaches after the adapter is set on the pager.
      indicator.attachToPager(viewPager);
    }
  }

  static class EventPagerAdapter extends PagerMultiTypeAdapter<DiffEntity> {

    EventPagerAdapter(Listener listener) {
      // Type keys 1 and 2 register the event card and the more card; the PagerMultiTypeAdapter
      // uses these keys when it builds pages.
      addBinder(1, new EventItemViewBinder(listener));
      addBinder(2, new EventMoreViewBinder(listener));
    }

    @Override
    public synchronized Object instantiateItem(ViewGroup container, int position) {
      //Add padding
      int padding = container.getResources().getDimensionPixelOffset(R.dimen.item_event_pager_items_padding_h);
      View view = (View) super.instantiateItem(container, position);
      // Adds the same horizontal padding on both sides of every page, with no vertical padding.
      view.setPadding(padding, 0, padding, 0);
      return view;
    }
  }

  /**
   * One object has to handle item clicks, more clicks and swipe-out, because both page binders
   * receive this same listener.
   */
  public interface Listener extends EventItemViewBinder.Listener, EventMoreViewBinder.Listener {

    void onEventSwipeOutEnd();
  }
}
