/*
 * Callback taking a nullable view and its new integer state.
 */
package com.ralroren.findphonebywhistleclapper.view.interfaces

import android.view.View

interface OnStateChangedListener {
    fun onStateChanged(view: View?, state: Int)
}
