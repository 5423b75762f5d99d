/*
 * Holds preference key and store names as compile-time constants. SOUND and DETECTIONTYPE share
 * their values with SoundPref.SOUND and DetectionPref.DETECTION.
 */
package com.ralroren.findphonebywhistleclapper.pref

class Constants {
    companion object {
        const val SHARED_PREFS = "sharedPrefs"
        const val DETECTIONTYPE = "detectiontype"
        const val SOUND = "sound"
        const val WLENGHT = "lenghtvalue"
        const val WSENSITIVITY = "senvalue"
        const val REPEATVALUE = "repeatvalue"
        const val WVOLUMEN = "volumevalue"
        const val SMART = "smart"
        const val STATUSTYPE = "on/off"
        const val FLASHVALUE = "flashvalue"
        const val VIBRATINGVALUE = "vibrationvalue"
    }
}
