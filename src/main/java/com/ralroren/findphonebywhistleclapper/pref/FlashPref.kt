/*
 * Keeps string settings in a private store named by FLASH, opened once by init and shared through
 * the companion. Reads and writes made before init throw through !!.
 */
package com.ralroren.findphonebywhistleclapper.pref

import android.content.Context
import android.content.SharedPreferences

class FlashPref {
    companion object {
        const val FLASH = "flash"
        private var FlashPrefSetting : SharedPreferences?=null

        fun init(context: Context){
            if (FlashPrefSetting == null) {
                FlashPrefSetting = context.getSharedPreferences(FLASH, Context.MODE_PRIVATE)
            }
        }

        fun readData(key: String?, defvalue : String?): String? {
            return FlashPrefSetting!!.getString(key, defvalue)
        }

        fun writeData(key: String?, value : String?) {
            val editor: SharedPreferences.Editor = FlashPrefSetting!!.edit()
            editor.putString(key, value)
            // commit blocks until the value is written to storage.
            editor.commit()
        }
    }
}
