/*
 * Splits an in-app link into controller name, data descriptor, query and scheme, and picks the
 * fragment class to show for it. parse fills the fields and returns this, so the getters report
 * the latest parse. The class is tried by matching each map key as a regex against name/data, then
 * by exact name, then the map's default.
 */
package com.zalvinia.modules.corelib.presentation.navigation.navigator;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.annimon.stream.Stream;
import com.zalvinia.modules.corelib.utils.Logging;

import java.net.URI;
import java.util.Map;

import javax.inject.Inject;

/**
 * URI Format:
 * prefix / fragmentName / dataDescriptor ? configurationDescriptor
 * <p>
 * Example:
 * buddy://settings/personal
 * buddy://workout/12345?start=true
 */
public class AWLLinksParser {
    public static final String TAG = "AWLLinksParser";

    private final ControllerNamesToFragmentsMap mControllerNamesToFragmentsMap;

    private String mControllerName;
    private String mDataDescriptor;
    private String mConfigurationDescriptor;
    private String mScheme;
    private Class<? extends Fragment> mFragmentClass;
    private URI mUri;

    @Inject
    public AWLLinksParser(ControllerNamesToFragmentsMap controllerNamesToFragmentsMap) {
        if (controllerNamesToFragmentsMap == null) {
            throw new IllegalArgumentException("Controller Names To Fragments Map can't be null!");
        }

        mControllerNamesToFragmentsMap = controllerNamesToFragmentsMap;
    }

    public AWLLinksParser parse(String link) {
        reset();

        Logging.v(TAG, "parsing the link: " + link);

        // Uri.encode escapes everything except unreserved characters and /?=&:, so spaces and
        // similar characters do not make URI.create throw, while the separators keep their role.
        mUri = URI.create(Uri.encode(link, "/?=&:"));

        String scheme = mUri.getSchemeSpecificPart().replaceAll("(^\\/*)|(\\?.*$)", "");

        // retrieve all data
        String[] paths = scheme.split("/", 2);

        // The split limit of 2 keeps later slashes in the data part: workout/a/b gives workout and
        // a/b.
        mControllerName = paths[0];

        // determine the class to be used
        mFragmentClass = Stream.of(mControllerNamesToFragmentsMap.getControllerNamesToFragmentsMap().entrySet())
                .filter(entry -> scheme.matches(entry.getKey()))
                .map(Map.Entry::getValue)
                .findFirst().orElse(null);

        // String.matches needs the whole string to match a key, so a key settings misses
        // settings/personal, which then falls to the exact name lookup below; with several
        // matching keys the map's iteration order decides.
        if (mFragmentClass != null) {
            Logging.v(TAG, "Link matched with name/dataDescriptor: " + scheme + " -> "
                    + mFragmentClass.getCanonicalName());
        } else {
            mFragmentClass = mControllerNamesToFragmentsMap.getControllerNamesToFragmentsMap().get(mControllerName);

            if (mFragmentClass != null) {
                Logging.v(TAG, "Link matched with name: " + mControllerName + " -> "
                        + mFragmentClass.getCanonicalName());
            } else {
                mFragmentClass = mControllerNamesToFragmentsMap.getDefaultFragment();
            }
        }

        if (paths.length > 1) {
            mDataDescriptor = paths[1];
        }
        else {
            mDataDescriptor = "";
        }

        // getQuery is null when the link has no query, which replaces the empty value set by
        // reset.
        mConfigurationDescriptor = mUri.getQuery();

        mScheme = mUri.getScheme();

        return this;
    }

    private void reset() {
        mDataDescriptor = "";
        mConfigurationDescriptor = "";
    }

    /**
     * @return the matched fragment class, or the map's default fragment when nothing matched
     */
    public Class<? extends Fragment> getFragmentClass() {
        return mFragmentClass;
    }

    public String getControllerName() {
        return mControllerName;
    }

    public String getDataDescriptor() {
        return mDataDescriptor;
    }

    public String getFragmentIdentifier() {
        return getControllerName() + "/" + getDataDescriptor();
    }

    public String getConfigurationDescriptor() {
        return mConfigurationDescriptor;
    }

    public String getScheme() {
        return mScheme;
    }
}
