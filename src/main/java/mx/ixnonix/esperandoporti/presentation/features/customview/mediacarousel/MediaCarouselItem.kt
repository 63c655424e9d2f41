/*
 * Pairs a media URI with its kind, which picks how the carousel shows it.
 */
package mx.ixnonix.esperandoporti.presentation.features.customview.mediacarousel

import android.net.Uri

data class MediaCarouselItem(
    val uri: Uri,
    val type: MediaCarouselType
)
