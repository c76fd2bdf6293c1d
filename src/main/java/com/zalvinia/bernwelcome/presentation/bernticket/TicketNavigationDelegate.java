/*
 * Turns ticket-screen actions into navigation requests and a text share. Each navigate method
 * builds a NavInfo from a route string and passes it to the hosting activity, which must implement
 * ContentFragmentListener. navigateBack forwards an up-button press instead, and shareCode starts
 * an ACTION_SEND intent through the same activity.
 */
package com.zalvinia.bernwelcome.presentation.bernticket;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.modules.corelib.di.PerActivity;
import com.zalvinia.modules.corelib.presentation.base.fragment.ContentFragmentListener;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.NavInfo;

import javax.inject.Inject;

@PerActivity
public class TicketNavigationDelegate {

    private final FragmentActivity mActivity;
    private final ContentFragmentListener mNavigationListener;

    @Inject
    public TicketNavigationDelegate(FragmentActivity activity) {
        mActivity = activity;
        // The cast throws ClassCastException at construction if the injected activity does not
        // implement ContentFragmentListener, so both fields refer to the same object.
        mNavigationListener = (ContentFragmentListener) activity;
    }

    public void navigateBack() {
        mNavigationListener.onUpButtonClicked();
    }

    public void navigateToTicketsOverview() {
        NavInfo navigationInfo = new NavInfo.Builder("tickets")
                .build();
        mNavigationListener.onNavigationRequested(navigationInfo);
    }

    public void navigateToTicketSearch() {
        NavInfo navigationInfo = new NavInfo.Builder("ticket_search")
                .build();
        mNavigationListener.onNavigationRequested(navigationInfo);
    }

    public void navigateToTicketDetails(@Nullable String code) {
        // A null code yields the bare route "ticket_detail", while code "A1B2" yields
        // "ticket_detail/A1B2"; the code is appended as given, without encoding.
        String navRef = "ticket_detail" + (code != null ? "/" + code : "");
        NavInfo navigationInfo = new NavInfo.Builder(navRef).build();
        mNavigationListener.onNavigationRequested(navigationInfo);
    }

    public void navigateToLink(String link, String title) {
        // The link string itself becomes the route, with the title attached to the request.
        NavInfo navigationInfo = new NavInfo.Builder(link)
                .title(title)
                .build();
        mNavigationListener.onNavigationRequested(navigationInfo);
    }

    public void shareCode(@NonNull String code) {
        // Every occurrence of %ACTIVATIONCODE% in the string resource is replaced by the code
        // before sharing.
        String plainText = mActivity.getString(R.string.TICKET_DETAIL_SHARE_FUNCTION).replace("%ACTIVATIONCODE%", code);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, plainText);
        sendIntent.setType("text/plain");
        // If no installed app accepts the send intent, the exception is caught and only its stack
        // trace is printed, so the call returns without any visible effect.
        try {
            mActivity.startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
