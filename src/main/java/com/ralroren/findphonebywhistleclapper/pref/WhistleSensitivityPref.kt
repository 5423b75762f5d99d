/*
 * Persists Int values in a private SharedPreferences file named by SENSITIVITY, opened once by
 * init and shared by every caller of the companion functions.
 */
package com.ralroren.findphonebywhistleclapper.pref

import android.content.Context
import android.content.SharedPreferences

class WhistleSensitivityPref {

    companion object {
        const val SENSITIVITY = "sensitivity"
        private var whistleSensitivityPref: SharedPreferences? = null

        fun init(context: Context) {
            if (whistleSensitivityPref == null) whistleSensitivityPref =
                context.getSharedPreferences(SENSITIVITY, Context.MODE_PRIVATE)
        }

        fun readData(key: String?, defValue: Int): Int {
            // Throws NullPointerException before init runs, and ClassCastException if the key
            // already holds a non-Int value.
            return whistleSensitivityPref!!.getInt(key, defValue)
        }

        fun writeData(key: String?, value: Int) {
            val editor = whistleSensitivityPref!!.edit()
            editor.putInt(key, value)
            editor.commit()
        }

    }
}
