/*
 * Shows a sponsor's details: an image pager with a page indicator, title, two HTML description
 * blocks, a website button and a list of related POIs. Dependencies are injected in onCreate, and
 * the view model subscription runs from onCreate to onDestroy. The location observer runs from
 * onStart to onStop. The view binding exists only from onCreateView to onDestroyView. Each
 * screenData emission goes through render, which fills both adapters and the text views. POI
 * clicks become navigation, and favourite toggles go back to the view model.
 */
package com.zalvinia.bernwelcome.presentation.sponsor.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvinia.bernwelcome.databinding.FragmentSponsorDetailsBinding
import com.zalvinia.bernwelcome.di.components.ActivityComponent
import com.zalvinia.bernwelcome.presentation.common.binder.ImagePageViewBinder
import com.zalvinia.bernwelcome.presentation.common.binder.PoiItemViewBinder
import com.zalvinia.bernwelcome.presentation.common.location.LocationObserver
import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel
import com.zalvinia.bernwelcome.presentation.common.recycler.MultiDiffSyncAdapter
import com.zalvinia.bernwelcome.utils.analytics.TrackingScreenHandler
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment
import javax.inject.Inject

class SponsorDetailsFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: SponsorDetailsViewModel
    @Inject
    lateinit var locationObserver: LocationObserver
    @Inject
    lateinit var trackingScreen: TrackingScreenHandler

    private val imagePagerAdapter = ImagePagerAdapter()
    /**
     * A row click navigates to a route built from the POI id. A favourite toggle is handed to the
     * view model.
     */
    private val relevantPoiAdapter = RelevantPoiAdapter(object : RelevantPoiAdapter.Listener {
        override fun onPoiItemRootClicked(model: PoiItemUiModel) {
            navigate("poi_details/${model.id}")
        }

        override fun onPoiItemFavoriteClicked(model: PoiItemUiModel, favorite: Boolean) {
            viewModel.updatePoiFavorite(model, favorite)
        }
    })

    private var binding: FragmentSponsorDetailsBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView, because
     * binding is null then.
     */
    private val safeBinding get() = binding!!

    override fun onCreate(savedInstanceBundle: Bundle?) {
        super.onCreate(savedInstanceBundle)
        // Injection has to come before subscribe(), because reading the lateinit viewModel earlier
        // throws UninitializedPropertyAccessException.
        getComponent(ActivityComponent::class.java).inject(this)
        viewModel.subscribe()
    }

    override fun onDestroy() {
        viewModel.unsubscribe()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSponsorDetailsBinding.inflate(inflater, container, false)
        return safeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The root starts in its loading state, and render switches it to content once screenData
        // emits.
        safeBinding.root.showLoading(false)
        safeBinding.closeBtn.setOnClickListener { navigateBack() }
        safeBinding.imagePager.run {
            isUserInputEnabled = true
            adapter = imagePagerAdapter
        }
        safeBinding.imageIndicator.attachToPager(safeBinding.imagePager)
        safeBinding.poiRecycler.run {
            layoutManager = LinearLayoutManager(this@SponsorDetailsFragment.context)
            adapter = relevantPoiAdapter
        }

        // Tied to viewLifecycleOwner, so updates stop with the view even though the fragment
        // itself may live on.
        viewModel.screenData.observe(viewLifecycleOwner) { render(it) }
    }

    override fun onDestroyView() {
        viewModel.screenData.removeObservers(viewLifecycleOwner)
        // The adapters are fragment fields that outlive the view, so they are detached from the
        // recycler views before the binding is dropped.
        safeBinding.imagePager.adapter = null
        safeBinding.poiRecycler.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        locationObserver.onStart()
    }

    override fun onStop() {
        super.onStop()
        locationObserver.onStop()
    }

    /**
     * Runs again on every emission and replaces the pager and list data each time. A null or empty
     * description hides its view, but loadHtmlDataURL is still called with that value.
     */
    private fun render(uiModel: SponsorDetailsUiModel) {
        safeBinding.root.showContent()
        imagePagerAdapter.setData(uiModel.imageUiModels)
        relevantPoiAdapter.setData(uiModel.poiUiModels)

        safeBinding.title.text = uiModel.title
        safeBinding.descriptionLead.isVisible = !uiModel.descriptionLeadHtml.isNullOrEmpty()
        safeBinding.descriptionLead.loadHtmlDataURL(uiModel.descriptionLeadHtml)

        safeBinding.descriptionFollow.isVisible = !uiModel.descriptionFollowHtml.isNullOrEmpty()
        safeBinding.descriptionFollow.loadHtmlDataURL(uiModel.descriptionFollowHtml)

        safeBinding.websiteBtn.isVisible = !uiModel.sponsorModel.data.websiteUrl.isNullOrEmpty()
        // The listener captures this emission's uiModel. Each render sets a new listener, so the
        // button always uses the latest URL.
        safeBinding.websiteBtn.setOnClickListener {
            navigate(uiModel.sponsorModel.data.websiteUrl)
        }
    }

    /**
     * Registers a single binder under key 0 for image pages.
     */
    private class ImagePagerAdapter : MultiDiffSyncAdapter() {
        init {
            addBinder(0, ImagePageViewBinder())
        }
    }

    private class RelevantPoiAdapter(
        listener: Listener
    ) : MultiDiffSyncAdapter() {

        init {
            addBinder(0, PoiItemViewBinder(listener))
        }

        interface Listener : PoiItemViewBinder.Listener
    }
}
