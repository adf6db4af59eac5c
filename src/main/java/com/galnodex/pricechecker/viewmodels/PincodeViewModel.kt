/*
 * Checks an entered PIN against the one in settings. It reports the result on pinUpdateSuccess or
 * on pinEnterSuccess, depending on pinCodeActionType.
 */
package com.galnodex.pricechecker.viewmodels

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

class PincodeViewModel: BaseViewModel() {

    var pinCodeActionType: Int = 0
    val pinCode = MutableLiveData<String>()

    private val _pinEnterSuccess = MutableLiveData<Boolean>()
    val pinEnterSuccess: LiveData<Boolean> get() = _pinEnterSuccess

    private val _pinUpdateSuccess = MutableLiveData<Boolean>()
    val pinUpdateSuccess: LiveData<Boolean> get() = _pinUpdateSuccess

    fun enterPincode() {
        // Null input or any length other than four is ignored and nothing is posted.
        if(pinCode.value?.length == 4){
            // With action type 2 and an entry matching the stored PIN, only pinUpdateSuccess
            // receives true.
            if(pinCode.value == getSettings().value!!.pinCode){
                if(pinCodeActionType == PINCODE_ACTION_UPDATE){
                    _pinUpdateSuccess.postValue(true)
                }
                else if(pinCodeActionType == PINCODE_ACTION_MAIN_MENU){
                    _pinEnterSuccess.postValue(true)
                }
            }
            else {
                // A wrong PIN clears the entry. With an action type other than 1 or 2, clearing it
                // is the only effect.
                pinCode.postValue("")
                if(pinCodeActionType == PINCODE_ACTION_UPDATE){
                    _pinUpdateSuccess.postValue(false)
                }
                else if(pinCodeActionType == PINCODE_ACTION_MAIN_MENU){
                    _pinEnterSuccess.postValue(false)
                }
            }
        }
    }

    companion object {
        const val PINCODE_ACTION_UPDATE: Int = 2
        const val PINCODE_ACTION_MAIN_MENU: Int = 1
    }
}
