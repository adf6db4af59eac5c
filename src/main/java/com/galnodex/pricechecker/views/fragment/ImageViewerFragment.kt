/*
 * Attaches the ScanViewModel owned by the host activity to its layout through data binding, with
 * this fragment as lifecycle owner, so whatever the layout shows comes from that shared instance.
 * If the fragment has no activity yet, the binding gets a null view model.
 */
package com.galnodex.pricechecker.views.fragment

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galnodex.pricechecker.databinding.ViewImageViewerBinding
import com.galnodex.pricechecker.viewmodels.ScanViewModel

class ImageViewerFragment : Fragment() {
    private var scanViewModel: ScanViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ViewImageViewerBinding.inflate(inflater, container, false)
        activity?.let {
            scanViewModel = ViewModelProviders.of(it).get(ScanViewModel::class.java)
        }
        binding.viewModel = scanViewModel
        binding.lifecycleOwner = this
        return binding.root
    }
}
