/*
 * Shows the about-us screen: on view creation it builds a back-only toolbar whose button triggers
 * the activity's back handling, hands it to MainActivity, then inflates and returns the screen's
 * own layout.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.aboutus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.material.button.MaterialButton

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity

class AboutUsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = layoutInflater.inflate(R.layout.toolbar_main_back_only, null, false)

        val btnNoti = view.findViewById<MaterialButton>(R.id.toolbarBackOnlyBtn)
        btnNoti.setOnClickListener {
            activity?.onBackPressed()
        }


        (activity as? MainActivity)?.setToolbarView(view, true)

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_main_aboutus, container, false)
    }
}
