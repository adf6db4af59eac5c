/*
 * Plays a video whose URI comes from a ScanViewModel shared with the host activity, and signals
 * the end of playback by posting true to that model's advVideoCompleted. The fragment does not own
 * the playback state, so the model must hold a URI before the view is created.
 */
package com.galnodex.pricechecker.views.fragment

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galnodex.pricechecker.databinding.ViewVideoViewerBinding
import com.galnodex.pricechecker.viewmodels.ScanViewModel

class VideoViewerFragment : Fragment() {
    private lateinit var binding: ViewVideoViewerBinding
    private lateinit var scanViewModel: ScanViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ViewVideoViewerBinding.inflate(inflater, container,false)
        val activity = activity
        if (activity != null) {
            // Scoping the model to the activity gives this fragment the same ScanViewModel
            // instance the activity and its other fragments get.
            scanViewModel = ViewModelProviders.of(activity).get(ScanViewModel::class.java)
        }
        binding.viewModel = scanViewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The URI is read once as the current value, so later changes to advVideoUri do not
        // restart or switch playback here.
        binding.videoView.setVideoURI(scanViewModel.advVideoUri.value)
        binding.videoView.start()
        binding.videoView.setOnCompletionListener { videoCompleted() }
        binding.videoView.requestFocus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the listener stops a completion that arrives after the view is gone from
        // posting to the shared model.
        binding.videoView.setOnCompletionListener(null)
    }

    private fun videoCompleted() {
        // postValue delivers the change on the main thread, so observers see true shortly after,
        // not during this call.
        scanViewModel.advVideoCompleted.postValue(true)
    }
}
