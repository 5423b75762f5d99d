/*
 * Persists the chosen sound's name in a private store named by SOUND. WMusicAdapter calls init on
 * each bind, reads the name to mark the selected row, and writes it when a row is picked.
 */
package com.ralroren.findphonebywhistleclapper.pref

import android.content.Context
import android.content.SharedPreferences

class SoundPref {
    companion object {
        const val SOUND = "sound"
        private var SoundPrefSetting : SharedPreferences?=null

        fun init(context: Context){
            // Repeated init calls keep the first store.
            if (SoundPrefSetting == null) {
                SoundPrefSetting = context.getSharedPreferences(SOUND, Context.MODE_PRIVATE)
            }
        }

        fun readData(key: String?, defvalue : String?): String? {
            return SoundPrefSetting!!.getString(key, defvalue)
        }

        fun writeData(key: String?, value : String?) {
            val editor: SharedPreferences.Editor = SoundPrefSetting!!.edit()
            editor.putString(key, value)
            editor.commit()
        }
    }
}
