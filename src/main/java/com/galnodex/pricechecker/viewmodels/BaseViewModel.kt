/*
 * Base for the screen view models. It exposes the settings, a loading flag, progress text and
 * error messages as LiveData, and it resolves string resources through the application context.
 * Coroutines launched here run on the main dispatcher under a SupervisorJob, so one failed child
 * does not cancel the others. The whole scope is cancelled in onCleared. Subclasses build
 * TCPHelper instances from the current settings and run them in this scope.
 */
package com.galnodex.pricechecker.viewmodels

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.os.Bundle
import com.galnodex.pricechecker.App
import com.galnodex.pricechecker.SingleLiveEvent
import com.galnodex.pricechecker.models.Settings
import com.galnodex.pricechecker.network.OnTCPReceiveListener
import com.galnodex.pricechecker.network.TCPHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

open class BaseViewModel : ViewModel(), CoroutineScope {
    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()

    open fun onSettingsChanged(bundle: Bundle) {
        // The bundle is ignored. Settings are re-read from App.instance, and postValue lets this
        // be called from any thread.
        _settings.postValue(App.instance.settings)
    }

    /**
     * The value is set right away, so getSettings().value is filled as soon as the view model
     * exists.
     */
    val _settings = MutableLiveData<Settings>().apply { this.value = App.instance.settings }
    fun getSettings(): LiveData<Settings> = _settings

    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    protected val _progressState = SingleLiveEvent<String>()
    val progressState: LiveData<String> get() = _progressState

    protected val _errorMessage = SingleLiveEvent<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    /**
     * setValue must run on the main thread. Turning loading off also blanks the progress text.
     */
    fun setLoading(value: Boolean){
        isLoading.value = value
        if(!value) _progressState.value = ""
    }

    /**
     * Thread-agnostic twin of setLoading, applied asynchronously on the main thread.
     */
    fun postLoading(value: Boolean){
        isLoading.postValue(value)
        if(!value) _progressState.postValue("")
    }

    fun setProgress(stringResId: Int, vararg args: Any){
        var text = getString(stringResId)
        // Formatting runs only when arguments are given, so a resource text with a literal % is
        // shown unchanged when there are none.
        if(args.isNotEmpty()) text = String.format(text, *args)
        _progressState.value = text
    }

    fun postProgress(stringResId: Int, vararg args: Any){
        var text = getString(stringResId)
        if(args.isNotEmpty()) text = String.format(text, *args)
        _progressState.postValue(text)
    }

    open fun showErrorMessage(message: String){
        _errorMessage.postValue(message)
    }
    open fun showErrorMessage(stringId: Int){
        showErrorMessage(getString(stringId))
    }

    open fun getString(stringId: Int): String{
        return App.instance.applicationContext.getString(stringId)
    }

    /**
     * Host and port are read at call time, so later settings changes apply to new helpers. If no
     * settings value is held, !! throws.
     */
    open fun createTcpHelper(message: String, tcpListener: OnTCPReceiveListener): TCPHelper{
        return TCPHelper(
            message,
            tcpListener,
            getSettings().value!!.serverHost,
            getSettings().value!!.serverPort
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Requests launched in this scope end with the view model.
        cancel()
    }

    protected fun destroyCoroutines(jobs: List<Job>){
        jobs.forEach { job ->
            job.cancel()
        }
    }
    protected fun destroyCoroutine(coroutine: Job){
        coroutine.cancel()
    }

    companion object {
        val TAG: String = "BaseViewModel"
    }

}
