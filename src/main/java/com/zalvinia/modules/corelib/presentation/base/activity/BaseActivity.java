/*
 * Base screen that injects Navigator and AppSettings from the application component while its base
 * context is attached, then wraps that context with the saved language. Navigation requests from
 * content fragments become NavInfo and go to the Navigator. The activity component is made lazily
 * on first request. At the task root, back needs two presses within two seconds to finish.
 */
package com.zalvinia.modules.corelib.presentation.base.activity;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.modules.corelib.di.HasComponent;
import com.zalvinia.modules.corelib.di.Injector;
import com.zalvinia.modules.corelib.di.components.CoreApplicationComponent;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.domain.settings.model.CoreSetting;
import com.zalvinia.modules.corelib.presentation.base.app.BaseApplication;
import com.zalvinia.modules.corelib.presentation.base.fragment.ContentFragmentListener;
import com.zalvinia.modules.corelib.presentation.helpers.locale.LocaleHelper;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.NavInfo;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;
import com.moqod.android.lifecycler.app.LifecycleActivity;

import javax.inject.Inject;

public abstract class BaseActivity extends LifecycleActivity implements ContentFragmentListener,
                                                                       HasComponent<Object> {

    public static final String INTENT_EXTRA_PARAM_NAVIGATE_TO = "navigate_to";

    @Inject
    protected Navigator mNavigator;
    @Inject
    protected AppSettings mAppSettings;

    protected Object mActivityComponent;
    /**
     * Time of the last back press that did not finish; starting at zero puts the first press
     * outside the window every time.
     */
    private long mLastBackTime = 0;

    @Override
    protected void attachBaseContext(Context newBase) {
        CoreApplicationComponent appComponent = Injector.getComponent(newBase.getApplicationContext(),
                                                                      CoreApplicationComponent.class);
        // Injection must come first, because wrapBaseContext in the next step reads mAppSettings,
        // which would otherwise still be null.
        appComponent.inject(this);

        super.attachBaseContext(wrapBaseContext(newBase));
    }

    protected Context wrapBaseContext(Context base) {
        return LocaleHelper.updateLocale(base, mAppSettings.getSetting(
                CoreSetting.CURRENT_LANGUAGE));
    }

    @Override
    public Object getComponent() {
        // The component is created on the first call and cached, so every later caller in this
        // activity gets the same instance.
        if (mActivityComponent == null) {
            mActivityComponent = ((BaseApplication)getApplication()).createActivityComponent(this);
        }
        return mActivityComponent;
    }

    @Override
    public void restart() {
        mNavigator.restart(this);
    }

    @Override
    @Deprecated
    public boolean onNavigationRequested(String url) {
        return onNavigationRequested(url, null);
    }

    @Override
    @Deprecated
    public boolean onNavigationRequested(String url, String title) {
        // Both deprecated overloads lead into the NavInfo version; a missing title stays null in
        // the built NavInfo.
        return onNavigationRequested(new NavInfo.Builder(url)
                                             .title(title)
                                             .build());
    }

    @Override
    public boolean onNavigationRequested(NavInfo navInfo) {
        mNavigator.navigateForward(this, navInfo);
        // Always reports the request as handled, whatever the Navigator did with it.
        return true;
    }

    @Override
    public boolean isBackNavigationAvailable() {
        return mNavigator.isBackAvailable(this);
    }

    @Override
    public void onBackPressed() {

        if (isTaskRoot()) {

            if (exitOnBackPressed()) {
                finish();
            } else {
                // The toast text is the exit-confirmation string formatted with the app name.
                Resources res = getResources();
                Toast.makeText(this,
                               res.getString(R.string.GENERAL_CONFIRM_TO_EXIT,
                                             res.getString(R.string.app_name)),
                               Toast.LENGTH_SHORT).show();
            }

        } else {
            super.onBackPressed();
        }
    }

    private boolean exitOnBackPressed() {
        final int WAIT_TIME_TO_EXIT_MS = 2000;

        long timeStamp = System.currentTimeMillis();

        // Double click back
        if (timeStamp - mLastBackTime <= WAIT_TIME_TO_EXIT_MS) {
            return true;
        }

        // Stored only on presses that do not exit, so each new window is measured from the most
        // recent toast.
        mLastBackTime = timeStamp;
        return false;
    }

    protected Navigator getNavigator() {
        return mNavigator;
    }

    protected void switchContent(NavInfo navInfo) {
        mNavigator.navigateInScreen(this, navInfo);
    }
}
