/*
 * Sets up the Android application process: it turns on crash reporting, sends logged throwables to
 * it, initializes RxPaperBook and injects this object's dependencies from a lazily built Dagger
 * graph. When the app moves to the foreground it starts the data hold manager and starts weather
 * and ticket refreshes in the background. When it moves to the background it stops the manager and
 * cancels those refreshes. onCreate must have injected the fields before the foreground callback
 * uses them.
 */
package com.zalvinia.bernwelcome;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.multidex.MultiDex;

import com.zalvinia.bernwelcome.data.common.datahold.DataHoldManager;
import com.zalvinia.bernwelcome.di.components.ApplicationComponent;
import com.zalvinia.bernwelcome.di.components.DaggerActivityComponent;
import com.zalvinia.bernwelcome.di.components.DaggerApplicationComponent;
import com.zalvinia.bernwelcome.di.modules.ActivityModule;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule;
import com.zalvinia.bernwelcome.domain.interactor.TicketInteractor;
import com.zalvinia.bernwelcome.domain.interactor.WeatherInteractor;
import com.zalvinia.bernwelcome.utils.EmptyAction;
import com.zalvinia.modules.corelib.di.Injector;
import com.zalvinia.modules.corelib.presentation.base.app.BaseApplication;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.moqod.android.rxutils.RxUtils;
import com.pacoworks.rxpaper.RxPaperBook;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class App extends BaseApplication {

    @Inject
    DataHoldManager mDataHoldManager;

    @Inject
    WeatherInteractor mWeatherInteractor;

    @Inject
    TicketInteractor mTicketInteractor;

    private ApplicationComponent mApplicationComponent;

    @Override
    public void attachBaseContext(final Context base) {
        // MultiDex.install runs right after super.attachBaseContext so classes in secondary dex
        // files can be loaded before onCreate runs.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        // This tree reaches Crashlytics only for calls with priority above VERBOSE that carry a
        // throwable; plain messages print nowhere from this tree. It is planted before
        // super.onCreate, so any Timber calls made there are already routed.
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                if(priority > Log.VERBOSE && t != null) {
                    FirebaseCrashlytics.getInstance().recordException(t);
                }
            }
        });
        super.onCreate();
        initUpdraft();

        RxPaperBook.init(this);

        // Fills the three @Inject fields below; onBecameForeground dereferences them, so this step
        // must happen before that callback.
        Injector.<ApplicationComponent>getComponent(this, ApplicationComponent.class).inject(this);
        getPreloadUpdater().setScaled(false);
    }

    private void initUpdraft()
    {
        // no-op
    }

    @Override
    public void onBecameForeground() {
        super.onBecameForeground();
        mDataHoldManager.start();

        // RxUtils.manage keys the subscription on this App, so RxUtils.unsubscribe(this) in
        // onBecameBackground cancels it. Work runs on the io scheduler and results are ignored.
        // Errors go to EmptyAction.ERROR, because in RxJava 1 a subscribe without an error handler
        // would throw OnErrorNotImplementedException.
        RxUtils.manage(this, mWeatherInteractor.updateWeather(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), EmptyAction.ERROR));

        RxUtils.manage(this, mTicketInteractor.updateTickets()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), EmptyAction.ERROR));
    }

    @Override
    public void onBecameBackground() {
        // Reverses the foreground steps: stops the manager and cancels both refreshes before the
        // base class handles the transition.
        mDataHoldManager.stop();
        RxUtils.unsubscribe(this);
        super.onBecameBackground();
    }

    @Override
    public Object getComponent() {
        // Built once on first call; later calls return the same instance.
        if (mApplicationComponent == null) {
            mApplicationComponent = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .build();
        }
        return mApplicationComponent;
    }

    @Override
    public Object createActivityComponent(FragmentActivity activity) {
        // Reads mApplicationComponent directly rather than calling getComponent(), so
        // getComponent() must already have run, or null is handed to the builder.
        return DaggerActivityComponent.builder()
                .applicationComponent(mApplicationComponent)
                .activityModule(new ActivityModule(activity))
                .build();
    }
}
