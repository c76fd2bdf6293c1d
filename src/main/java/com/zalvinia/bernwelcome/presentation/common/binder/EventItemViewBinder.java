/*
 * Binds event cards both as RecyclerView rows and as ViewPager pages through the same ViewHolder.
 * The ViewHolder exposes its root as the page view. onBindViewHolder copies the model's date
 * parts, texts, badge and image into the views and forwards content clicks to the Listener.
 * onTitleRequested gives the pager the event title. The layout can be swapped with setLayout.
 */
package com.zalvinia.bernwelcome.presentation.common.binder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.model.EventItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.pager.multitype.PagerMultiTypeViewBinder;
import com.zalvinia.bernwelcome.presentation.common.pager.multitype.PagerMultiTypeViewHolder;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;
import com.zalvinia.bernwelcome.presentation.common.widget.PictureView;

public class EventItemViewBinder
    implements MultiTypeViewBinder<EventItemViewBinder.ViewHolder, EventItemUiModel>,
    PagerMultiTypeViewBinder<EventItemViewBinder.ViewHolder, EventItemUiModel> {

  private final Listener mListener;
  /**
   * Only read in onCreateViewHolder, so setLayout affects holders created after the call, not
   * existing ones.
   */
  private int mLayout = R.layout.item_event;

  public EventItemViewBinder(Listener listener) {
    mListener = listener;
  }

  public void setLayout(@LayoutRes int layout) {
    mLayout = layout;
  }

  @Override
  public boolean isValidModel(Object uiModel) {
    return uiModel instanceof EventItemUiModel;
  }

  @Override
  public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    View v = inflater.inflate(mLayout, parent, false);
    return new ViewHolder(v);
  }

  @Override
  public CharSequence onTitleRequested(EventItemUiModel uiModel) {
    return uiModel.getTitle();
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, EventItemUiModel uiModel) {
    holder.titleTv.setText(uiModel.getTitle());
    // A null or empty badge makes the badge INVISIBLE, keeping its space so the other texts do not
    // move.
    holder.badgeTv.setVisibility(TextUtils.isEmpty(uiModel.getBadge()) ? View.INVISIBLE
        : View.VISIBLE);
    holder.badgeTv.setText(uiModel.getBadge());
    holder.startMonthTv.setText(uiModel.getStartMonth());
    holder.startDayTv.setText(uiModel.getStartDay());
    // The day text must be non-null. A day text longer than two characters gets the smaller size:
    // "7" or "21" shows at 30sp, while "21-23" shows at 17sp to fit the same box.
    holder.startDayTv.setTextSize(uiModel.getStartDay().length() > 2 ? 17f : 30f);
    holder.endTv.setText(uiModel.getEnd());
    holder.titleTv.setText(uiModel.getTitle());
    holder.aboveTv.setText(uiModel.getAbove());
    holder.underTv.setText(uiModel.getUnder());
    // The boolean is passed to PictureView.loadImage and its meaning is decided there.
    holder.imagePv.loadImage(uiModel.getImageUrl(), false);
    // Re-set on each bind so a recycled holder reports its current model.
    holder.contentView.setOnClickListener(v -> mListener.onEventItemClicked(uiModel));
  }

  static class ViewHolder extends RecyclerView.ViewHolder implements PagerMultiTypeViewHolder {

    private TextView startMonthTv;
    private TextView startDayTv;
    private TextView endTv;
    private TextView aboveTv;
    private TextView titleTv;
    private TextView underTv;
    private PictureView imagePv;
    private View contentView;
    private TextView badgeTv;

    public ViewHolder(View itemView) {
      super(itemView);
      contentView = itemView.findViewById(R.id.item_event_content);
      startMonthTv = itemView.findViewById(R.id.item_event_start_month_tv);
      startDayTv = itemView.findViewById(R.id.item_event_start_day_tv);
      endTv = itemView.findViewById(R.id.item_event_end_date_tv);
      aboveTv = itemView.findViewById(R.id.item_event_above_tv);
      titleTv = itemView.findViewById(R.id.item_event_title_tv);
      underTv = itemView.findViewById(R.id.item_event_under_tv);
      imagePv = itemView.findViewById(R.id.item_event_image_pv);
      badgeTv = itemView.findViewById(R.id.item_event_badge_tv);
    }

    @Override
    public View getPageView() {
      // The whole item view serves as the pager page.
      return itemView;
    }
  }

  public interface Listener {

    void onEventItemClicked(EventItemUiModel model);
  }
}
