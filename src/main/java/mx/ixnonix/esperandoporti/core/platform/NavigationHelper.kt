/*
 * Starts in-app screens and outside intents. Login and main screens get the request code as an
 * extra under BUNDLE_REQUEST. Image pickers use startActivityForResult with the caller's code.
 * Phone calls wait for the CALL_PHONE permission through Dexter, and mail, maps and web first
 * check that a handler exists. getUriListFromIntentData turns a picker result into Uris for both
 * single and multiple picks.
 */
package mx.ixnonix.esperandoporti.core.platform

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore

import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import mx.ixnonix.esperandoporti.presentation.features.login.LoginActivity
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity

object NavigationHelper {
    /**
     * The receiving activity must read the request code under this same key.
     */
    private const val BUNDLE_REQUEST = "BUNDLE_REQUEST"
    const val REQ_NOTHING = 0
    const val REQ_SINGLE_IMAGE = 1
    const val REQ_MULTIPLE_IMAGE = 2
    const val REQ_IMAGE_EDIT = 3242

    /**
     * Uses startActivity, so the code travels only as an extra and no result comes back;
     * goToMainActivity works the same way.
     */
    fun goToLoginActivity(context: Activity, requestCode: Int) {
        val intent = Intent(context, LoginActivity::class.java)
        val bundle = Bundle()
        bundle.putInt(BUNDLE_REQUEST, requestCode)
        context.startActivity(intent.putExtras(bundle))
    }

    fun goToMainActivity(context: Activity, requestCode: Int) {
        val intent = Intent(context, MainActivity::class.java)
        val bundle = Bundle()
        bundle.putInt(BUNDLE_REQUEST, requestCode)
        context.startActivity(intent.putExtras(bundle))
    }

    /**
     * The pick result comes back through the caller's onActivityResult under requestCode.
     */
    fun goToImageSelect(context: Activity, requestCode: Int) {
        context.startActivityForResult(Intent.createChooser(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "Select Picture"), requestCode)
    }

    /**
     * With multiple selection the result may arrive as clipData rather than data;
     * getUriListFromIntentData handles both.
     */
    fun goToMultipleImageSelect(context: Activity, requestCode: Int) {
        var intent = Intent()
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.action = Intent.ACTION_GET_CONTENT
        context.startActivityForResult(Intent.createChooser(intent, "Select Picture"), requestCode)
    }

    /**
     * The call starts only after the permission is granted; a rationale request just continues
     * without explaining, and a denial starts nothing.
     */
    fun goToPhoneCall(context: Activity, phoneNumber: String) {
        Dexter.withActivity(context).withPermission(Manifest.permission.CALL_PHONE).withListener(object : PermissionListener {
            override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                context.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber")))
            }

            override fun onPermissionRationaleShouldBeShown(request: PermissionRequest?, token: PermissionToken?) {
                token?.continuePermissionRequest()
            }

            override fun onPermissionDenied(response: PermissionDeniedResponse?) {
            }

        }).onSameThread().check()
    }

    /**
     * Defaults are empty strings, and EXTRA_EMAIL always gets a one-element array; with no mail
     * handler nothing happens.
     */
    fun goToMail(context: Activity, email: String = "", subject: String = "", body: String = "") {
        val intent1 = Intent(Intent.ACTION_SENDTO)
        intent1.data = Uri.parse("mailto:")
        intent1.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        intent1.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent1.putExtra(Intent.EXTRA_TEXT, body)

        if (intent1.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent1)
        }
    }

    fun goToGoogleMaps(context: Activity, address: String) {
        // geo:0,0 with an encoded q searches by address, and setPackage limits it to the Maps app,
        // so without that app nothing opens.
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address)))
        mapIntent.setPackage("com.google.android.apps.maps")
        if (mapIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(mapIntent)
        }
    }

    /**
     * The URL is parsed as given; if no activity can view it, the call does nothing.
     */
    fun goToPage(context: Activity, url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    /**
     * A null intent gives an empty list, and a lone data Uri with no clipData gives one item.
     * Otherwise each clipData item is read, so three picked images give three Uris, skipping items
     * with no Uri.
     */
    fun getUriListFromIntentData(data: Intent?): List<Uri> {
        var uriList = mutableListOf<Uri>()
        if (data != null) {
            if (data.data != null && data.clipData == null) {
                val uri = data.data
                uri?.let { uriList.add(it) }
            } else {
                val clipData = data.clipData
                if (clipData != null) {
                    for (i in 0 until clipData.itemCount) {
                        val item = clipData.getItemAt(i)
                        item?.uri?.let { uriList.add(it) }
                    }
                }
            }
        }
        return uriList
    }
}
