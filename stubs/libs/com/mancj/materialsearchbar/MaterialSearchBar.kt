// Stand-in for MaterialSearchBar (com.github.mancj:MaterialSearchBar), which no registry here
// serves: a navigation button and a text field in a row, the suggestions below them. Tapping the
// field enables search; the IME action confirms it; the button reports BUTTON_NAVIGATION, or
// BUTTON_BACK while search is enabled.
package com.mancj.materialsearchbar

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.mancj.materialsearchbar.adapter.SuggestionsAdapter

/**
 * The library reads mt_ XML attributes (hint, speech mode and the like) and has a speech button.
 * Here attrs only reaches LinearLayout, none of that exists, and no BUTTON_SPEECH is ever
 * reported.
 */
class MaterialSearchBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    interface OnSearchActionListener {
        fun onSearchStateChanged(enabled: Boolean)
        fun onSearchConfirmed(text: CharSequence?)
        fun onButtonClicked(buttonCode: Int)
    }

    private val navButton = Button(context)
    private val searchEdit = EditText(context)
    private val suggestions = SuggestionsAdapter(LinearLayout(context).apply { orientation = VERTICAL })
    private var listener: OnSearchActionListener? = null
    private var searchEnabled = false

    var text: String
        get() = searchEdit.text.toString()
        set(value) = searchEdit.setText(value)

    val isSuggestionsVisible: Boolean
        get() = suggestions.list.visibility == VISIBLE

    init {
        orientation = VERTICAL
        // The bar takes the focus first, so the field gets it only when tapped.
        isFocusableInTouchMode = true
        addView(LinearLayout(context).apply {
            addView(navButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            addView(searchEdit, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(suggestions.list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        hideSuggestionsList()
        navButton.text = "☰"
        navButton.setOnClickListener { listener?.onButtonClicked(if (searchEnabled) BUTTON_BACK else BUTTON_NAVIGATION) }
        searchEdit.isSingleLine = true
        searchEdit.imeOptions = EditorInfo.IME_ACTION_SEARCH
        searchEdit.setOnFocusChangeListener { _, hasFocus -> if (hasFocus && !searchEnabled) enableSearch() }
        searchEdit.setOnEditorActionListener { _, actionId, event ->
            val confirmed = actionId == EditorInfo.IME_ACTION_SEARCH || event?.action == KeyEvent.ACTION_DOWN
            if (confirmed) {
                hideSuggestionsList()
                listener?.onSearchConfirmed(searchEdit.text)
            }
            confirmed
        }
    }

    fun setOnSearchActionListener(listener: OnSearchActionListener) {
        this.listener = listener
    }

    fun setSuggestionsClickListener(listener: SuggestionsAdapter.OnItemViewClickListener) {
        suggestions.listener = listener
    }

    fun addTextChangeListener(watcher: TextWatcher) = searchEdit.addTextChangedListener(watcher)

    fun updateLastSuggestions(suggestions: List<Any?>) = this.suggestions.setSuggestions(suggestions)

    fun showSuggestionsList() {
        suggestions.list.visibility = VISIBLE
    }

    fun hideSuggestionsList() {
        suggestions.list.visibility = GONE
    }

    private fun enableSearch() {
        searchEnabled = true
        navButton.text = "←"
        listener?.onSearchStateChanged(true)
    }

    fun disableSearch() {
        if (!searchEnabled) return
        searchEnabled = false
        navButton.text = "☰"
        hideSuggestionsList()
        requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
        listener?.onSearchStateChanged(false)
    }

    fun closeSearch() = disableSearch()

    /**
     * The library makes these public, with BUTTON_SPEECH beside them. Here they are private, so
     * they can't be named from outside the class.
     */
    private companion object {
        const val BUTTON_NAVIGATION = 2
        const val BUTTON_BACK = 3
    }
}
