/*
 * Base fragment that injects analytics and navigation from the host activity's component and reads
 * four optional string descriptors from its arguments Bundle. It parses comma-separated id lists
 * and "key=value&key=value" configuration strings. Analytics start and stop events bracket the
 * visible lifetime. Navigation requests go to the host activity, which is expected to implement
 * ContentFragmentListener.
 */
package com.zalvinia.modules.corelib.presentation.base.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.modules.corelib.di.HasComponent;
import com.zalvinia.modules.corelib.di.Injector;
import com.zalvinia.modules.corelib.di.components.CoreActivityComponent;
import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegate;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.NavInfo;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;
import com.zalvinia.modules.corelib.utils.Logging;
import com.moqod.android.lifecycler.app.LifecycleFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public abstract class BaseFragment extends LifecycleFragment {
    /**
     * These four constants are the Bundle keys onCreate reads, so whoever builds the fragment
     * arguments must store the descriptors under exactly these keys.
     */
    public static final String ARGS_EXTRA_PARAM_SCREEN_DESCRIPTOR = "screen_descriptor";
    public static final String ARGS_EXTRA_PARAM_DATA_DESCRIPTOR = "data_descriptor";
    public static final String ARGS_EXTRA_PARAM_CONFIGURATION_DESCRIPTOR = "configuration_descriptor";
    public static final String ARGS_EXTRA_PARAM_SCREEN_TITLE = "screen_title";
    @Inject
    CoreAnalyticsDelegate mAnalyticsDelegate;
    @Inject
    Navigator mNavigator;
    private String mScreenDescriptor;
    private String mDataDescriptor;
    private String mConfigurationDescriptor;
    private String mScreenTitle;

    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        // Injection uses the component found for the host activity, so the fragment must already
        // be attached when onCreate runs; the analytics delegate is needed from onStart on.
        Injector.getComponent(getActivity(), CoreActivityComponent.class).inject(this);

        Bundle args = getArguments();
        // Without arguments, all four descriptor fields stay null and their getters return null.
        if (args != null) {
            mScreenDescriptor = args.getString(ARGS_EXTRA_PARAM_SCREEN_DESCRIPTOR);
            mDataDescriptor = args.getString(ARGS_EXTRA_PARAM_DATA_DESCRIPTOR);
            mConfigurationDescriptor = args.getString(ARGS_EXTRA_PARAM_CONFIGURATION_DESCRIPTOR);
            mScreenTitle = args.getString(ARGS_EXTRA_PARAM_SCREEN_TITLE);
        }
    }

    public String getScreenDescriptor() {
        return mScreenDescriptor;
    }

    public String getDataDescriptor() {
        return mDataDescriptor;
    }

    public String getConfigurationDescriptor() {
        return mConfigurationDescriptor;
    }

    public String getScreenTitle() {
        return mScreenTitle;
    }

    /**
     * Returns null when there is no host activity or it does not implement the listener, so
     * callers must check before using the result.
     */
    public ContentFragmentListener getContentFragmentListener() {
        FragmentActivity activity = getActivity();
        return activity instanceof ContentFragmentListener ? (ContentFragmentListener) activity : null;
    }

    /**
     * Splits on commas and keeps each part that parses as a long; other parts are silently
     * dropped. Parts are not trimmed, so "1, 2,x,3" yields [1, 3]. An empty string yields an empty
     * list, and idsString must not be null.
     */
    public List<Long> readIdsFromString(String idsString) {
        String[] parts = idsString.split(",");
        List<Long> idsList = new ArrayList<>();
        for (String idString : parts) {
            try {
                long id = Long.parseLong(idString);
                idsList.add(id);
            } catch (NumberFormatException e) {
                // Do nothing, wrong parameter was given
            }
        }
        return idsList;
    }

    /**
     * Fills public fields of configuration from a descriptor such as "limit=5&enabled=true": each
     * pair is split at "=" with key and value trimmed, and a pair without "=" maps its key to
     * null. With a Long field limit and a Boolean field enabled, that example sets limit to 5L and
     * enabled to true.
     */
    public <T> void readConfigurationFromDescriptor(String descriptor, T configuration) {
        try {
            Map<String, String> keyValueMap = Stream.ofNullable(descriptor.split("&"))
                    .map(
                            param -> {
                                String[] keyValue = param.split("=");
                                // Only the text between the first and second "=" is kept as the
                                // value, so "a=b=c" maps a to "b".
                                return Pair.create(keyValue[0].trim(), keyValue.length > 1 ? keyValue[1].trim() : null);
                            }
                    ).collect(Collectors.toMap(pair -> pair.first, pair -> pair.second));
            for (Map.Entry<String, String> field : keyValueMap.entrySet()) {
                // getField finds only public fields, including inherited ones; a key without a
                // matching public field throws NoSuchFieldException.
                Field settingField = configuration.getClass().getField(field.getKey());
                if (settingField.getType().equals(Long.class)) {
                    settingField.set(configuration, Long.parseLong(field.getValue()));
                } else if (settingField.getType().equals(Boolean.class)) {
                    settingField.set(configuration, Boolean.parseBoolean(field.getValue()));
                } else {
                    settingField.set(configuration, field.getValue());
                }
            }
        } catch (IllegalAccessException e) {
            Logging.e(e);
        } catch (NoSuchFieldException e) {
            Logging.e(e);
        }
    }

    protected void showToastMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    protected <C> C getComponent(Class<C> componentType) {
        // The host activity must implement HasComponent, and its component must be an instance of
        // componentType, or the cast throws ClassCastException.
        return componentType.cast(((HasComponent)getActivity()).getComponent());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The start event is sent after super.onStart and the stop event before super.onStop, so
        // analytics sees the fragment only while it is started.
        mAnalyticsDelegate.onFragmentStart(this);
    }

    @Override
    public void onStop() {
        mAnalyticsDelegate.onFragmentStop(this);
        super.onStop();
    }
    public void navigateBack() {
        // Requires a host activity that implements ContentFragmentListener, because
        // getContentFragmentListener returns null otherwise.
        getContentFragmentListener().onUpButtonClicked();
    }
    public void navigate(String target) {
        // Builds a NavInfo carrying only the target string, with no further builder options, and
        // hands it to the host activity.
        NavInfo.Builder builder = new NavInfo.Builder( target);
        NavInfo navInfo = builder.build();
        getContentFragmentListener().onNavigationRequested(navInfo);
    }

}
