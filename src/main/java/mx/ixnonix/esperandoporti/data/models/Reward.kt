/*
 * Reward action keys shared with RewardAction.key, the createUserReward request and the
 * RewardValidActions annotation.
 */
package mx.ixnonix.esperandoporti.data.models

const val ACTION_CREATE_COMPLAINT = "EPT_DAA"
const val ACTION_SEND_PET_ADOPTION_REQUEST = "EPT_AUM"
const val ACTION_SEND_PET_FOUND_REPORT = "EPT_EMP"
const val ACTION_SEND_BLOG_COMMENT = "EPT_PEB"
const val ACTION_SHARE_GENERAL = "EPT_RRSS"
