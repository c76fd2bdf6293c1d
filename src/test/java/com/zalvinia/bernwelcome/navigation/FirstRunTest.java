package com.zalvinia.bernwelcome.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.di.components.ApplicationComponent;
import com.zalvinia.bernwelcome.di.modules.NetworkModule;
import com.zalvinia.bernwelcome.domain.model.DownloadStateModel;
import com.zalvinia.bernwelcome.domain.repository.DownloadRepository;
import com.zalvinia.bernwelcome.host.AppHost;
import com.zalvinia.bernwelcome.navigation.standard.BernSplashActivity;
import com.zalvinia.bernwelcome.presentation.favorites.FavoritesFragment;
import com.zalvinia.bernwelcome.presentation.highlights.HighlightsFragment;
import com.zalvinia.bernwelcome.presentation.poidetails.PoiDetailsFragment;
import com.zalvinia.bernwelcome.utils.FilesUtils;
import com.zalvinia.modules.corelib.di.HasComponent;
import com.zalvinia.modules.corelib.domain.content.model.ContentModel;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import server.LocalServer;

/**
 * A first run of the app against the local server: the splash waits for the content, onboarding
 * follows, and its end leads through the highlight videos to the main screen; a shared link given
 * at launch is opened once the user reaches the main screen, and one to a tab selects that tab. A
 * video download that failed runs again when it is started again.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    private final Application mApp = RuntimeEnvironment.getApplication();
    private final AppHost mHost = new AppHost(false);

    @BeforeClass
    public static void startServer() throws Exception {
        AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    @After
    public void leaveApp() {
        mHost.close();
    }

    @Test
    public void contentSyncOnboardingAndHighlightsLeadToMainScreen() {
        assertTrue(mHost.launch() instanceof BernSplashActivity);

        // The splash stays until getUpdate has filled the databases, then onboarding.
        Activity onboarding = mHost.waitFor("onboarding", a -> AppHost.findShown(a, R.id.onboarding_continue_btn) != null);
        assertEquals(Long.valueOf(3), content().getVersion());
        assertTrue(mHost.texts(onboarding).contains(mApp.getString(R.string.ONBD_TITLE_BERNTICKET)));

        // The interests page lists the children of home_quicklinks; a tap stores one.
        mHost.click(AppHost.findShown(onboarding, R.id.onboarding_continue_btn));
        mHost.waitFor("interests page", a -> mHost.texts(a).contains("Museen"));
        mHost.clickText("Museen");
        mHost.settle();
        assertEquals(Collections.singleton("interest_museums"), first(component().provideFavoritesRepository().getInterestKeys()));
        mHost.click(AppHost.findShown(mHost.top(), R.id.onboarding_continue_btn));

        // Finishing leads to the highlights, whose videos come from the server in full.
        Activity highlights = mHost.waitFor("highlights", a -> fragment(a, HighlightsFragment.class) != null);
        assertTrue(mApp.getSharedPreferences("user_preferences", Context.MODE_PRIVATE).getBoolean("intro_shown", false));
        mHost.waitFor("both videos downloaded", a -> downloadedSizes().containsAll(Arrays.asList(65536L, 49152L)));
        assertTrue(LocalServer.requests().contains("GET /files/zytglogge.mp4"));

        // The video layer is in front: the intro (header image and START) is gone, and the first
        // item's name and its favourite button are shown over the video, apart from each other.
        mHost.waitFor("a video shown", a -> AppHost.findShown(a, R.id.highlights_fav_container) != null
                && !shownName(a).isEmpty());
        assertNull(AppHost.findShown(highlights, R.id.highlights_intro));
        assertEquals("Zytglogge", shownName(highlights));
        Rect nameRect = new Rect();
        Rect favRect = new Rect();
        assertTrue(highlights.findViewById(R.id.highlights_name).getGlobalVisibleRect(nameRect));
        assertTrue(AppHost.findShown(highlights, R.id.highlights_fav_btn).getGlobalVisibleRect(favRect));
        assertFalse(nameRect + " overlaps " + favRect, Rect.intersects(nameRect, favRect));

        mHost.click(AppHost.findShown(highlights, R.id.highlights_fav_container));
        mHost.settle();
        Set<Long> favourites = first(component().provideFavoritesRepository().getPoiIds());
        assertEquals(Collections.singleton(101L), favourites);

        assertTrue(AppHost.showsImage(highlights.findViewById(R.id.highlights_close_btn), R.drawable.icn_close));
        mHost.click(AppHost.findShown(mHost.top(), R.id.highlights_close_btn));
        Activity main = mHost.waitFor("main screen", a -> mHost.isMain(a) && !mHost.texts(a).isEmpty());
        assertTrue(highlights.isFinishing() || highlights.isDestroyed());

        // The run after the full download asks again and, with nothing newer, keeps it all.
        mHost.waitFor("second content request", a -> count(LocalServer.requests(), "/getUpdate") >= 2);
        mHost.settle();
        assertEquals(Long.valueOf(3), content().getVersion());
        assertTrue(mHost.texts(main).contains("Entdecken"));
    }

    @Test
    public void sharedLinkIsOpenedOnceAfterSkippedOnboarding() {
        mHost.open(Uri.parse("https://links.example/poi_details/101"));

        // A pending link makes onboarding offer to skip itself.
        mHost.waitFor("setup dialog", a -> AppHost.findShown(a, R.id.onboarding_continue_btn) != null
                && mHost.texts(a).contains(mApp.getString(R.string.ONBD_SETUP_TITLE)));
        mHost.clickText("Skip");

        // The main screen opens the stored link once.
        Activity details = mHost.waitFor("details of the link", a -> fragment(a, PoiDetailsFragment.class) != null
                && (mHost.texts(a).contains("Zytglogge") || mHost.texts(a).contains("Bim Zytglogge 1\n3011 Bern")));
        assertTrue(mApp.getSharedPreferences("user_preferences", Context.MODE_PRIVATE).getBoolean("intro_shown", false));
        details.onBackPressed();
        Activity main = mHost.waitFor("main screen", a -> mHost.isMain(a));
        mHost.settle();
        assertTrue(mHost.isMain(mHost.top()));
        assertFalse(mApp.getSharedPreferences("storage_links", Context.MODE_PRIVATE).contains("key_link"));
        assertEquals(main, mHost.top());
    }

    @Test
    public void sharedLinkToATabSelectsThatTabAfterSkippedOnboarding() {
        mHost.open(Uri.parse("https://links.example/favorites/favorites"));
        mHost.waitFor("setup dialog", a -> mHost.texts(a).contains(mApp.getString(R.string.ONBD_SETUP_TITLE)));
        mHost.clickText("Skip");

        // The main screen opens with the favourites tab selected and its screen in the content
        // frame, not the favourites as a separate screen without the bar.
        Activity main = mHost.waitFor("main screen", a -> mHost.isMain(a) && !mHost.texts(a).isEmpty());
        mHost.settle();
        assertEquals(main, mHost.top());
        Fragment content = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(String.valueOf(content), content instanceof FavoritesFragment);
        ViewGroup bar = main.findViewById(R.id.bottom_navigation);
        for (int i = 0; i < bar.getChildCount(); i++) {
            assertEquals("tab " + i, i == 3, bar.getChildAt(i).isSelected());
        }
    }

    @Test
    public void videoDownloadThatFailedRunsAgainWhenStartedAgain() throws Exception {
        DownloadRepository downloads = component().provideAppDownloadRepository();
        String dir = FilesUtils.getDownloadDir(mApp).getPath();
        int port = LocalServer.port();
        String url = System.getProperty(NetworkModule.SERVER_PROPERTY) + "/files/zytglogge.mp4";

        LocalServer.stop();
        try {
            assertEquals(DownloadStateModel.ERROR, finalState(downloads, url, dir));
        } finally {
            LocalServer.start(port);
        }
        assertEquals(DownloadStateModel.DOWNLOADED, finalState(downloads, url, dir));
    }

    /**
     * Starts the download and reads its stored state until it has ended. The state is read afresh
     * each time, as a change stored while a stream is between its first read and its change
     * listening would not reach that stream.
     */
    private static int finalState(DownloadRepository downloads, String url, String dir) throws InterruptedException {
        first(downloads.startDownload(url, dir));
        long end = System.currentTimeMillis() + 20000;
        int state;
        while ((state = first(downloads.getDownloadState(url)).getState()) != DownloadStateModel.ERROR
                && state != DownloadStateModel.DOWNLOADED && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        return state;
    }

    private ApplicationComponent component() {
        return (ApplicationComponent) ((HasComponent<?>) mApp).getComponent();
    }

    private ContentModel content() {
        return first(component().provideContentRepository().observeContent()).get();
    }

    private static <T> T first(rx.Observable<T> observable) {
        return observable.toBlocking().first();
    }

    /**
     * The name of the highlight item on screen, empty while none is shown.
     */
    private static String shownName(Activity activity) {
        View name = AppHost.findShown(activity, R.id.highlights_name);
        return name == null ? "" : ((TextView) name).getText().toString();
    }

    private static Fragment fragment(Activity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return fragment;
            }
        }
        return null;
    }

    private List<Long> downloadedSizes() {
        List<Long> sizes = new ArrayList<>();
        File[] files = FilesUtils.getDownloadDir(mApp).listFiles();
        for (File file : files == null ? new File[0] : files) {
            sizes.add(file.length());
        }
        return sizes;
    }

    private static int count(List<String> requests, String pathEnd) {
        int count = 0;
        for (String request : requests) {
            if (request.endsWith(pathEnd)) {
                count++;
            }
        }
        return count;
    }
}
