package mx.ixnonix.esperandoporti.presentation.features.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.facebook.drawee.view.SimpleDraweeView
import mx.ixnonix.esperandoporti.R

/**
 * Shows one image over the whole screen; closes on back. The URL may be set before or while the
 * dialog is shown.
 */
class PhotoViewDialog : DialogFragment() {

    private var url: String? = null

    override fun getTheme(): Int = R.style.DialogFragmentFullscreenTransparent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isCancelable = true
        return inflater.inflate(R.layout.dialog_photo_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setImage may have run before the view existed. In that case only url was stored, and it
        // is applied here.
        url?.let { setImage(it) }
    }

    fun setImage(url: String) {
        this.url = url
        // Before the view exists this finds nothing, so only the stored url is kept for
        // onViewCreated.
        view?.findViewById<SimpleDraweeView>(R.id.photoViewImage)?.setImageURI(url)
    }
}
