/*
 * Declares the callbacks that the settings layout calls on its host; SettingsActivity implements
 * them and forwards each one to SettingsViewModel.
 */
package com.galnodex.pricechecker.views.activity

import com.galnodex.pricechecker.viewmodels.SettingsViewModel

interface SettingsActivityActionListener {

    fun onFieldChanged()
    fun onCheckConnectionClicked()
    fun onSyncSettingsClicked()
    fun onCheckUpdatesClicked()
    fun onTextSizeChanged(field: SettingsViewModel.FieldType, seekBarProgress: Int)
    fun onVoiceSpeedChanged(speed: Int)
    fun onSaveSettingsClicked()
}
