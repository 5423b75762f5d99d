/*
 * Asks for microphone and camera permissions and opens WMainDashboard once both are granted. A
 * button tap checks the current grants: if both are held it moves on at once, otherwise it
 * requests both together. onRequestPermissionsResult moves on only when both results come back
 * granted. Either success path finishes this activity, so Back does not return here.
 */
package com.ralroren.findphonebywhistleclapper.screen

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.WindowManager
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.ralroren.findphonebywhistleclapper.R

class WPermission : AppCompatActivity() {
    var permission : Button? = null
    /**
     * This request code ties the result callback to this request; results carrying any other code
     * are ignored.
     */
    private val PERMISSION_CONSTANT = 100
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wpermission)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(R.color.secondary)


        permission = findViewById(R.id.permission)
        permission!!.setOnClickListener {
            if (CheckingPermissionIsEnabledOrNot()) {
                Toast.makeText(
                    applicationContext,
                    "All Permissions Granted Successfully",
                    Toast.LENGTH_LONG
                ).show()
                startActivity(Intent(applicationContext, WMainDashboard::class.java))
                finish()
            } else {
                RequestMultiplePermission()
            }
        }



    }
    /**
     * Requests RECORD_AUDIO first and CAMERA second. onRequestPermissionsResult reads grantResults
     * by index and depends on this order.
     */
    private fun RequestMultiplePermission() {

        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.CAMERA
            ), PERMISSION_CONSTANT
        )

    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults, as when the request is interrupted, is ignored, and the user
        // stays here to tap again.
        if (requestCode == PERMISSION_CONSTANT) if (grantResults.isNotEmpty()) {
            val RecordPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED
            val CameraPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED
            // Both permissions must be granted. A single denial shows a toast and keeps the user
            // on this screen, where another tap asks again.
            if (RecordPermission && CameraPermission) {
                Toast.makeText(
                    this@WPermission,
                    "All Permissions Granted Successfully",
                    Toast.LENGTH_LONG
                ).show()
                startActivity(Intent(this@WPermission, WMainDashboard::class.java))
                finish()
            } else {
                Toast.makeText(this@WPermission, "Permission Denied", Toast.LENGTH_LONG).show()
            }
        }
    }


    /**
     * Returns true only when both permissions are currently held. It is rechecked on every tap, so
     * grants made elsewhere, such as in system settings, are picked up.
     */
    fun CheckingPermissionIsEnabledOrNot(): Boolean {
        val FirstPermissionResult = ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.RECORD_AUDIO
        )
        val SecondPermissionResult = ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.CAMERA
        )

        return FirstPermissionResult == PackageManager.PERMISSION_GRANTED && SecondPermissionResult == PackageManager.PERMISSION_GRANTED

    }


}
