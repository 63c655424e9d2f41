/*
 * Feeds a ViewPager one page per image. Each page inflates an image layout, has Glide load the
 * image URL, and reports that URL to the optional click callback when tapped. The pager's
 * instantiate and destroy calls add and remove pages from the container. The inflated view doubles
 * as the page key.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.trees.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.Trees

class TreesGalleryAdapter(
    private val context: Context?,
    private val images: List<Trees.Image>,
    private val onClickBannerTrees: ((String) -> Unit)? = null
) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated with no parent, so it stays detached until the explicit addView below.
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_pet_details_image, null)

        Glide.with(view).load(images[position].imageUrl)
            .into(view.findViewById<ImageView>(R.id.petDetailsImageContainer))

        view.setOnClickListener {
            // A tap on an image whose URL is null does nothing.
            images[position].imageUrl?.let { banner ->
                onClickBannerTrees?.invoke(
                    banner
                )
            }
        }

        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // This identity check holds because instantiateItem returns the page view itself as the
        // key.
        return `object` == view
    }

    override fun getCount(): Int = images.size

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
