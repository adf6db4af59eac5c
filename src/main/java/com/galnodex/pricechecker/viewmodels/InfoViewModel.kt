package com.galnodex.pricechecker.viewmodels

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

/**
 * Holds the strings for the info screen; nothing here fills them.
 */
class InfoViewModel: ViewModel() {

    val version: MutableLiveData<String> = MutableLiveData()
    val copyright: MutableLiveData<String> = MutableLiveData()

}
