/*
 * Fetches per-warehouse stock for the current article. getArtRests sends GET_ALL_RESTS plus a JSON
 * payload, and TCPHelper runs the request on the IO dispatcher. The listener turns each reply line
 * into a Warehouse list for the view and routes errors to the shared error message.
 */
package com.galnodex.pricechecker.viewmodels

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.galnodex.pricechecker.R
import com.galnodex.pricechecker.models.ArtInfo
import com.galnodex.pricechecker.models.Warehouse
import com.galnodex.pricechecker.network.OnTCPReceiveListener
import com.galnodex.pricechecker.network.TCPHelper.Companion.REQUEST_GET_ALL_RESTS
import com.galnodex.pricechecker.network.TCPHelper.Companion.RESPONSE_NOT_FOUND
import com.galnodex.pricechecker.network.TCPHelper.Companion.SEPAR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RestsViewModel: BaseViewModel() {

    var artInfo: ArtInfo? = null

    val gson: Gson = GsonBuilder().setLenient().create()
    private val _rests = MutableLiveData<ArrayList<Warehouse>>()
    val rests: LiveData<ArrayList<Warehouse>> get() = _rests

    private val onAllRestsTCPReceiveListener = object : OnTCPReceiveListener {
        override fun onError(error: String) {
            showErrorMessage(error)
            postLoading(false)
        }

        // Runs on the IO thread inside TCPHelper.run(), which is why this listener only uses
        // post-based updates.
        override fun onReceive(data: String) {
            if (!TextUtils.isEmpty(data)) {
                // On NOT_FOUND, loading stays on until the coroutine calls setLoading(false) after
                // run() returns.
                if (data == RESPONSE_NOT_FOUND) {
                    showErrorMessage(R.string.error_no_rests)
                } else {
                    val warehouseList = ArrayList<Warehouse>()
                    // Each line must be a JSON array. A parse exception escapes onReceive and is
                    // caught inside run(), which reports it through onError.
                    val whRests = gson.fromJson(data, Array<Warehouse>::class.java)
                    for (rest in whRests) {
                        // Entries with an empty name or empty rest are dropped. For example,
                        // [{"name":"A","rest":"5"},{"name":"","rest":"3"}] yields one Warehouse.
                        if (rest.name.isNotEmpty() && rest.rest.isNotEmpty()) {
                            warehouseList.add(Warehouse(rest.name, rest.rest))
                        }
                    }
                    _rests.postValue(warehouseList)
                    postLoading(false)
                }
            } else {
                showErrorMessage(R.string.error_data_receive)
            }
        }
    }

    fun getArtRests(){
        postLoading(true)
        val params = HashMap<String, String>()
        // If artInfo is null, an empty ArtId is sent.
        params["ArtId"] = artInfo?.outId ?: ""
        // For example, outId 42 gives GET_ALL_RESTS, CRLF, then {"ArtId":"42"}.
        val tcpHelper = createTcpHelper("$REQUEST_GET_ALL_RESTS$SEPAR${gson.toJson(params)}", onAllRestsTCPReceiveListener)

        launch {
            withContext(Dispatchers.IO) {
                tcpHelper.run()
            }
            // Back on the main dispatcher, loading is cleared whatever the outcome of run().
            setLoading(false)
        }
    }

}
