/*
 * Stores the signed-in user's id, email, city, picture and role, plus any named flag or value, in
 * one private SharedPreferences file, and reads the device's Android ID. Each setter writes
 * through apply(), which saves in the background, and each getter returns a fixed default when the
 * key is absent. The typed and the name-based accessors share one file, so clear() wipes both.
 */
package mx.ixnonix.esperandoporti.core.platform

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import mx.ixnonix.esperandoporti.core.presentation.UserRole

class PreferencesHelper
constructor(private val context: Context) {
    companion object {
        private const val USER_ID = "PREF_KEY_USER_ID"
        private const val USER_EMAIL = "PKEY_USER_EMAIL"
        private const val USER_CITY = "PKEY_USER_CITY"
        private const val USER_PICTURE = "PKEY_USER_PICTURE"
    }

    private val sharedPreferences =
        context.getSharedPreferences("EPTPreferences", Context.MODE_PRIVATE)

    // Returns -1 when no id has been stored, the same default that getUserCity and getInteger use.
    fun getUserId() = sharedPreferences.getInt(USER_ID, -1)

    fun setUserId(userId: Int) {
        sharedPreferences.edit().putInt(USER_ID, userId).apply()
    }

    fun getUserEmail(): String?{
        return sharedPreferences.getString(USER_EMAIL, null)
    }

    fun setUserEmail(email: String?) {
        sharedPreferences.edit().putString(USER_EMAIL, email).apply()
    }

    fun getUserCity(): Int {
        return sharedPreferences.getInt(USER_CITY, -1)
    }

    fun setUserCity(city: Int) {
        sharedPreferences.edit().putInt(USER_CITY, city).apply()
    }

    fun getUserPicture(): String?{
        return sharedPreferences.getString(USER_PICTURE, null)
    }

    fun setUserPicture(picture: String?) {
        sharedPreferences.edit().putString(USER_PICTURE, picture).apply()
    }

    fun getMUserRole()
            : UserRole
    {
        // A missing role reads as "user"; "admin" and "city_hall" both map to CYTY_HALL, and any
        // other stored text gives UNKOWN.
        val role = sharedPreferences.getString("KEY_USER_ROLE", "user")
        return when(role) {
            "user" ->  UserRole.USER
            "admin" ->  UserRole.CYTY_HALL
            "city_hall" -> UserRole.CYTY_HALL
            "shelter" ->  UserRole.SHELTER
            else -> UserRole.UNKOWN
        }
    }

    fun setMUserRole(role: UserRole) {
        // UNKOWN is written as "user", so after setMUserRole(UNKOWN) a call to getMUserRole
        // returns USER, not UNKOWN.
        sharedPreferences.edit().putString("KEY_USER_ROLE",
            when(role){
                UserRole.UNKOWN -> "user"
                UserRole.USER -> "user"
                UserRole.CYTY_HALL -> "city_hall"
                UserRole.SHELTER -> "shelter"
            }).apply()
    }

    val myDeviceId : String
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    // These name-based accessors use the same file as the typed keys above, so passing one of
    // those key strings reads or overwrites that field.
    fun getString(name: String) = sharedPreferences.getString(name, null)

    fun putString(name: String, value: String?) {
        sharedPreferences.edit().putString(name, value).apply()
    }

    fun putBoolean(name: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(name, value).apply()
    }

    fun getBoolean(name: String) = sharedPreferences.getBoolean(name, false)

    fun putInteger(name: String, value: Int) {
        sharedPreferences.edit().putInt(name, value).apply()
    }

    fun getInteger(name: String) = sharedPreferences.getInt(name, -1)

    fun clear()  {
        sharedPreferences.edit().clear().apply()
    }

}
