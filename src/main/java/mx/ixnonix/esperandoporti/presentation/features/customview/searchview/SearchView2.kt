/*
 * Alternate search bar that inflates its own layout, injects dependencies through the application
 * component and wires a reset button. Each constructor inflates before setupListeners runs, since
 * the reset button reference resolves only against inflated children. Pressing reset empties the
 * search text field and then tells the OnSearchView listener, if one is set, that the search was
 * reset.
 */
package mx.ixnonix.esperandoporti.presentation.features.customview.searchview

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import kotlinx.android.synthetic.main.component_search2.view.*

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.presentation.EPTApp

class SearchView2 : FrameLayout {


    private var mlistener: OnSearchView? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.component_search2, this, true)
        EPTApp.component.inject(this)
        setupListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.component_search2, this, true)
        EPTApp.component.inject(this)
        setupListeners()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.component_search2, this, true)
        EPTApp.component.inject(this)

        setupListeners()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        LayoutInflater.from(context).inflate(R.layout.component_search2, this, true)
        EPTApp.component.inject(this)
        setupListeners()
    }

    /**
     * Saves and restores only the state FrameLayout itself keeps; SavedState adds no fields.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()

    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    inner class SavedState : BaseSavedState {

        constructor(superState: Parcelable) : super(superState)

        constructor(inParcel: Parcel) : super(inParcel)
    }


    private fun setupListeners() {
        filterReset.setOnClickListener { onResetClicked() }
    }

    /**
     * The text is cleared before the listener is called, so a listener that reads the field sees
     * it empty.
     */
    private fun onResetClicked() {
        toolbarHomeSearchET.setText("")
        if (mlistener != null) {
            mlistener!!.onResetSearch()
        }
    }
}
