/*
 * Wraps one private SharedPreferences store, named by DETECTION, that holds string values behind a
 * static handle opened on demand. init must run before readData or writeData, because both throw
 * on a null handle.
 */
package com.ralroren.findphonebywhistleclapper.pref

import android.content.Context
import android.content.SharedPreferences

class DetectionPref {
    companion object {
        const val DETECTION = "detectiontype"
        private var DetectionPrefSetting :SharedPreferences?=null

        fun init(context: Context){
            // Later calls keep the first store, whatever context they pass.
            if (DetectionPrefSetting == null) {
                DetectionPrefSetting = context.getSharedPreferences(DETECTION, Context.MODE_PRIVATE)
            }
        }

        fun readData(key: String?, defvalue : String?): String? {
            return DetectionPrefSetting!!.getString(key, defvalue)
        }

        fun writeData(key: String?, value : String?) {
            val editor: SharedPreferences.Editor = DetectionPrefSetting!!.edit()
            editor.putString(key, value)
            editor.commit()
        }
    }
}
