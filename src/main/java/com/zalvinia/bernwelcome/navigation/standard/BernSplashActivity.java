/*
 * Runs the launch screen. onCreate injects the activity and runs a throwaway MapView through its
 * lifecycle. onStart waits for the first content with version above zero, then turns the launching
 * intent's URI into an internal link. The link is kept only if the parser resolves a fragment for
 * it, and a numeric poi_details link also sends an analytics event. navigateNext stores the link
 * and opens either onboarding or the main screen, then finishes. The stream is subscribed in
 * onStart and unsubscribed in onStop.
 */
package com.zalvinia.bernwelcome.navigation.standard;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.zalvinia.bernwelcome.di.components.ApplicationComponent;
import com.zalvinia.bernwelcome.domain.interactor.OnboardingInteractor;
import com.zalvinia.bernwelcome.utils.analytics.TrackingEventHandler;
import com.zalvinia.bernwelcome.utils.analytics.model.AppEvent;
import com.zalvinia.bernwelcome.utils.analytics.model.EventBuilder;
import com.zalvinia.bernwelcome.utils.links.LinksConverter;
import com.zalvinia.bernwelcome.utils.links.LinksStorage;
import com.zalvinia.modules.corelib.di.Injector;
import com.zalvinia.modules.corelib.domain.content.ContentInteractor;
import com.zalvinia.modules.corelib.presentation.navigation.activities.AuxActivity;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.AWLLinksParser;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.NavigatorUtils;
import com.zalvinia.modules.corelib.utils.Logging;
import com.google.android.gms.maps.MapView;
import com.moqod.android.rxutils.RxUtils;

import java.util.Objects;

import javax.inject.Inject;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BernSplashActivity extends FragmentActivity {

    @Inject
    protected OnboardingInteractor mOnboardingInteractor;

    @Inject
    protected Navigator mNavigator;

    @Inject
    protected TrackingEventHandler mTrackingHandler;

    @Inject
    LinksStorage mLinksStorage;

    @Inject
    LinksConverter mLinksConverter;

    @Inject
    AWLLinksParser mLinksParser;

    @Inject
    protected ContentInteractor mContentInteractor;

    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        // Injection must finish before onStart, whose stream uses the injected fields.
        Injector.getComponent(getApplication(), ApplicationComponent.class).inject(BernSplashActivity.this);
        preloadMap();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // RxUtils.manage ties the subscription to this activity, and onStop releases it. If the
        // activity stops before content arrives, nothing navigates until the next onStart
        // subscribes again.
        RxUtils.manage(this, mContentInteractor
                .observeContent()
                .filter(s -> s.isPresent() && s.get().getVersion() > 0)
                .take(1)
                .toSingle()
                .flatMap(content -> {
                    Uri data = getIntent().getData();
                    // A launch without URI data passes null to the converter.
                    String url = data != null ? data.toString() : null;
                    // A conversion failure becomes an empty link, so startup still goes on with no
                    // deep link.
                    return mLinksConverter.convertToInternalLink(url).onErrorResumeNext(e -> Single.just(""));
                })
                .map(link -> {
                    // An empty string means no deep link; it still reaches navigateNext.
                    if (TextUtils.isEmpty(link)) return "";
                    AWLLinksParser parser = mLinksParser.parse(NavigatorUtils.ensureProtocol(link));
                    // A link whose fragment class is null is dropped to "", so only links that
                    // open a known screen are kept and reported.
                    if (parser.getFragmentClass() != null) {
                        sendLinkEvent(parser);
                        return link;
                    } else {
                        return "";
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::navigateNext, Logging::e));
    }

    @Override
    protected void onStop() {
        RxUtils.unsubscribe(this);
        super.onStop();
    }

    /**
     * Creates a MapView and runs it through its whole lifecycle at once, then destroys it; nothing
     * is kept, and any exception is only printed.
     */
    private void preloadMap() {
        try {
            MapView mapView = new MapView(this);
            mapView.onCreate(null);
            mapView.onStart();
            mapView.onResume();
            mapView.onPause();
            mapView.onStop();
            mapView.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendLinkEvent(AWLLinksParser parser) {
        String controller = parser.getControllerName();
        String value = parser.getDataDescriptor();

        // Only poi_details links are tracked. Descriptor "42" sends link_open_shared_poi with id
        // 42, while a non-numeric or null descriptor makes parseLong throw, and no event is sent.
        if (Objects.equals(controller, "poi_details")) {
            Long poiId = null;
            try {
                poiId = Long.parseLong(value);
            } catch (Exception e) {
                // not a numeric POI id, no event is sent
            }
            if (poiId != null) {
                AppEvent event = EventBuilder.newBuilder("link_open_shared_poi")
                        .setParam("id", poiId.longValue())
                        .build();
                mTrackingHandler.setEvent(event);
            }
        }
    }

    /**
     * The deep link is passed on only through mLinksStorage, even when it is empty, because the
     * main-screen call below uses an empty link.
     */
    protected void navigateNext(String deepLink) {
        mLinksStorage.save(deepLink);
        // Until onboarding has been shown, the aux activity opens its "onboarding" screen instead
        // of the main screen.
        if (!mOnboardingInteractor.introShown()) {
            BernSplashActivity.this.startActivity(AuxActivity.getCallingIntent(this, "onboarding", null));
        } else {
            mNavigator.navigateToMainActivity(this, "");
        }

        // Finishes in both branches, so the splash screen does not stay on the back stack.
        BernSplashActivity.this.finish();
    }
}
