package com.ralroren.findphonebywhistleclapper.view.interfaces

import com.ralroren.findphonebywhistleclapper.view.model.ToggleableView

/**
 * isOn is the new state.
 */
interface OnToggledListener {
    fun onSwitched(toggleableView: ToggleableView, isOn: Boolean)
}
