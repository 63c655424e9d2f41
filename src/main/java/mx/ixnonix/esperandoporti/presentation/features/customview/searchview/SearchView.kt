/*
 * Search bar view that inflates its layout into itself, injects its dependencies through the
 * application component and makes the cancel button clear the search text. Every constructor
 * repeats the same three steps in the same order, because the listener setup reaches inflated
 * child views, which exist only after inflation. Private helpers write, show and read a numeric
 * count badge, and the last one passes the parsed count to an OnBadgeViewChanged listener when one
 * is set.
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
import kotlinx.android.synthetic.main.component_search.view.*

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.customview.custombadge.OnBadgeViewChanged

class SearchView : FrameLayout {


    private var mlistener: OnBadgeViewChanged? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.component_search, this, true)
        EPTApp.component.inject(this)
        setupListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.component_search, this, true)
        EPTApp.component.inject(this)
        setupListeners()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.component_search, this, true)
        EPTApp.component.inject(this)

        setupListeners()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        LayoutInflater.from(context).inflate(R.layout.component_search, this, true)
        EPTApp.component.inject(this)
        setupListeners()
    }

    /**
     * Saved and restored state is only what FrameLayout keeps; SavedState adds no fields of its
     * own.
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
        cancel.setOnClickListener { onResetClicked() }
    }

    private fun setCountBadge(counter: Int) {

        badgeCounter.text = counter.toString()
    }

    /**
     * Parses the badge text with toInt, which throws if the text is empty or not a whole number;
     * the listener gets the count only when it is not null.
     */
    private fun getCountBadge() {
        val counter: String = badgeCounter.text.toString()
        if (mlistener != null) {
            mlistener!!.onGetCount(counter.toInt())
        }
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    private fun showBadgeCounter(status: Int) {

        badgeCounter.visibility = status
    }

    /**
     * Clearing the field leaves the badge text and visibility unchanged and notifies no listener.
     */
    private fun onResetClicked() {

        toolbarHomeSearchET.setText("")
    }
}
