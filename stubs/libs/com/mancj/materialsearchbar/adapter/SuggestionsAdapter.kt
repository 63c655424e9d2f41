// Stand-in for MaterialSearchBar's SuggestionsAdapter (com.github.mancj:MaterialSearchBar), which no
// registry here serves: lays the suggestions out as rows of a list and reports taps on them.
package com.mancj.materialsearchbar.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class SuggestionsAdapter internal constructor(internal val list: LinearLayout) {

    interface OnItemViewClickListener {
        fun OnItemClickListener(position: Int, v: View?)
        /**
         * This stub never calls it, because its rows have no delete button.
         */
        fun OnItemDeleteListener(position: Int, v: View?)
    }

    internal var listener: OnItemViewClickListener? = null

    internal fun setSuggestions(suggestions: List<Any?>) {
        val pad = (12 * list.resources.displayMetrics.density).toInt()
        list.removeAllViews()
        suggestions.forEachIndexed { position, suggestion ->
            list.addView(TextView(list.context).apply {
                text = suggestion.toString()
                setPadding(pad, pad, pad, pad)
                setOnClickListener { listener?.OnItemClickListener(position, it) }
            })
        }
    }
}
