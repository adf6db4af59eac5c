/*
 * Selects the current screen by posting VIEW_SCAN, VIEW_SETTINGS or VIEW_INFO to curView.
 * postValue lets the start methods be called from any thread.
 */
package com.galnodex.pricechecker.viewmodels

import android.arch.lifecycle.ViewModel
import com.galnodex.pricechecker.SingleLiveEvent

class MainViewModel: ViewModel() {

    fun startScan(){
        curView.postValue(VIEW_SCAN)
    }

    fun startSettings(){
        curView.postValue(VIEW_SETTINGS)
    }

    fun startInfo(){
        curView.postValue(VIEW_INFO)
    }

    val curView = SingleLiveEvent<Int>()

    companion object {
        const val VIEW_SCAN = 1
        const val VIEW_SETTINGS = 2
        const val VIEW_INFO = 3
    }

}
