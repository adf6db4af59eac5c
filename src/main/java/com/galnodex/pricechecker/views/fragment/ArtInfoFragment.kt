/*
 * Shows article details from the activity-scoped ScanViewModel, the same instance the other scan
 * fragments of that activity get. onCreateView binds that view model to the layout. onViewCreated
 * runs afterwards, fills in the all-rests button text and restyles the base price.
 */
package com.galnodex.pricechecker.views.fragment

import android.arch.lifecycle.ViewModelProviders
import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galnodex.pricechecker.common.extensions.strike
import com.galnodex.pricechecker.databinding.ViewArtInfoBinding
import com.galnodex.pricechecker.viewmodels.ScanViewModel

class ArtInfoFragment : Fragment() {
    private var scanViewModel: ScanViewModel? = null
    private lateinit var binding: ViewArtInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ViewArtInfoBinding.inflate(inflater, container, false)
        activity?.let {
            scanViewModel = ViewModelProviders.of(it).get(ScanViewModel::class.java)
        }
        binding.viewModel = scanViewModel
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set all rest button text
        binding.btnAllRests.text = scanViewModel?.getSettings()?.value?.allRestsText
        val artInfo = scanViewModel?.artInfo
        // The base price label and value are struck through and set to the default typeface only
        // when both prices are non-empty. A null artInfo or a missing promo price leaves the base
        // price in its bound style.
        if (!artInfo?.basePrice.isNullOrEmpty() && !artInfo?.promoPrice.isNullOrEmpty()) {
            binding.tvArtBasePriceLabel.strike()
            binding.tvArtBasePrice.strike()
            binding.tvArtBasePrice.typeface = Typeface.DEFAULT
        }
    }
}
