/*
 * Stores string settings in a private store named by REPEAT, through a handle opened once by init
 * and kept in the companion. readData returns defvalue when the key is absent.
 */
package com.ralroren.findphonebywhistleclapper.pref

import android.content.Context
import android.content.SharedPreferences

class RepeatPref {
    companion object {
        const val REPEAT = "repeating"
        private var RepeatPrefSetting :SharedPreferences?=null

        fun init(context: Context){
            // Only the first init opens the store, and later calls change nothing.
            if (RepeatPrefSetting == null) {
                RepeatPrefSetting = context.getSharedPreferences(REPEAT, Context.MODE_PRIVATE)
            }
        }

        fun readData(key: String?, defvalue : String?): String? {
            return RepeatPrefSetting!!.getString(key, defvalue)
        }

        fun writeData(key: String?, value : String?) {
            val editor: SharedPreferences.Editor = RepeatPrefSetting!!.edit()
            editor.putString(key, value)
            editor.commit()
        }
    }
}
