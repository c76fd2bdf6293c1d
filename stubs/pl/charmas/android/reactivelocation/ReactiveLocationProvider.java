// Stand-in for ReactiveLocationProvider of pl.charmas.android:android-reactive-location, which no registry
// serves. The project only creates it; locations come from the fused location stand-in.
package pl.charmas.android.reactivelocation;

import android.content.Context;

/**
 * Location provider bound to a context.
 */
public class ReactiveLocationProvider {

    private final Context mContext;

    public ReactiveLocationProvider(Context context) {
        mContext = context;
    }
}
