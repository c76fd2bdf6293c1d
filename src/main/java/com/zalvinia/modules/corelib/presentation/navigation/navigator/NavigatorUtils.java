package com.zalvinia.modules.corelib.presentation.navigation.navigator;

import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class NavigatorUtils {

    public static final String PREFIX_BUDDY = "buddy://";
    public static final String PREFIX_HTTP = "http://";
    public static final String PREFIX_HTTPS = "https://";
    public static final String PREFIX_MAIL = "mailto:";
    public static final String PREFIX_TELEPHONE = "tel:";

    /**
     * Parses the link with the given parser, instantiates the resolved class through its
     * no-argument constructor and stores the parsed parts under fixed argument keys; it returns
     * null only when the parser yields no class, which means the map's default is null as well.
     */
    public static Fragment getFragment(AWLLinksParser linksParser, String link, String title) throws IllegalAccessException, InstantiationException {
        Fragment fragment = null;

        linksParser.parse(link);

        if (linksParser.getFragmentClass() != null) {
            fragment = linksParser.getFragmentClass().newInstance();

            Bundle arguments = new Bundle();

            arguments.putString("screen_descriptor", linksParser.getControllerName());
            arguments.putString("data_descriptor", linksParser.getDataDescriptor());
            arguments.putString("configuration_descriptor", linksParser.getConfigurationDescriptor());
            arguments.putString("screen_title", title);

            fragment.setArguments(arguments);
        }

        return fragment;
    }

    public static String ensureProtocol(String link) {
        if (!link.matches("\\w+:.*")) {
            link = PREFIX_BUDDY + link;
        }
        
        return link;
    }

    public static Intent getIntentForLink(String link) {
        Intent intent = null;

        if (link.startsWith(PREFIX_MAIL)) {
            // Only the recipient and the subject are carried into the new SENDTO intent, which is
            // then wrapped in a chooser.
            MailTo mailto = MailTo.parse(link);

            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(PREFIX_MAIL + mailto.getTo()));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, mailto.getSubject());

            intent = Intent.createChooser(emailIntent, "Send mail ...");
        } else if (link.startsWith(PREFIX_HTTP) || link.startsWith(PREFIX_HTTPS)) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(link));
        } else if (link.startsWith(PREFIX_TELEPHONE)) {
            intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(link));
        }

        return intent;
    }
}
