/*
 * Keeps boolean flags in a private store named by SMARTVIEW, opened once by init. The nullable
 * parameters are forced with !!, so a null default or value throws, as does any call made before
 * init.
 */
package com.ralroren.findphonebywhistleclapper.pref

import android.content.Context
import android.content.SharedPreferences

class SmartPref {
    companion object {
        const val SMARTVIEW = "smartview"
        private var SmartPrefSetting : SharedPreferences?=null

        fun init(context: Context){
            if (SmartPrefSetting == null) {
                SmartPrefSetting = context.getSharedPreferences(SMARTVIEW, Context.MODE_PRIVATE)
            }
        }

        /**
         * Returns defvalue when the key is missing.
         */
        fun readData(key: String?, defvalue : Boolean?): Boolean? {
            return SmartPrefSetting!!.getBoolean(key, defvalue!!)
        }

        fun writeData(key: String?, value : Boolean?) {
            val editor: SharedPreferences.Editor = SmartPrefSetting!!.edit()
            editor.putBoolean(key, value!!)
            editor.commit()
        }
    }
}
