/*
 * Hosts the bottom-bar screens and picks the first screen on start. After injection it opens a
 * pending link from LinksStorage or, on a fresh start, the "navigate_to" extra. Only a fresh start
 * with no such link counts as a launch. A launch bumps the stored launch count, then asks the
 * sponsor interactor off the main thread whether to open the sponsor overlay. getCallingIntent
 * builds the intent whose extra onCreate reads.
 */
package com.zalvinia.bernwelcome.navigation.standard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.zalvinia.bernwelcome.di.components.ApplicationComponent
import com.zalvinia.bernwelcome.domain.interactor.SponsorInteractor
import com.zalvinia.bernwelcome.utils.links.LinksStorage
import com.zalvinia.modules.corelib.di.Injector
import com.zalvinia.modules.corelib.domain.settings.AppSettings
import com.zalvinia.modules.corelib.domain.settings.model.CoreSetting
import com.zalvinia.modules.corelib.presentation.navigation.activities.BottomBarActivity
import com.zalvinia.modules.corelib.presentation.navigation.navigator.NavInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BernBottomBarActivity : BottomBarActivity() {

    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var linksStorage: LinksStorage

    @Inject
    lateinit var sponsorInteractor: SponsorInteractor

    override fun onCreate(savedInstanceBundle: Bundle?) {
        super.onCreate(savedInstanceBundle)

        // Injection must run before the lateinit fields below are read, or accessing them throws.
        Injector
            .getComponent(application, ApplicationComponent::class.java)
            .inject(this)

        // The pending link stored by the splash (clear() returns it), else the link this activity
        // was started with (not again when it is recreated), is opened first.
        val initLink = linksStorage.clear().takeUnless { it.isNullOrEmpty() }
            ?: intent.getStringExtra("navigate_to").takeIf { savedInstanceBundle == null }
        if (!initLink.isNullOrEmpty()) {
            onNavigationRequested(NavInfo.Builder(initLink).build())
        }

        // Runs on Main so navigation happens on the UI thread; the coroutine is cancelled with the
        // activity's lifecycle.
        lifecycleScope.launch(Dispatchers.Main) {
            // Only a fresh start without a pending link counts as a launch
            if (savedInstanceBundle == null && initLink.isNullOrEmpty()) {
                increaseLaunchCount()
                showMainSponsorIfNeed()
            }
        }
    }

    private fun increaseLaunchCount() {
        // Requires LAUNCH_COUNT to hold a value, since !! throws on null; a stored 4 is written
        // back as 5.
        val launchCount = appSettings.getSetting<Int>(CoreSetting.LAUNCH_COUNT)!!
        appSettings.setSetting(CoreSetting.LAUNCH_COUNT, launchCount + 1)
    }

    private suspend fun showMainSponsorIfNeed() {
        // Only the check runs on Default; the result comes back to the Main coroutine before
        // navigating.
        val needShow = withContext(Dispatchers.Default) { sponsorInteractor.checkMainNeedShow() }
        if (needShow) {
            onNavigationRequested(NavInfo.Builder("sponsor_overlay").build())
        }
    }

    companion object {
        /**
         * A null link is accepted; onCreate then finds no extra link and, without a pending one,
         * treats the start as a launch.
         */
        fun getCallingIntent(context: Context, link: String?): Intent =
            Intent(context, BernBottomBarActivity::class.java).apply {
                putExtra("navigate_to", link)
            }
    }
}
