/*
 * Shows an error message on the scan screen, read from the arguments that newInstance stores, and
 * also shows it as a long toast when the settings flag isShowLog is set.
 */
package com.galnodex.pricechecker.views.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.galnodex.pricechecker.App
import com.galnodex.pricechecker.R
import com.galnodex.pricechecker.databinding.ViewErrorScanBinding

class ScanErrorFragment: Fragment() {
    private lateinit var binding: ViewErrorScanBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ViewErrorScanBinding.inflate(inflater, container,false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there is no arguments bundle this yields null, which clears the text view; if the
        // bundle has no string under KEY_MESSAGE, the unknown_error text is used instead.
        val message = arguments?.getString(KEY_MESSAGE, getString(R.string.unknown_error))
        binding.tvMessage.text = message
        if (App.instance.settings.isShowLog)
            // The message is inserted into the error_message_mask format string.
            Toast.makeText(context, getString(R.string.error_message_mask, message), Toast.LENGTH_LONG).show()
    }

    companion object {
        const val KEY_MESSAGE = "KEY_MESSAGE"

        /**
         * The message travels in the arguments bundle rather than a field, so onViewCreated can
         * read it back after the system re-creates the fragment.
         */
        fun newInstance(mes: String): ScanErrorFragment {
            val fragment = ScanErrorFragment()
            val args = Bundle()
            args.putString(KEY_MESSAGE, mes)
            fragment.arguments = args
            return fragment
        }
    }
}
