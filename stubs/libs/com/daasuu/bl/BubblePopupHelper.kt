// Stand-in for BubbleLayout's BubblePopupHelper (com.daasuu:BubbleLayout), which no registry here
// serves: a PopupWindow that shows the bubble on a clear background and closes on a touch outside.
package com.daasuu.bl

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow

object BubblePopupHelper {

    @JvmStatic
    fun create(context: Context, bubbleLayout: BubbleLayout) = PopupWindow(context).apply {
        contentView = bubbleLayout
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
