/*
 * String constants grouped by prefix; the use visible here is PKEY_ROLE, which BaseFragment reads
 * from preferences to pick the user role.
 */
package mx.ixnonix.esperandoporti.core.platform

object Constants {
    const val PKEY_TOKEN = "KEY_TOKEN"
    /**
     * The stored value is matched against admin, user, city_hall and shelter, and anything else
     * yields UserRole.UNKOWN.
     */
    const val PKEY_ROLE = "KEY_USER_ROLE"
    const val PKEY_MY_ID = "KEY_MY_ID"
    const val PKEY_DEVICE_ID = "KEY_DEVICE_ID"
    const val PKEY_DEVICE_ID_REQUEST = "PKEY_DEVICE_ID_REQUEST"
    const val PKEY_FCM_TOKEN = "KEY_FCM_TOKEN"
    const val PKEY_DEVICE_ACTIVE = "PKEY_DEVICE_ACTIVE"
    const val SHARE_APP_PLAYSTORE_URL = "PlayStoreUrl"

    const val PREF_USER_ID = "PREF_KEY_USER_ID"
    const val PREFERENCES_NAME = "EPTPreferences"
    const val TAG_FRAGMENT_MAIN_ADOPT = "TAG_FRAGMENT_MAIN_ADOPT"
    const val TAG_FRAGMENT_MAIN_MISSING = "TAG_FRAGMENT_MAIN_MISSING"
    const val TAG_FRAGMENT_MAIN_PLACES = "TAG_FRAGMENT_MAIN_PLACES"
    const val TAG_FRAGMENT_MAIN_EMERGENCY = "TAG_FRAGMENT_MAIN_EMERGENCY"
    const val TAG_FRAGMENT_MAIN_HOME = "TAG_FRAGMENT_MAIN_HOME"
    const val TAG_FRAGMENT_MENU = "TAG_FRAGMENT_MENU"
    const val TAG_FRAGMENT_MENU_PROFILE = "TAG_FRAGMENT_MENU_PROFILE"
    const val TAG_FRAGMENT_PET_DETAILS = "TAG_FRAGMENT_PET_DETAILS"
    const val TAG_FRAGMENT_PET_CREATE = "TAG_FRAGMENT_PET_CREATE"
}
