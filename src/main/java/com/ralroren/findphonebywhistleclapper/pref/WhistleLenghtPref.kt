/*
 * Persists Int values in a private SharedPreferences file named by LENGHT. The first init call
 * creates the instance and later calls keep it; readData returns defValue when the key is absent.
 */
package com.ralroren.findphonebywhistleclapper.pref

import android.content.Context
import android.content.SharedPreferences

class WhistleLenghtPref {

    companion object {
        const val LENGHT = "lenght"
        private var whistleLenghtPref: SharedPreferences? = null

        fun init(context: Context) {
            if (whistleLenghtPref == null) whistleLenghtPref =
                context.getSharedPreferences(LENGHT, Context.MODE_PRIVATE)
        }

        fun readData(key: String?, defValue: Int): Int {
            return whistleLenghtPref!!.getInt(key, defValue)
        }

        fun writeData(key: String?, value: Int) {
            val editor = whistleLenghtPref!!.edit()
            editor.putInt(key, value)
            // commit blocks until the value is written, so the next readData returns it.
            editor.commit()
        }

    }
}
