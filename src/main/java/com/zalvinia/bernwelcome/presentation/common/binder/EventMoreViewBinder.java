/*
 * Binds the trailing "more events" card in event lists and pagers. The card always shows the
 * HOME_TITLE_WHATSUP string, and tapping its content area passes the model to the Listener. As a
 * pager page it supplies an empty title, and its ViewHolder exposes the item view as the page.
 */
package com.zalvinia.bernwelcome.presentation.common.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.model.EventMoreUiModel;
import com.zalvinia.bernwelcome.presentation.common.pager.multitype.PagerMultiTypeViewBinder;
import com.zalvinia.bernwelcome.presentation.common.pager.multitype.PagerMultiTypeViewHolder;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;

public class EventMoreViewBinder
    implements MultiTypeViewBinder<EventMoreViewBinder.ViewHolder, EventMoreUiModel>,
    PagerMultiTypeViewBinder<EventMoreViewBinder.ViewHolder, EventMoreUiModel> {

  private final Listener mListener;

  public EventMoreViewBinder(Listener listener) {
    mListener = listener;
  }

  @Override
  public boolean isValidModel(Object uiModel) {
    return uiModel instanceof EventMoreUiModel;
  }

  @Override
  public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    View v = inflater.inflate(R.layout.item_event_more, parent, false);
    return new ViewHolder(v);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, EventMoreUiModel uiModel) {
    // The title comes from a fixed string resource, not from the model.
    holder.titleTv.setText(R.string.HOME_TITLE_WHATSUP);
    // The listener is used without a null check, so the constructor needs a non-null one.
    holder.contentView.setOnClickListener(v -> mListener.onEventMoreClicked(uiModel));
  }

  @Override
  public CharSequence onTitleRequested(EventMoreUiModel uiModel) {
    // Pages of this type have an empty title.
    return "";
  }

  static class ViewHolder extends RecyclerView.ViewHolder implements PagerMultiTypeViewHolder {

    private TextView titleTv;
    private View contentView;

    public ViewHolder(View itemView) {
      super(itemView);
      contentView = itemView.findViewById(R.id.item_event_content);
      // Reuses the same view ids as the event item layout inside item_event_more.
      titleTv = itemView.findViewById(R.id.item_event_title_tv);
    }

    @Override
    public View getPageView() {
      return itemView;
    }
  }

  public interface Listener {

    void onEventMoreClicked(EventMoreUiModel model);
  }
}
