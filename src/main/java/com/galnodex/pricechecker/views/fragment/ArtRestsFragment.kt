/*
 * Shows an article's stock across warehouses using the activity-scoped RestsViewModel. newInstance
 * packs the article id and name into the arguments. onCreateView unpacks them into the view model,
 * subscribes to its rests and errorMessage LiveData, hides both the list and the error text, then
 * calls getArtRests(). Results arrive through the observers: a non-empty list fills the ListView,
 * while a null or empty list or an error message replaces the list with a text.
 */
package com.galnodex.pricechecker.views.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galnodex.pricechecker.R
import com.galnodex.pricechecker.adapters.WarehousesAdapter
import com.galnodex.pricechecker.common.extensions.setVisibility
import com.galnodex.pricechecker.databinding.ViewArtRestsBinding
import com.galnodex.pricechecker.models.ArtInfo
import com.galnodex.pricechecker.models.Warehouse
import com.galnodex.pricechecker.viewmodels.RestsViewModel

class ArtRestsFragment : Fragment() {
    private lateinit var binding: ViewArtRestsBinding

    private lateinit var viewModel: RestsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ViewArtRestsBinding.inflate(inflater, container, false)
        viewModel = ViewModelProviders.of(requireActivity()).get(RestsViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Both observers use viewLifecycleOwner, so they stop receiving updates when the view is
        // destroyed, even if the fragment itself lives on.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { newMessage ->
            showErrorMessage(newMessage)
        })

        viewModel.rests.observe(viewLifecycleOwner, Observer { rests ->
            updateRests(rests)
        })

        arguments?.let {
            getArtInfo(it)
        }

        binding.lvRests.setVisibility(false)
        binding.tvErrorMessage.setVisibility(false)

        // By this point artInfo has been assigned from the arguments and both observers are
        // registered.
        viewModel.getArtRests()

        return binding.root
    }

    // Extract data from Bundle
    private fun getArtInfo(bundle: Bundle) {
        // Bundle.getString with a default returns that default when the key is absent or mapped to
        // null, so artId and artName are never null here.
        val artId = bundle.getString(KEY_ART_ID, "")
        val artName = bundle.getString(KEY_ART_NAME, "")
        viewModel.artInfo = ArtInfo(artId, artName)
    }

    // Updating Warehouse ListView if we have rests to display, or showing message if empty stocks or other errors
    private fun updateRests(rests: ArrayList<Warehouse>?) {
        if (!rests.isNullOrEmpty()) {
            // Set up warehouse items to the ListView
            val adapter = WarehousesAdapter(requireContext(), rests)
            binding.lvRests.adapter = adapter
            binding.lvRests.setVisibility(true)
            binding.tvErrorMessage.setVisibility(false)
        } else {
            showErrorMessage(getString(R.string.error_no_rests))
        }
    }

    /**
     * Display error message
     *
     * @param message: String Error text
     */
    private fun showErrorMessage(message: String?) {
        binding.lvRests.setVisibility(false)
        binding.tvErrorMessage.setVisibility(true)
        // A null message, such as a null error value posted by the view model, falls back to the
        // generic unknown_error text.
        binding.tvErrorMessage.text = message ?: getString(R.string.unknown_error)
    }

    companion object {
        const val KEY_ART_ID = "KEY_ART_ID"
        const val KEY_ART_NAME = "KEY_ART_NAME"

        // Get fragment instance with art info in Bundle
        fun newInstance(artInfo: ArtInfo): ArtRestsFragment {
            val fragment = ArtRestsFragment()
            fragment.arguments = Bundle().apply {
                putString(KEY_ART_ID, artInfo.outId)
                putString(KEY_ART_NAME, artInfo.name)
            }
            return fragment
        }
    }
}
