/*
 * Shows a modal prompt, themed with HintDialog, that lets the user start or skip setup, and
 * reports the choice through a Listener. Both buttons dismiss the dialog before calling back.
 * Cancelling it also counts as a skip.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.initial;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvinia.bernwelcome.R;

public class OnboardingSetupDialog extends Dialog {

	public interface Listener {

		void onSetupStartClicked();
		void onSetupSkipClicked();
	}


	public OnboardingSetupDialog(final Context context, final Listener listener) {

		super(context, R.style.HintDialog);

		setContentView(R.layout.dialog_onboarding_setup);

		((ImageView) findViewById(R.id.onboarding_header_image)).setImageResource(R.drawable.image_description);
		// INVISIBLE rather than GONE keeps the icon's space in the header layout while hiding it.
		findViewById(R.id.onboarding_header_icon).setVisibility(View.INVISIBLE);

		((TextView) findViewById(R.id.onboarding_header_title)).setText(R.string.ONBD_SETUP_TITLE);
		((TextView) findViewById(R.id.onboarding_setup_description)).setText(R.string.ONBD_SETUP_DESCRIPTION);

		findViewById(R.id.onboarding_setup_start).setOnClickListener(v -> {
			// Dismissing before the callback closes the dialog even if the listener opens another
			// screen.
			dismiss();
			listener.onSetupStartClicked();
		});

		findViewById(R.id.onboarding_setup_skip).setOnClickListener(v -> {
			dismiss();
			listener.onSetupSkipClicked();
		});

		// dismiss() from the buttons does not fire the cancel listener, so a skip is reported once
		// per path and not twice.
		setOnCancelListener(dialog -> listener.onSetupSkipClicked());
	}
}
