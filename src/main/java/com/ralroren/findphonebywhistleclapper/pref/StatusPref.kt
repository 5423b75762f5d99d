/*
 * Holds string settings in a private store named by STATUS, opened by the first init call and
 * shared statically. readData and writeData need init to have run, or the !! on the handle throws.
 */
package com.ralroren.findphonebywhistleclapper.pref

import android.content.Context
import android.content.SharedPreferences

class StatusPref {
    companion object {
        const val STATUS = "statustype"
        private var StatusPrefSetting : SharedPreferences?=null

        fun init(context: Context){
            if (StatusPrefSetting == null) {
                StatusPrefSetting = context.getSharedPreferences(STATUS, Context.MODE_PRIVATE)
            }
        }

        /**
         * Gives defvalue back when the key is missing.
         */
        fun readData(key: String?, defvalue : String?): String? {
            return StatusPrefSetting!!.getString(key, defvalue)
        }

        fun writeData(key: String?, value : String?) {
            val editor: SharedPreferences.Editor = StatusPrefSetting!!.edit()
            editor.putString(key, value)
            editor.commit()
        }
    }
}
