/*
 * Shows one ticket as a pager page. onCreateViewHolder inflates the layout, and the ViewHolder
 * attaches its click, text and editor handlers once. onBindViewHolder then writes the model's
 * text, colors and section visibility into those views on each bind. The holder keeps the ticket
 * code and sponsor link from its last bind, so its handlers can call the Listener without holding
 * the model. The share, guest-text and activate handlers report only while ticketCode is non-null.
 * Bind leaves it non-null only when the inactive section is shown and no activation is running.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.details.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.bernticket.details.model.TicketDetailsUiModel;
import com.zalvinia.bernwelcome.presentation.common.pager.multitype.PagerMultiTypeViewBinder;
import com.zalvinia.bernwelcome.presentation.common.pager.multitype.PagerMultiTypeViewHolder;
import com.zalvinia.bernwelcome.presentation.common.widget.RedrawTextView;
import com.zalvinia.bernwelcome.utils.SimpleTextWatcher;
import com.bumptech.glide.Glide;
import com.moqod.android.utils.KeyboardHelper;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public class TicketDetailsViewBinder
        implements PagerMultiTypeViewBinder<TicketDetailsViewBinder.ViewHolder, TicketDetailsUiModel> {

    /**
     * One listener is handed to every holder this binder creates, so events from all pages arrive
     * at the same object and are told apart only by ticket code.
     */
    private final Listener mListener;

    public TicketDetailsViewBinder(Listener listener) {
        mListener = listener;
    }

    @Override
    public boolean isValidModel(Object model) {
        // Only TicketDetailsUiModel is accepted; any other page object, and null, gives false
        // because instanceof is false for null.
        return model instanceof TicketDetailsUiModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false for attachToRoot keeps the page detached, so the caller can add it, while
        // the parent still supplies layout params.
        final View view = inflater.inflate(R.layout.item_ticket_details, parent, false);
        return new ViewHolder(view, mListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, TicketDetailsUiModel uiModel) {
        // clear code while binding, so text changes made here are not reported to the listener
        holder.ticketCode = null;

        holder.tvkTv.setText(uiModel.tvk());

        // status container
        holder.statusContainer.setBackgroundColor(uiModel.statusColor(holder.itemView.getContext()));
        // status is repeatedly redrawn to detect changes based on time (e.g. ticket expiration)
        holder.statusTextTv.interval(uiModel.statusRedrawInterval(), uiModel::statusText);
        // hide status while activation is running
        holder.statusTextTv.setVisibility(uiModel.getActivationRunning() ? View.INVISIBLE : View.VISIBLE);
        // animate status indicator bar while activation is running
        if (uiModel.getActivationRunning()) {
            holder.statusIndicatorBar.showNow();
        } else {
            holder.statusIndicatorBar.hideNow();
        }

        // inactive container
        holder.inactiveContainer.setVisibility(uiModel.inactiveVisible() ? View.VISIBLE : View.INVISIBLE);
        holder.inactiveCodeTv.setText(uiModel.inactiveCode());
        // This setText fires the guest TextWatcher, but ticketCode was nulled just above, so the
        // listener is not told about text it already holds.
        holder.inactiveGuestEt.setText(uiModel.inactiveGuest());
        // move cursor to end of text field input
        holder.inactiveGuestEt.setSelection(holder.inactiveGuestEt.getText().length());
        // disable text field while activation is running
        holder.inactiveGuestEt.setEnabled(!uiModel.getActivationRunning());
        // The button's enabled state comes only from the model and is separate from the text
        // field's enabled flag set above.
        holder.inactiveActivateBtn.setEnabled(uiModel.inactiveActivationEnabled());

        // active container
        holder.activeContainer.setVisibility(uiModel.activeVisible() ? View.VISIBLE : View.INVISIBLE);
        holder.activeGuestTv.setText(uiModel.activeGuest());
        holder.activeHostTv.setText(uiModel.activeHost());
        holder.activeDatesTv.setText(uiModel.activeDates());

        // expired container
        holder.expiredContainer.setVisibility(uiModel.expiredVisible() ? View.VISIBLE : View.INVISIBLE);

        // sponsor container
        holder.sponsorContainer.setVisibility(uiModel.sponsorVisible() ? View.VISIBLE : View.INVISIBLE);
        holder.sponsorDescription.setText(uiModel.sponsorDescription());
        // Glide loads asynchronously; when a holder is rebound, the new request on the same
        // ImageView replaces the earlier one, so a late image from a previous ticket does not
        // appear.
        Glide.with(holder.sponsorImage.getContext())
                .load(uiModel.sponsorImageUrl())
                .into(holder.sponsorImage);

        // remember code from uiModel, so we can access it from view handlers without having to pass it via a listener
        holder.ticketCode = uiModel.inactiveVisible() && !uiModel.getActivationRunning() ? uiModel.code() : null;
        // remember sponsor link from uiModel for the sponsor image click handler
        holder.sponsorLink = uiModel.sponsorLink();
    }

    @Override
    public CharSequence onTitleRequested(TicketDetailsUiModel ticketDetailsUiModel) {
        // Ticket pages have no title, so null is returned for every model.
        return null;
    }

    /**
     * Holds one page's view references plus the ticketCode and sponsorLink captured at the last
     * bind, which the handlers set up in the constructor read when an event fires.
     */
    public static class ViewHolder implements PagerMultiTypeViewHolder {
        /**
         * Null during binding and whenever the ticket cannot be edited; the share, guest-text and
         * activate handlers check it, so null turns those events off.
         */
        String ticketCode;
        View itemView;
        TextView tvkTv;
        View statusContainer;
        RedrawTextView statusTextTv;
        DilatingDotsProgressBar statusIndicatorBar;
        View inactiveContainer;
        TextView inactiveCodeTv;
        EditText inactiveGuestEt;
        Button inactiveActivateBtn;
        View activeContainer;
        TextView activeGuestTv;
        TextView activeHostTv;
        TextView activeDatesTv;
        View expiredContainer;
        View sponsorContainer;
        ImageView sponsorImage;
        /**
         * Stored exactly as the model gives it; the image click forwards it only if
         * URLUtil.isValidUrl accepts it.
         */
        String sponsorLink;
        TextView sponsorDescription;

        public ViewHolder(View view, Listener listener) {
            this.itemView = view;
            // Clips the page's children to the container's outline, for example a rounded
            // background shape.
            view.findViewById(R.id.ticket_details_container).setClipToOutline(true);

            tvkTv = (TextView) view.findViewById(R.id.ticket_details_tvk);
            statusContainer = view.findViewById(R.id.ticket_details_status_container);
            statusTextTv = (RedrawTextView) view.findViewById(R.id.ticket_details_status_text);
            statusIndicatorBar = (DilatingDotsProgressBar) view.findViewById(R.id.ticket_details_status_indicator);
            inactiveContainer = view.findViewById(R.id.ticket_details_inactive_container);
            inactiveCodeTv = (TextView) view.findViewById(R.id.ticket_details_inactive_code);
            inactiveGuestEt = (EditText) view.findViewById(R.id.ticket_details_inactive_guest);
            inactiveActivateBtn = (Button) view.findViewById(R.id.ticket_details_inactive_activate);
            activeContainer = view.findViewById(R.id.ticket_details_active_container);
            activeGuestTv = (TextView) view.findViewById(R.id.ticket_details_active_guest);
            activeHostTv = (TextView) view.findViewById(R.id.ticket_details_active_host);
            activeDatesTv = (TextView) view.findViewById(R.id.ticket_details_active_dates);
            expiredContainer = view.findViewById(R.id.ticket_details_expired_container);
            sponsorContainer = view.findViewById(R.id.sponsor_container);
            sponsorImage = (ImageView) view.findViewById(R.id.sponsor_image);
            sponsorDescription = (TextView) view.findViewById(R.id.sponsor_description);

            inactiveCodeTv.setOnClickListener(clicked -> {
                if (ticketCode != null) listener.onShareClicked(ticketCode);
            });
            // onTextChanged fires on every keystroke and on every programmatic setText, so it
            // relies on the ticketCode null check to ignore text written during binding.
            inactiveGuestEt.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                    if (ticketCode != null) listener.onGuestTextChanged(ticketCode, s.toString());
                }
            });
            // Handles only the Done action: it drops focus, hides the keyboard and returns true,
            // so the default Done handling is skipped; any other action returns false and keeps
            // the default behavior.
            inactiveGuestEt.setOnEditorActionListener((textView, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    textView.clearFocus();
                    KeyboardHelper.hideKeyboard(textView.getContext(), textView.getWindowToken());
                    return true;
                } else return false;
            });
            inactiveActivateBtn.setOnClickListener(clicked -> {
                // The keyboard is hidden before the null check, so a tap always closes it, even
                // when no activation event is sent.
                KeyboardHelper.hideKeyboard(inactiveGuestEt.getContext(), inactiveGuestEt.getWindowToken());
                if (ticketCode != null) listener.onActivateClicked(ticketCode);
            });
            sponsorImage.setClipToOutline(true);
            sponsorImage.setOnClickListener(clicked -> {
                if (URLUtil.isValidUrl(sponsorLink)) {
                    listener.onSponsorLinkClicked(sponsorLink);
                }
            });
        }

        @Override
        public View getPageView() {
            return itemView;
        }

    }

    /**
     * Receives user actions from ticket pages; every callback except onSponsorLinkClicked carries
     * the code captured at the last bind, so the receiver must look up the ticket by code.
     */
    public interface Listener {
        void onShareClicked(String code);

        void onGuestTextChanged(String code, String guest);

        void onActivateClicked(String code);

        void onSponsorLinkClicked(String sponsorLink);
    }
}
