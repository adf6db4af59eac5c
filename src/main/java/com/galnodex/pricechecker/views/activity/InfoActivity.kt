package com.galnodex.pricechecker.views.activity

import android.arch.lifecycle.ViewModelProviders
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.util.Linkify

import com.galnodex.pricechecker.R
import com.galnodex.pricechecker.databinding.ActivityInfoBinding
import com.galnodex.pricechecker.helpers.ExceptionModel
import com.galnodex.pricechecker.viewmodels.InfoViewModel

class InfoActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onCreateActivity()

        val viewModel = ViewModelProviders.of(this).get(InfoViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // postValue hands the values over asynchronously; the lifecycleOwner set above lets the
        // binding deliver them to the views.
        viewModel.version.postValue(getVersion())
        viewModel.copyright.postValue(getCopyright())
        Linkify.addLinks(binding.tvSite, Linkify.ALL)
    }

    private fun getVersion(): String? {
        try {
            // Flag 0 asks for no extra package details, since only versionName is read; for
            // example, a format of "v%s" and versionName "1.2" give "v1.2". A failed lookup is
            // logged and yields null.
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            val format = resources.getString(R.string.res_current_version)
            return String.format(format, pInfo.versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            ExceptionModel.logException(e)
            e.printStackTrace()
        }

        return null
    }

    private fun getCopyright(): String {
        val format = resources.getString(R.string.res_copyright_company_with_data)
        return String.format(format, 2024)
    }
}
