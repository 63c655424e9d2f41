/*
 * Shows a pager of pet images, inflating one page per image and loading it with Glide from its
 * local URI when set, else from its remote URL. The adapter keeps the mutable list it was given,
 * and setImages refills that list in place before notifying. Every page reports POSITION_NONE, so
 * that notice makes the pager drop and rebuild all pages.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.Image

class PetCreateGalleryAdapter(private val context: Context?, private var images: MutableList<Image>): PagerAdapter() {

    /**
     * Pages are keyed by their own root view, since instantiateItem returns that view as the key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return `object` == view
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
    override fun getCount(): Int {
        return images.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.fragment_pet_details_image, null)
        Glide.with(view).load(images[position].imageUri ?: images[position].imageUrl).into(view.findViewById<ImageView>(R.id.petDetailsImageContainer))
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    fun setImages(images: List<Image>) {
        this.images.clear()
        this.images.addAll(images)
        notifyDataSetChanged()
    }

}
