package com.zalvinia.bernwelcome.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.di.modules.NetworkModule;
import com.zalvinia.modules.corelib.presentation.services.updater.UpdaterImpl;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.function.Predicate;

import server.LocalServer;

/**
 * Plays Android's part for the app under Robolectric: starts the local server and points the app
 * at it, launches the app from its launcher intent, starts the activities the app asks for, runs
 * the main looper while the app's background threads work, and clicks what a user clicks. Each
 * screen can be printed (activity, fragments, visible texts) and drawn to target/screens/ (needs
 * {@code @GraphicsMode(NATIVE)} on the test class).
 */
public final class AppHost {

    private static final long TICK_MS = 20;
    private static final long TIMEOUT_MS = 60_000;
    private static final File SCREENS_DIR = new File("target/screens");

    private final Application mApplication = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> mControllers = new ArrayList<>();
    private final List<Intent> mOutsideIntents = new ArrayList<>();
    private final boolean mReport;
    private int mScreenCount;

    /**
     * @param report true to print and draw each screen that {@link #report} is called for
     */
    public AppHost(boolean report) {
        mReport = report;
        newProcess();
    }

    /**
     * Each test is a new process of the app, but the JVM keeps the static fields of the app's
     * classes from the test before: the content updater's shared timer, handler and count would
     * stay with the old application, and the new one would never load content.
     */
    private static void newProcess() {
        try {
            Field timer = UpdaterImpl.class.getDeclaredField("mUpdateTimer");
            timer.setAccessible(true);
            if (timer.get(null) != null) {
                ((Timer) timer.get(null)).cancel();
            }
            timer.set(null, null);
            Field handler = UpdaterImpl.class.getDeclaredField("mHandler");
            handler.setAccessible(true);
            handler.set(null, null);
            Field count = UpdaterImpl.class.getDeclaredField("mRefCount");
            count.setAccessible(true);
            count.setInt(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Starts a fresh local server on a free port and sets the app's server setting to it. Call it
     * from {@code @BeforeClass}, which Robolectric runs before it creates the application.
     */
    public static int startServer() throws IOException {
        int port = LocalServer.start(0);
        System.setProperty(NetworkModule.SERVER_PROPERTY, "http://127.0.0.1:" + port);
        return port;
    }

    /**
     * The device's location providers report this position, as when the phone is carried there.
     */
    public static void moveDevice(double latitude, double longitude) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(location);
    }

    public static void stopServer() {
        System.clearProperty(NetworkModule.SERVER_PROPERTY);
        LocalServer.stop();
    }

    /**
     * Starts the activity of the launcher intent, as the home screen does.
     */
    public Activity launch() {
        Intent intent = mApplication.getPackageManager().getLaunchIntentForPackage(mApplication.getPackageName());
        if (intent == null) {
            throw new AssertionError("no launcher activity in the manifest");
        }
        start(intent);
        return top();
    }

    /**
     * Opens a link with the app, as a browser does: a VIEW intent for the app's package.
     */
    public Activity open(Uri link) {
        start(new Intent(Intent.ACTION_VIEW, link).setPackage(mApplication.getPackageName()));
        return top();
    }

    /**
     * The user leaves the app for good: the top activity pauses and stops, every activity is
     * destroyed, and the main looper runs on past the app's delayed stops (the content updater
     * stops 5 s after the app went to the background), so no timer of this run reaches the next
     * test.
     */
    public void close() {
        if (!mControllers.isEmpty()) {
            mControllers.get(mControllers.size() - 1).pause().stop();
        }
        for (int i = mControllers.size() - 1; i >= 0; i--) {
            mControllers.get(i).destroy();
        }
        mControllers.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    /**
     * Launches the app and goes where a user goes on a first run: through onboarding (Continue on
     * every page) and past the highlight videos (close), to the main screen once it shows texts.
     */
    public Activity openToMain() {
        launch();
        report("launch");
        Activity activity = waitFor("onboarding or main screen", a -> !isLauncher(a) && !texts(a).isEmpty());
        report("first screen");
        while (findShown(activity, R.id.onboarding_continue_btn) != null) {
            View button = findShown(activity, R.id.onboarding_continue_btn);
            click(button);
            settle();
            activity = top();
            report("onboarding, continue");
        }
        activity = waitFor("highlights or main screen", a -> findShown(a, R.id.onboarding_continue_btn) == null
                && (findShown(a, R.id.highlights_close_btn) != null || isMain(a)));
        if (!isMain(activity)) {
            report("highlights");
            click(findShown(activity, R.id.highlights_close_btn));
        }
        activity = waitFor("main screen with content", a -> isMain(a) && !texts(a).isEmpty());
        settle();
        return top();
    }

    /**
     * Launches the app as a user who has been through onboarding before (user_preferences
     * intro_shown) and waits for the main screen with content.
     */
    public Activity openAsReturningUser() {
        mApplication.getSharedPreferences("user_preferences", 0).edit().putBoolean("intro_shown", true).commit();
        launch();
        waitFor("main screen with content", a -> isMain(a) && !texts(a).isEmpty());
        settle();
        return top();
    }

    /**
     * The user leaves the app (home button) and comes back to it: the top activity pauses and
     * stops, then starts and resumes again.
     */
    public Activity leaveAndReturn() {
        ActivityController<? extends Activity> controller = mControllers.get(mControllers.size() - 1);
        controller.pause().stop();
        idle();
        controller.restart().resume().topActivityResumed(true);
        idle();
        return top();
    }

    /**
     * True for the main screen: the activity that holds the bottom bar.
     */
    public boolean isMain(Activity activity) {
        return activity.findViewById(R.id.bottom_navigation) != null;
    }

    private boolean isLauncher(Activity activity) {
        Intent intent = mApplication.getPackageManager().getLaunchIntentForPackage(mApplication.getPackageName());
        return activity.getClass().getName().equals(intent.getComponent().getClassName());
    }

    /**
     * @return the activity on top (the one the user sees), null when none is left
     */
    public Activity top() {
        return mControllers.isEmpty() ? null : mControllers.get(mControllers.size() - 1).get();
    }

    /**
     * Intents the app started for other apps (browser, dialer, share chooser, maps), oldest first.
     */
    public List<Intent> outsideIntents() {
        return mOutsideIntents;
    }

    /**
     * One step of time: background threads get a moment, the main looper runs what is due (its
     * clock moves on by the same time), and started or finished activities are followed.
     */
    public void idle() {
        try {
            Thread.sleep(TICK_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TICK_MS));
        followActivities();
        if (top() != null) {
            computeScroll(top().getWindow().getDecorView());
        }
    }

    /**
     * What drawing a frame does for scrolling views (a ViewPager moving to its page): Robolectric
     * lays views out but draws no frames.
     */
    private static void computeScroll(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                computeScroll(group.getChildAt(i));
            }
        }
    }

    /**
     * Idles until the top activity meets the condition.
     *
     * @throws AssertionError with the screen shown at the time, after a minute
     */
    public Activity waitFor(String what, Predicate<Activity> condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            idle();
            Activity activity = top();
            if (activity != null && condition.test(activity)) {
                return activity;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("waited for " + what + "\n" + (activity == null ? "no activity" : describe(activity))
                        + "\nserver requests: " + LocalServer.requests());
            }
        }
    }

    /**
     * Idles until the screen stays unchanged for half a second (at most 10 seconds).
     */
    public Activity settle() {
        long end = System.currentTimeMillis() + 10_000;
        String last = null;
        long sameSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            idle();
            Activity activity = top();
            String now = activity == null ? "" : describe(activity);
            if (!now.equals(last)) {
                last = now;
                sameSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - sameSince >= 500) {
                break;
            }
        }
        return top();
    }

    public void click(View view) {
        if (view == null || !view.isShown()) {
            throw new AssertionError("nothing shown to click: " + view);
        }
        view.performClick();
        idle();
    }

    /**
     * Presses the back key: the open dialog gets it if there is one, else the top activity.
     */
    public void pressBack() {
        List<Dialog> dialogs = dialogs();
        if (!dialogs.isEmpty()) {
            dialogs.get(dialogs.size() - 1).onBackPressed();
        } else {
            top().onBackPressed();
        }
        idle();
    }

    /**
     * Clicks the shown text (or the nearest clickable view around it) on the top screen or its
     * dialogs, as a user taps a label.
     */
    public void clickText(String text) {
        for (View root : roots(top())) {
            View view = findText(root, text);
            while (view != null && !view.isClickable()) {
                if (view.getParent() instanceof AdapterView) {
                    // A tap on a row of a list view goes to the list's item listener.
                    AdapterView<?> list = (AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                    idle();
                    return;
                }
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            if (view != null) {
                click(view);
                return;
            }
        }
        throw new AssertionError("no clickable \"" + text + "\"\n" + describe(top()));
    }

    /**
     * True when the view is shown with the given drawable as its image, the placeholder with its word.
     */
    public static boolean showsImage(View view, int drawableRes) {
        Drawable image = view != null && view.isShown() ? ((ImageView) view).getDrawable() : null;
        return image != null
                && image.getConstantState() == view.getResources().getDrawable(drawableRes, null).getConstantState();
    }

    /**
     * @return the view with this id if it is shown, else null
     */
    public static View findShown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown() ? view : null;
    }

    private static View findText(View view, String text) {
        if (!isVisible(view)) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The texts a user sees on the activity and its open dialogs, top to bottom as laid out.
     */
    public List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (View root : roots(activity)) {
            collectTexts(root, texts);
        }
        return texts;
    }

    /**
     * The texts a user sees in this view.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!isVisible(view)) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static boolean isVisible(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /**
     * Activity, shown fragments (nested ones indented) and visible texts of the screen.
     */
    public String describe(Activity activity) {
        StringBuilder text = new StringBuilder("activity ").append(activity.getClass().getName());
        if (activity instanceof FragmentActivity) {
            describeFragments(((FragmentActivity) activity).getSupportFragmentManager(), "  ", text);
        }
        for (Dialog dialog : dialogs()) {
            text.append("\n  dialog ").append(dialog.getClass().getName());
        }
        text.append("\n  texts: ").append(String.join(" | ", texts(activity)));
        return text.toString();
    }

    private static void describeFragments(FragmentManager manager, String indent, StringBuilder text) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                text.append('\n').append(indent).append("fragment ").append(fragment.getClass().getName());
                describeFragments(fragment.getChildFragmentManager(), indent + "  ", text);
            }
        }
    }

    /**
     * Prints the screen on top and draws it (with its dialogs) to target/screens/NN-name.png.
     */
    public void report(String name) {
        if (!mReport || top() == null) {
            return;
        }
        Activity activity = top();
        mScreenCount++;
        String file = String.format("%02d-%s.png", mScreenCount, name.replaceAll("[^A-Za-z0-9]+", "-"));
        System.out.println("== " + name + " (target/screens/" + file + ")\n" + describe(activity));
        draw(activity, new File(SCREENS_DIR, file));
    }

    private void draw(Activity activity, File file) {
        View decor = activity.getWindow().getDecorView();
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog dialog : dialogs()) {
            View view = dialog.getWindow().getDecorView();
            canvas.drawColor(Color.argb(100, 0, 0, 0));
            canvas.save();
            canvas.translate((decor.getWidth() - view.getWidth()) / 2f, (decor.getHeight() - view.getHeight()) / 2f);
            view.draw(canvas);
            canvas.restore();
        }
        SCREENS_DIR.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public boolean hasDialog() {
        return !dialogs().isEmpty();
    }

    /**
     * The dialogs on screen: a dialog left open by an activity that finished goes with its
     * window, as on a device.
     */
    private static List<Dialog> dialogs() {
        List<Dialog> dialogs = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (dialog.isShowing() && !(context instanceof Activity && ((Activity) context).isFinishing())) {
                dialogs.add(dialog);
            }
        }
        return dialogs;
    }

    private List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        if (activity != null) {
            roots.add(activity.getWindow().getDecorView());
        }
        for (Dialog dialog : dialogs()) {
            roots.add(0, dialog.getWindow().getDecorView());
        }
        return roots;
    }

    /**
     * Starts each activity the app asked for (the one below pauses, then stops) and ends the ones
     * that finished; intents for other apps are kept in {@link #outsideIntents}.
     */
    private void followActivities() {
        Intent intent;
        while ((intent = shadowOf(mApplication).getNextStartedActivity()) != null) {
            start(intent);
        }
        for (int i = mControllers.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = mControllers.get(i);
            if (controller.get().isFinishing()) {
                boolean wasTop = i == mControllers.size() - 1;
                mControllers.remove(i);
                if (wasTop) {
                    controller.pause();
                    if (!mControllers.isEmpty()) {
                        mControllers.get(mControllers.size() - 1).restart().resume().topActivityResumed(true);
                    }
                    controller.stop();
                }
                controller.destroy();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = mApplication.getPackageManager().resolveActivity(intent, 0);
            component = info == null ? null : new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        if (component == null || !component.getPackageName().equals(mApplication.getPackageName())) {
            System.out.println("-> outside the app: " + intent);
            mOutsideIntents.add(intent);
            return;
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError("the app started a missing activity: " + intent, e);
        }
        ActivityController<? extends Activity> below = mControllers.isEmpty() ? null : mControllers.get(mControllers.size() - 1);
        if (below != null) {
            below.pause();
        }
        mControllers.add(Robolectric.buildActivity(type, intent).setup());
        if (below != null) {
            below.stop();
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> other : new ArrayList<>(mControllers.subList(0, mControllers.size() - 1))) {
                other.get().finish();
            }
        }
    }
}
