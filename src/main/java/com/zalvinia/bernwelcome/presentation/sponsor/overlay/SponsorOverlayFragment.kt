/*
 * Shows a sponsor slideshow overlay driven by the injected SponsorOverlayViewModel. Each
 * screenData emission goes to render, which moves a non-swipeable image pager to the given page
 * and animates a progress bar toward full over the remaining time. The view model is subscribed in
 * onCreate after injection and unsubscribed in onDestroy, while the observers and binding live
 * only between onCreateView and onDestroyView.
 */
package com.zalvinia.bernwelcome.presentation.sponsor.overlay

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import com.zalvinia.bernwelcome.databinding.FragmentSponsorOverlayBinding
import com.zalvinia.bernwelcome.di.components.ActivityComponent
import com.zalvinia.bernwelcome.presentation.common.binder.ImagePageViewBinder
import com.zalvinia.bernwelcome.presentation.common.recycler.MultiDiffSyncAdapter
import com.zalvinia.bernwelcome.utils.analytics.TrackingScreenHandler
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment
import javax.inject.Inject

class SponsorOverlayFragment : BaseFragment() {

    private var bindingVar: FragmentSponsorOverlayBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = bindingVar!!

    @Inject
    lateinit var viewModel: SponsorOverlayViewModel

    @Inject
    lateinit var trackingScreen: TrackingScreenHandler

    private val imageAdapter = ImagePagerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the next line, since viewModel is lateinit and reading it
        // uninjected throws UninitializedPropertyAccessException.
        getComponent(ActivityComponent::class.java).inject(this)
        viewModel.subscribe()
    }

    override fun onDestroy() {
        viewModel.unsubscribe()
        super.onDestroy()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingVar = FragmentSponsorOverlayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With swiping off, the visible page changes only through setCurrentItem in render.
        binding.imagePager.isUserInputEnabled = false
        binding.imagePager.offscreenPageLimit = 1

        binding.imagePager.adapter = imageAdapter

        binding.closeBtn.setOnClickListener { navigateBack() }
        binding.toDetails.setOnClickListener {
            navigateBack()
            navigate("sponsor_details")
        }

        // Bound to viewLifecycleOwner so updates stop with the view, while the subscription made
        // in onCreate keeps running.
        viewModel.screenData.observe(viewLifecycleOwner) { render(it) }
        viewModel.finishEvent.observe(viewLifecycleOwner) { navigateBack() }
    }

    override fun onDestroyView() {
        viewModel.screenData.removeObservers(viewLifecycleOwner)
        viewModel.finishEvent.removeObservers(viewLifecycleOwner)

        binding.imagePager.adapter = null
        bindingVar = null
        super.onDestroyView()
    }

    private fun render(uiModel: SponsorOverlayUiModel?) {
        // A null model returns before the cancel below, so an animator from an earlier render
        // keeps running.
        if (uiModel == null) {
            binding.root.showLoading(false)
            return
        }

        binding.root.showContent()

        binding.imagePager.setCurrentItem(uiModel.sliderPosition, true)
        imageAdapter.setData(uiModel.sliderUiModels)

        // ofInt with one value animates from the bar's current progress up to 1000, so the bar is
        // full when duration ends; with 3 pages started 4000 ms ago, timeLeft gives 5000 ms.
        binding.progressBar.max = 1000
        val progressBar = binding.progressBar

        // A running animator is kept in the tag so it can be cancelled on the next render
        (progressBar.tag as ObjectAnimator?)?.cancel()

        val objectAnimator = ObjectAnimator.ofInt(
            progressBar,
            "progress",
            1000
        ).apply {
            interpolator = LinearInterpolator()
            startDelay = uiModel.startDelay()
            duration = uiModel.timeLeft()
        }
        objectAnimator.start()
        progressBar.tag = objectAnimator
    }

    private class ImagePagerAdapter : MultiDiffSyncAdapter() {
        init {
            addBinder(0, ImagePageViewBinder())
        }
    }

}
