/*
 * Persists Int values in a private SharedPreferences file named by VOLUME. The first init call
 * creates the instance and reuses it afterwards, so a later context passed to init is ignored.
 */
package com.ralroren.findphonebywhistleclapper.pref

import android.content.Context
import android.content.SharedPreferences

class WhistleVolumePref {

    companion object {
        const val VOLUME = "volume"
        private var whistleVolumePref: SharedPreferences? = null

        fun init(context: Context) {
            if (whistleVolumePref == null) whistleVolumePref =
                context.getSharedPreferences(VOLUME, Context.MODE_PRIVATE)
        }

        fun readData(key: String?, defValue: Int): Int {
            return whistleVolumePref!!.getInt(key, defValue)
        }

        fun writeData(key: String?, value: Int) {
            val editor = whistleVolumePref!!.edit()
            editor.putInt(key, value)
            // commit writes synchronously. If init has not run, the !! above throws
            // NullPointerException before anything is written.
            editor.commit()
        }

    }
}
