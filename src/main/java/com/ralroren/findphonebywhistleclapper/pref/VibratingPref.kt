/*
 * Keeps string settings in one private SharedPreferences file named by VIBRATING, opened once and
 * shared through the companion object. Call init before readData or writeData, since both
 * dereference the instance with !! and throw until it is set.
 */
package com.ralroren.findphonebywhistleclapper.pref

import android.content.Context
import android.content.SharedPreferences

class VibratingPref {

    companion object {
        const val VIBRATING = "vibrating"
        private var vibratingPrefSetting: SharedPreferences? = null

        fun init(context: Context) {
            if (vibratingPrefSetting == null) vibratingPrefSetting =
                context.getSharedPreferences(VIBRATING, Context.MODE_PRIVATE)
        }

        fun readData(key: String?, defValue: String?): String? {
            return vibratingPrefSetting!!.getString(key, defValue)
        }

        fun writeData(key: String?, value: String?) {
            val editor = vibratingPrefSetting!!.edit()
            editor.putString(key, value)
            // commit writes synchronously, so a readData right after this call sees the new value.
            editor.commit()
        }
    }
}
