package mx.ixnonix.esperandoporti.core.platform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.model.Marker

import mx.ixnonix.esperandoporti.data.models.Places

/**
 * Builds the bitmaps drawn as map marker icons.
 */
object MarkerHelper {

    /**
     * Loads the place's image as a round 52x52 icon and hands it back with the place and marker on
     * the main thread. A failed load calls nothing, so the marker keeps its placeholder icon.
     */
    fun createCustomMarker(context: Context, place: Places, marker: Marker?,
                           onReady: (Places, Bitmap, Marker?) -> Unit) {
        Glide.with(context)
            .asBitmap()
            .load(place.imageUrl)
            .transform(CircleCrop())
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    onReady(place, resizeBitMap(resource, 52, 52), marker)
                }

                // This target keeps no reference to the bitmap, so there is nothing to drop when
                // Glide clears it.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    fun resizeBitMap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        // filter false scales by nearest neighbour: quicker, but with jagged edges on the circle.
        return Bitmap.createScaledBitmap(bitmap, width, height, false)
    }

    /**
     * Draws a view that is not attached to any window (e.g. an inflated pin layout) into a bitmap
     * of its measured size.
     */
    fun preparePinView(context: Context, view: View): Bitmap {
        val metrics = context.resources.displayMetrics
        // AT_MOST with the screen size lets the view wrap its content, capped at the display size.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST)
        )
        // Without a layout pass the view has zero bounds and draws nothing.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // ARGB_8888 keeps transparent areas around the pin.
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
