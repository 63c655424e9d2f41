/*
 * Lint-time check restricting annotated strings to the reward action keys.
 */
package mx.ixnonix.esperandoporti.data.models

import androidx.annotation.StringDef

/**
 * SOURCE retention keeps the annotation out of compiled classes, so it gives no runtime check.
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(ACTION_SHARE_GENERAL,
        ACTION_CREATE_COMPLAINT,
        ACTION_SEND_BLOG_COMMENT,
        ACTION_SEND_PET_ADOPTION_REQUEST,
        ACTION_SEND_PET_FOUND_REPORT)
annotation class RewardValidActions
