/*
 * Stores boolean flags in a private store named by PAYED, opened by the first init call. readbool
 * yields the stored value or valu, and both methods throw if init never ran.
 */
package com.ralroren.findphonebywhistleclapper.pref

import android.content.Context
import android.content.SharedPreferences

class SubscribePerrfrences {
    companion object {
        const val PAYED = "payed"
        private var PAYEDPAEREF: SharedPreferences? = null

        fun init(context: Context) {
            if (PAYEDPAEREF == null) {
                PAYEDPAEREF = context.getSharedPreferences(PAYED, Context.MODE_PRIVATE)
            }
        }

        fun readbool(key: String?, valu: Boolean): Boolean? {
            return PAYEDPAEREF!!.getBoolean(key, valu)
        }

        fun writebool(key: String?, value: Boolean) {
            val editor: SharedPreferences.Editor = PAYEDPAEREF!!.edit()
            editor.putBoolean(key, value)
            // commit blocks until the write reaches storage.
            editor.commit()
        }
    }
}
