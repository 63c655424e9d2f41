/*
 * Backs a paged list of plain name strings with an optional trailing loader row, and reports taps
 * and requests for the next page through callbacks. The host sets the two callbacks, feeds names
 * through setItems or addItems, and turns the loader on or off with enableNextPageLoader.
 * mLoaderCount and mHasNextPage together decide both the item count and which position is drawn as
 * the loader.
 */
package mx.ixnonix.esperandoporti.presentation.features.dialogs.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mx.ixnonix.esperandoporti.R

class LocationNameAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type ids returned by getItemViewType; any type other than TYPE_TEXT inflates the loader
     * layout.
     */
    private val TYPE_LOADER 	= 1
    private var  TYPE_TEXT     	= 0

    /**
     * Either 0 or 1; it is added in getItemCount so the loader takes the position right after the
     * last name.
     */
    private var mLoaderCount 	= 0
    private var mHasNextPage 	= true

    private val mTextList: MutableList<String> = mutableListOf()

    private var lnmOnNextPage: (() -> Unit)?         = null
    private var lnmOnItemSelected: ((position: Int, name: String) -> Unit)? = null

    fun setNextPageCallback(nextPageCallback: () -> Unit){
        this.lnmOnNextPage = nextPageCallback
    }

    fun setItemSelectedCallback(itemSelectedCallback: (position: Int, name: String) -> Unit) {
        this.lnmOnItemSelected = itemSelectedCallback
    }

    /**
     * Fires lnmOnNextPage on every scroll event while mHasNextPage is true and
     * canScrollVertically(0) reports false, so the callback can run on several scroll events in a
     * row until the host turns the loader off.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if(mHasNextPage)
                    if(!recyclerView.canScrollVertically(0)){
                        lnmOnNextPage?.invoke()
                    }
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when(viewType){
            TYPE_TEXT -> {
                val itemView = layoutInflater.inflate(R.layout.item_simple_text, parent, false)
                SimpleTextVH(itemView)
            }
            else -> {
                val itemView = layoutInflater.inflate(R.layout.item_simple_loader, parent, false)
                SimpleLoaderVH(itemView)
            }
        }
    }

    /**
     * Example: with 10 names and the loader on, positions 0 to 9 are TYPE_TEXT and position 10 is
     * TYPE_LOADER; once mHasNextPage is false, every position is TYPE_TEXT.
     */
    override fun getItemViewType(position: Int): Int {
        return if(mHasNextPage && position >= mTextList.size)
            TYPE_LOADER
        else
            TYPE_TEXT
    }

    override fun getItemCount() = mTextList.size + mLoaderCount

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loader holders need no binding, and getOrNull leaves a text holder unbound instead of
        // throwing when its position is past the list.
        if(holder is SimpleTextVH){
            val text = mTextList.getOrNull(position)
            if(text != null)
                holder.bind(text)
        }
    }

    /**
     * The notification targets position mTextList.size, which is where the loader row sits, so
     * call this after the list holds its current names.
     */
    fun enableNextPageLoader(enable: Boolean){
        mLoaderCount = if (enable) 1 else 0
        mHasNextPage = enable
        if(enable)
            notifyItemInserted(mTextList.size)
        else
            notifyItemRemoved(mTextList.size)
    }

    fun setItems(textList: List<String>){
        mTextList.clear()
        mTextList.addAll(textList)
        notifyDataSetChanged()
    }

    /**
     * Appends without touching the loader state, so the loader row stays last.
     */
    fun addItems(textList: List<String>){
        mTextList.addAll(textList)
        notifyDataSetChanged()
    }

    fun clearItems(){
        mTextList.clear()
        notifyDataSetChanged()
    }

    inner class SimpleTextVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(text: String){
            itemView.findViewById<TextView>(R.id.item_simple_text).apply {
                this.text = text
            }
            itemView.findViewById<TextView>(R.id.item_simple_text).apply {
                // adapterPosition is read when the click happens, so the reported position is the
                // row's place at tap time, while the name is the one that was bound.
                setOnClickListener { lnmOnItemSelected?.invoke(adapterPosition, text) }
            }
        }
    }

    private inner class SimpleLoaderVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

}
