/*
 * Debug screen that opens the image picker and displays the image it returns. onCreate sets up the
 * toolbar with a cross as the up indicator and wires the select button to the companion helper.
 * That helper starts ImagePickerActivity for a result. onActivityResult reads the returned "uri"
 * extra, loads it as a bitmap through the content resolver and shows it in the image view.
 */
package com.jalravo.driverapp.feature.debug.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.jalravo.driverapp.feature.debug.R
import com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerActivity
import com.google.android.material.appbar.MaterialToolbar

class DebugImagePickerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_debug_image_picker)
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.uikit_ic_cross)
        }

        findViewById<View>(R.id.select_image).setOnClickListener {
            openImagePicker(this, it)
        }
    }

    companion object {
        private fun openImagePicker(activity: DebugImagePickerActivity, view: View) {
            val intent = Intent(activity, ImagePickerActivity::class.java)
            // The request code only tags this launch, and onActivityResult never checks it.
            activity.startActivityForResult(intent, 234)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any RESULT_OK is treated as a picked image, and the force-unwrap throws if that result
        // arrives without an Intent.
        if (resultCode == Activity.RESULT_OK) {
            val uri = data!!.getParcelableExtra<Uri>("uri")
            val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)

            findViewById<ImageView>(R.id.picked_image).setImageBitmap(bitmap)
        }
    }
}
