/*
 * Hosts a separate flow of fragments in one container, opened by an intent that carries a start
 * link, title and source. Links become fragments through NavigatorUtils and the injected
 * AWLLinksParser, and the parser's controller name doubles as fragment tag and back-stack entry
 * name, which is how resetTo finds screens already shown. navigateTo pushes a screen onto the back
 * stack; resetTo either returns to an existing screen or clears the stack and installs a new root.
 * Back and up go first to a current BackSupport fragment, otherwise they pop the stack or finish
 * the activity.
 */
package com.zalvinia.bernwelcome.navigation.custom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.di.components.ActivityComponent;
import com.zalvinia.bernwelcome.domain.model.BackSupport;
import com.zalvinia.modules.corelib.presentation.base.activity.BaseActivity;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.AWLLinksParser;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.NavigatorUtils;

import javax.inject.Inject;

public class CustomFlowActivity extends BaseActivity implements CustomFlowNavigator {

    private static final String KEY_LINK = "key_link";
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_SOURCE = "key_source";

    /**
     * Set by the generated members injector in onCreate; getScreenKey reuses this one parser, so
     * parse and getControllerName must run back to back.
     */
    @Inject
    AWLLinksParser mLinksParser;

    private String mSource = null;

    public static Intent getCallingIntent(final Context context, final String link, final String title, final String source) {
        final Intent intent = new Intent(context, CustomFlowActivity.class);
        intent.putExtra(KEY_LINK, link);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_SOURCE, source);
        return intent;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_flow);
        ((ActivityComponent) getComponent()).inject(this);
        // Runs again on recreation. The restored fragments are kept as they are, so the root is
        // only opened when the container is still empty.
        initializeActivity();
    }

    private void initializeActivity() {
        final Intent intent = getIntent();
        if (intent != null) {
            final String link = intent.getStringExtra(KEY_LINK);
            final String title = intent.getStringExtra(KEY_TITLE);
            mSource = intent.getStringExtra(KEY_SOURCE);
            // With no link extra the container stays empty.
            if (link != null && getSupportFragmentManager().findFragmentById(R.id.custom_flow_container) == null) {
                // Passing replace as false adds no back-stack entry, so back on this root screen
                // finishes the activity unless the fragment handles back itself.
                resetTo(link, title, false);
            }
        }
    }

    @Override
    public void onUpButtonClicked() {
        processBack();
    }

    @Override
    public void onBackPressed() {
        processBack();
    }

    /**
     * Gives the visible fragment first claim on back: a BackSupport fragment decides on its own
     * whether navigateBack is reached.
     */
    private void processBack() {
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.custom_flow_container);
        if (fragment instanceof BackSupport) {
            ((BackSupport) fragment).onBack();
        } else {
            navigateBack();
        }
    }

    @Override
    public void navigateBack() {
        // With entries left, the top one is popped synchronously; at zero the root screen is
        // showing and the whole activity closes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        } else {
            finishFlow();
        }
    }

    @Override
    public void finishFlow() {
        finish();
        // Slides the flow out, pairing with the activity_go_in animation used when
        // CustomNavigation.newFlow opens it.
        overridePendingTransition(R.anim.activity_idle, R.anim.activity_go_out);
    }

    @Override
    public String getSource() {
        return mSource;
    }

    @Override
    public void resetTo(final String link, final String title, final boolean replace) {
        try {
            final FragmentManager fragmentManager = getSupportFragmentManager();
            // Links whose controller names match get the same tag, so a second such link counts as
            // already shown and its own parameters are not applied.
            final String fragmentTag = getScreenKey(link);
            if (fragmentManager.findFragmentByTag(fragmentTag) != null) {
                // A found fragment in the back stack is popped back to, staying on top; otherwise
                // it is the root added without an entry, so the whole stack is cleared to reveal
                // it.
                if (isFragmentInBackStack(fragmentManager, fragmentTag)) {
                    fragmentManager.popBackStack(fragmentTag, 0);
                } else {
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            } else {
                final Fragment fragment = NavigatorUtils.getFragment(mLinksParser, link, title);
                if (fragment == null) {
                    return;
                }
                // True pushes the new screen with slide animations and a named back-stack entry;
                // false clears the stack first and installs it as an unanimated root with no
                // entry.
                if (replace) {
                    fragmentManager.beginTransaction()
                                   .setCustomAnimations(R.anim.activity_slide_in_right,
                                                        R.anim.activity_slide_out_left,
                                                        R.anim.activity_slide_in_left,
                                                        R.anim.activity_slide_out_right)
                                   .replace(R.id.custom_flow_container, fragment, fragmentTag)
                                   .addToBackStack(fragmentTag)
                                   .commit();
                } else {
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    fragmentManager.beginTransaction()
                                   .setCustomAnimations(0, 0, 0, 0)
                                   .replace(R.id.custom_flow_container, fragment, fragmentTag)
                                   .commit();
                }
            }
        } catch (final Exception ex) {
            // Failures, such as an IllegalStateException from committing after state is saved, are
            // printed and dropped rather than crashing the activity.
            ex.printStackTrace();
        }
    }

    private boolean isFragmentInBackStack(final FragmentManager fragmentManager, final String tag) {
        final int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < backStackEntryCount; i++) {
            if (fragmentManager.getBackStackEntryAt(i)
                               .getName()
                               .equals(tag)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void navigateTo(final String link, final String title, final boolean animation) {
        try {
            final Fragment fragment = NavigatorUtils.getFragment(mLinksParser, link, title);
            if (fragment == null) {
                return;
            }

            final FragmentManager fragmentManager = getSupportFragmentManager();
            final String fragmentTag = getScreenKey(link);
            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (animation) {
                fragmentTransaction.setCustomAnimations(R.anim.activity_slide_in_right,
                                                        R.anim.activity_slide_out_left,
                                                        R.anim.activity_slide_in_left,
                                                        R.anim.activity_slide_out_right);
            } else {
                fragmentTransaction.setCustomAnimations(0, 0, 0, 0);
            }
            fragmentTransaction.replace(R.id.custom_flow_container, fragment, fragmentTag)
                               .addToBackStack(fragmentTag)
                               .commit();
            // Runs the commit at once so the back-stack count and the container's fragment are
            // current when the next navigation or back press reads them.
            fragmentManager.executePendingTransactions();
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Overwrites the shared parser's state on every call, then reads the controller name from it.
     */
    private String getScreenKey(final String url) {
        mLinksParser.parse(url);
        return mLinksParser.getControllerName();
    }
}
