/*
 * Supplies the activity handed to its constructor as Context, Activity and FragmentActivity. It
 * also builds an orientation provider from that context's sensor service and binds a view model
 * factory and two sponsor view models for the activity graph.
 */
package com.zalvinia.bernwelcome.di.modules;

import android.app.Activity;
import android.content.Context;
import android.hardware.SensorManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zalvinia.bernwelcome.di.mvvm.ViewModelFactory;
import com.zalvinia.bernwelcome.di.mvvm.ViewModelKey;
import com.zalvinia.bernwelcome.presentation.ar.sensor.orientationProvider.ImprovedOrientationSensor2Provider;
import com.zalvinia.bernwelcome.presentation.ar.sensor.orientationProvider.OrientationProvider;
import com.zalvinia.bernwelcome.presentation.sponsor.details.SponsorDetailsViewModel;
import com.zalvinia.bernwelcome.presentation.sponsor.overlay.SponsorOverlayViewModel;
import com.zalvinia.modules.corelib.di.PerActivity;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

/**
 * A module to wrap the Activity state and expose it to the graph.
 */
@Module
public class ActivityModule {
    /**
     * This field is set only by the constructor. Because the module needs this argument, the
     * component builder must be given a module instance explicitly.
     */
    private FragmentActivity mActivity;

    public ActivityModule(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * The three providers return one object under different types, so a Context injected anywhere
     * in this graph is this activity, not the application.
     */
    @PerActivity
    @Provides
    Context provideContext() {
        return mActivity;
    }

    @PerActivity
    @Provides
    Activity provideActivity() {
        return mActivity;
    }

    @PerActivity
    @Provides
    FragmentActivity provideFragmentActivity() {
        return mActivity;
    }

    @PerActivity
    @Provides
    OrientationProvider getOrientationProvider(Context context) {
        // The SensorManager is fetched from the activity context that provideContext supplies.
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return new ImprovedOrientationSensor2Provider(manager);
    }

    @PerActivity
    @Provides
    ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory factory) {
        return factory;
    }

    /**
     * IntoMap with ViewModelKey adds this instance to a ViewModel map as one entry keyed by its
     * class. PerActivity keeps one instance per component.
     */
    @ViewModelKey(SponsorDetailsViewModel.class)
    @PerActivity
    @Provides
    @IntoMap
    ViewModel provideSponsorDetailsViewModel(SponsorDetailsViewModel viewModel) {
        return viewModel;
    }

    @ViewModelKey(SponsorOverlayViewModel.class)
    @PerActivity
    @Provides
    @IntoMap
    ViewModel provideSponsorOverlayViewModel(SponsorOverlayViewModel viewModel) {
        return viewModel;
    }

}
