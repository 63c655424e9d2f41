/*
 * Converts the single required navigation argument, the blog id, between a Bundle and a typed
 * object; toBundle and fromBundle use the same key, so a bundle written by one reads back through
 * the other.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.blog.details

import android.os.Bundle

import androidx.navigation.NavArgs

/**
 * Navigation arguments of the blog post screen; the blog id is required and has no default.
 */
data class BlogDetailsFragmentArgs(
    val blogDetailsBlogId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("blogDetailsBlogId", this.blogDetailsBlogId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BlogDetailsFragmentArgs {
            bundle.classLoader = BlogDetailsFragmentArgs::class.java.classLoader
            val __blogDetailsBlogId: Int
            // Checked with containsKey because getInt returns 0 for a missing key, which would
            // pass for a real id.
            if (bundle.containsKey("blogDetailsBlogId")) {
                __blogDetailsBlogId = bundle.getInt("blogDetailsBlogId")
            } else {
                throw IllegalArgumentException("Required argument \"blogDetailsBlogId\" is missing and does not have an android:defaultValue")
            }
            return BlogDetailsFragmentArgs(__blogDetailsBlogId)
        }
    }
}
