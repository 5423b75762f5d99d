/*
 * Offers string and int reads and writes on one private store named by CurrentList, opened on the
 * first init and kept in the companion. Every later call goes through that same handle and throws
 * if init never ran.
 */
package com.ralroren.findphonebywhistleclapper.pref

import android.content.Context
import android.content.SharedPreferences

class SharePrefrences {
    companion object{
        const val CurrentList = "Whistleapp"
        private var SharePrefrences: SharedPreferences?=null

        fun init(context: Context){
           if (SharePrefrences == null){
            SharePrefrences = context.getSharedPreferences(CurrentList, Context.MODE_PRIVATE)
           }
        }

        fun read(key: String?,valu:String?): String? {
            return SharePrefrences!!.getString(key, valu)
        }

        fun write(key: String?,value: String?) {
            val edit = SharePrefrences!!.edit()
            edit.putString(key, value)
            edit.commit()
        }
        /**
         * getInt throws ClassCastException if this key was stored as a string through write.
         */
        fun readInt(key: String?,valu:Int): Int {
            return SharePrefrences!!.getInt(key, valu)
        }

        fun writeint(key: String?,value: Int) {
            val edit = SharePrefrences!!.edit()
            edit.putInt(key, value)
            edit.commit()
        }

        fun Clear_Pref(){
            SharePrefrences!!.edit().clear().commit()
        }

    }
}
