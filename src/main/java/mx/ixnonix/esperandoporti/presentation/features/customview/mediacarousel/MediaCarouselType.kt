/*
 * Kinds of carousel media; each kind gets its own page layout and holder.
 */
package mx.ixnonix.esperandoporti.presentation.features.customview.mediacarousel

enum class MediaCarouselType {
    IMAGE, VIDEO
}
