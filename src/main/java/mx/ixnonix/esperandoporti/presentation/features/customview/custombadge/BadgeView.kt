/*
 * A red rounded label that shows a number of unread notifications. On construction it styles
 * itself, shows 0, takes its dependencies from the app component and asks
 * GetNumberUnreadNotificationsUseCase for the count, writing the count in when the request
 * succeeds; a failure leaves the text unchanged. showBadgeCounter only hides or shows the view and
 * does not change the count.
 */
package mx.ixnonix.esperandoporti.presentation.features.customview.custombadge

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import javax.inject.Inject
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper
import mx.ixnonix.esperandoporti.domain.usecases.GetNumberUnreadNotificationsUseCase
import mx.ixnonix.esperandoporti.presentation.EPTApp

/**
 * Counter of unread notifications; it loads the count itself when created.
 */
class BadgeView : AppCompatTextView {

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var getNumberUnreadNotificationsUseCase: GetNumberUnreadNotificationsUseCase

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        setBackgroundResource(R.drawable.red_rectangle_round)
        setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        setBadgeCount(0)

        // Must come before the request below: the use case field is lateinit, so reading it before
        // injection would throw.
        EPTApp.component.inject(this)

        getNumberUnreadNotificationsUseCase(Unit) { it.either({ }, { count -> setBadgeCount(count) }) }
    }

    fun setBadgeCount(count: Int) {
        text = count.toString()
    }

    fun showBadgeCounter(show: Boolean) {
        visibility = if (show) View.VISIBLE else View.GONE
    }
}
