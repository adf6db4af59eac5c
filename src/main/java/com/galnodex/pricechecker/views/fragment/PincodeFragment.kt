/*
 * Hosts PIN entry backed by the activity-scoped PincodeViewModel. onCreateView binds the view
 * model and routes both pinEnterSuccess and pinUpdateSuccess to one handler, which reacts only to
 * failures. onViewCreated then focuses the PIN field, asks for the soft keyboard and passes the
 * action type from the arguments to the view model.
 */
package com.galnodex.pricechecker.views.fragment

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import com.galnodex.pricechecker.R
import com.galnodex.pricechecker.databinding.ViewPincodeBinding
import com.galnodex.pricechecker.viewmodels.PincodeViewModel

class PincodeFragment : Fragment() {
    private lateinit var binding: ViewPincodeBinding
    private lateinit var viewModel: PincodeViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ViewPincodeBinding.inflate(inflater, container, false)
        activity?.let {
            viewModel = ViewModelProviders.of(it).get(PincodeViewModel::class.java)
        }
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        viewModel.pinEnterSuccess.observe(viewLifecycleOwner, this::onPincodeSuccess)
        viewModel.pinUpdateSuccess.observe(viewLifecycleOwner, this::onPincodeSuccess)
        return binding.root
    }

    // Show error when pincode incorrect
    private fun onPincodeSuccess(success: Boolean?) {
        // A false result shows the error label and plays the shake animation. A true result does
        // nothing here, and this class never hides the label again.
        if (!success!!) {
            binding.errorPin.visibility = View.VISIBLE
            binding.errorPin.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_animation))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etPin.requestFocus()

        val keyboard = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.showSoftInput(binding.etPin, InputMethodManager.SHOW_IMPLICIT)

        // Get action type
        val actionType = arguments?.getInt(KEY_ACTION_TYPE) ?: 0
        viewModel.pinCodeActionType = actionType
    }

    companion object {
        const val KEY_ACTION_TYPE = "KEY_ACTION_TYPE"

        // Get fragment instance with action type in Bundle
        fun newInstance(pinCodeActionType: Int): PincodeFragment {
            val fragment = PincodeFragment()
            fragment.arguments = Bundle().apply {
                putInt(KEY_ACTION_TYPE, pinCodeActionType)
            }
            return fragment
        }
    }
}
