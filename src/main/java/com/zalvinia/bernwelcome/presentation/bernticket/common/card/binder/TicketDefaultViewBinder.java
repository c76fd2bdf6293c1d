/*
 * Fills a ticket card from a TicketDefaultUiModel and reports taps back as ticket codes. The model
 * computes every display value (status color, header title and icon, status texts, guest alpha and
 * text), and onBindViewHolder only copies them onto the views the holder looked up once at
 * creation. Taps go to the Listener: the card body always reports a card click, while the header
 * action reports either a delete or a card click depending on the model.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.common.card.binder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.bernticket.common.card.model.TicketDefaultUiModel;
import com.zalvinia.bernwelcome.presentation.common.pager.multitype.PagerMultiTypeViewBinder;
import com.zalvinia.bernwelcome.presentation.common.pager.multitype.PagerMultiTypeViewHolder;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;
import com.zalvinia.bernwelcome.presentation.common.widget.RedrawTextView;

public class TicketDefaultViewBinder
        implements MultiTypeViewBinder<TicketDefaultViewBinder.ViewHolder, TicketDefaultUiModel>,
        PagerMultiTypeViewBinder<TicketDefaultViewBinder.ViewHolder, TicketDefaultUiModel> {

    public interface Listener {
        void onTicketCardClicked(String code);
        void onTicketDeleteClicked(String code);
    }


    private Listener mListener;

    public TicketDefaultViewBinder(Listener listener) {
        mListener = listener;
    }

    @Override
    public boolean isValidModel(Object item) {
        return item instanceof TicketDefaultUiModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        View root = layoutInflater.inflate(R.layout.item_ticket_card_default, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, TicketDefaultUiModel model) {
        // The color and code are read once and shared by the views and the click lambdas below, so
        // each listener reports the code of the model bound at that time.
        Context context = holder.itemView.getContext();
        @ColorInt int color = model.statusColor(context);
        String code = model.getCode();

        holder.headerContainer.setVisibility(model.isHeaderShow() ? View.VISIBLE : View.GONE);
        holder.headerTitleTv.setText(model.headerTitle(context));
        holder.headerActionIv.setImageResource(model.headerActionIcn());
        // Both listeners are set again on every bind, so a recycled holder does not keep the
        // previous ticket's code. headerActionRemove is checked when the icon is tapped, not when
        // it is bound.
        holder.headerActionIv.setOnClickListener(v -> {
            if (model.headerActionRemove()) {
                mListener.onTicketDeleteClicked(code);
            } else {
                mListener.onTicketCardClicked(code);
            }
        });

        // One status color drives three views: the dot's background tint, the first status label's
        // background tint and the second label's text color.
        holder.statusDotView.setBackgroundTintList(ColorStateList.valueOf(color));

        holder.status1Tv.setBackgroundTintList(ColorStateList.valueOf(color));
        // The first status text is handed over as an interval and a reference to model.status1Text
        // rather than a fixed string, leaving RedrawTextView to obtain the text itself.
        holder.status1Tv.interval(model.statusRedrawInterval(), model::status1Text);

        holder.status2Tv.setTextColor(color);
        holder.status2Tv.setText(model.status2Text(context));

        holder.guestTv.setAlpha(model.guestAlpha());
        holder.guestTv.setText(model.guestText(context));
        holder.itemView.setOnClickListener(v -> mListener.onTicketCardClicked(code));
    }

    @Override
    public CharSequence onTitleRequested(TicketDefaultUiModel model) {
        return null;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements PagerMultiTypeViewHolder {

        View headerContainer;

        TextView headerTitleTv;

        ImageView headerActionIv;

        RedrawTextView status1Tv;

        View statusDotView;

        TextView status2Tv;

        TextView guestTv;

        /**
         * View lookups happen once here rather than per bind; a missing id leaves its field null,
         * and the bind step would then throw.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            headerContainer = itemView.findViewById(R.id.ticket_item_header);
            headerTitleTv = itemView.findViewById(R.id.ticket_item_header_title);
            headerActionIv = itemView.findViewById(R.id.ticket_item_header_action);

            status1Tv = itemView.findViewById(R.id.ticket_item_status_1);
            statusDotView = itemView.findViewById(R.id.ticket_item_dot);
            status2Tv = itemView.findViewById(R.id.ticket_item_status_2);

            guestTv = itemView.findViewById(R.id.ticket_item_guest);
        }

        @Override
        public View getPageView() {
            return itemView;
        }
    }
}
