package com.ralroren.findphonebywhistleclapper.view.model

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ralroren.findphonebywhistleclapper.view.interfaces.OnToggledListener

/**
 * A view with an on/off state. A tap flips the state and tells the listener; setOn sets it quietly.
 */
open class ToggleableView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    @JvmField
    protected var isOn = false
    private var onToggledListener: OnToggledListener? = null

    init {
        isClickable = true
    }

    fun setOn(on: Boolean) {
        isOn = on
        invalidate()
    }

    fun setOnToggledListener(listener: OnToggledListener?) {
        onToggledListener = listener
    }

    override fun performClick(): Boolean {
        isOn = !isOn
        invalidate()
        onToggledListener?.onSwitched(this, isOn)
        return super.performClick()
    }
}
