// Stand-in for BubbleLayout's ArrowDirection (com.daasuu:BubbleLayout), which no registry here
// serves: the side the arrow stands on.
package com.daasuu.bl

/**
 * Only LEFT is here; the library also has RIGHT, TOP and BOTTOM.
 */
enum class ArrowDirection { LEFT }
