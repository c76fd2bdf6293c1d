// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links): the result of
// resolving a dynamic link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/**
 * The deep link found in a dynamic link.
 */
public class PendingDynamicLinkData {

    private final Uri mLink;

    public PendingDynamicLinkData(Uri link) {
        mLink = link;
    }

    public Uri getLink() {
        return mLink;
    }
}
