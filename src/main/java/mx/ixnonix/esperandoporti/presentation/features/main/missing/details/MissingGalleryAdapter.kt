/*
 * Shows each Image as one ViewPager page loaded with Glide. The inflated page view returned by
 * instantiateItem is itself the key object, which is why isViewFromObject compares it with the
 * view and destroyItem casts it back to remove it.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.missing.details

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.Image

class MissingGalleryAdapter(private val context: Context?, private val images: List<Image>,
                            private val onClickMissingImageBanner: ((ImageUrl: String) -> Unit)? = null) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layout = View.inflate(context, R.layout.fragment_pet_details_image, null)
        // The local imageUri is preferred, and imageUrl is loaded only when imageUri is null.
        Glide.with(layout)
                .load(images[position].imageUri ?: images[position].imageUrl)
                .into(layout.findViewById<ImageView>(R.id.petDetailsImageContainer))

        // A tap reports only imageUrl. An image with just imageUri still displays but sends no
        // callback, and a null callback makes the tap do nothing.
        layout.setOnClickListener { images[position].imageUrl?.let { onClickMissingImageBanner?.invoke(it) } }

        container.addView(layout)
        return layout
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean =
            `object` == view

    override fun getCount(): Int = images.size

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

}
