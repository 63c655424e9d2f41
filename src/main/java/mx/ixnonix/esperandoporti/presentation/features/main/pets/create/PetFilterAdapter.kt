/*
 * Feeds Pet.Filter entries to a list or spinner from the given array, not from ArrayAdapter's own
 * storage. Both the closed view and the drop-down show each entry's filterName.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import mx.ixnonix.esperandoporti.data.models.Pet

class PetFilterAdapter(
        private val mContext: Context,
        private val textViewResourceId: Int,
        private val data: Array<Pet.Filter>
): ArrayAdapter<Pet.Filter>(mContext, textViewResourceId) {
    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Pet.Filter {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        return data[position].filterId?.toLong() ?: -1
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Only a layout id reaches the superclass, so the inflated layout must itself be a
        // TextView for this cast. The text the superclass sets is then replaced.
        val view = super.getView(position, convertView, parent) as TextView
        view.text = data[position].filterName
        return view
    }

    /**
     * Gives the position of the first entry with this filterId, or -1: with ids [3, 7], id 7 gives
     * 1 and id 5 gives -1.
     */
    fun getFilterPos(id: Int): Int {
        return data.find { it.filterId == id }?.let { data.indexOf(it) } ?: -1
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        view.text = data[position].filterName
        return view
    }
}
