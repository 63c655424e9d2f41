package mx.ixnonix.esperandoporti.presentation.features.login

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hbb20.CountryCodePicker
import java.util.function.Predicate
import mx.ixnonix.esperandoporti.AppTest
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper
import mx.ixnonix.esperandoporti.framework.services.MyFirebaseMessagingService
import mx.ixnonix.esperandoporti.presentation.features.dialogs.UpdateDataDialogFragment
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.UpdateDataDialogPresenter

/**
 * Start and sign-in area, from the launcher on: sign-in (email, phone, Facebook, Google), registration
 * with the city search, password reset, the unauthorised answer, logout, the contact-data dialog and
 * push messages.
 */
class LoginTest : AppTest() {

    private val prefs get() = PreferencesHelper(RuntimeEnvironment.getApplication())
    private fun email() = "eva${System.nanoTime()}@example.org"

    private fun MainActivity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)
    private fun MainActivity.tap(id: Int) { findViewById<View>(id)!!.performClick(); idle() }
    private fun MainActivity.at(id: Int) = waitUntil { nav(this).currentDestination?.id == id }
    private fun MainActivity.home() = waitUntil { nav(this).currentDestination?.label == "HomeFragment" }

    /** Signs in on the sign-in screen with [account] typed in the field [id] and reaches home. */
    private fun MainActivity.signIn(id: Int, account: String) {
        type(id, account)
        type(R.id.loginPasswordET, "secreto1")
        tap(R.id.loginSigninBtn)
        home()
    }

    private fun newUser(email: String, password: String = "secreto1", phone: String? = null) =
        api("POST", "users", """{"email":"$email","password":"$password","phone":${phone?.let { "\"$it\"" }},
            "code_area":"52","country_id":1,"city_id":1}""")["id"].asInt

    /** The session the app stored is the user's own: its token reads the user back. */
    private fun assertSignedInAs(id: Int, email: String) {
        assertEquals(id, prefs.getInteger("PREF_KEY_USER_ID"))
        assertEquals("user", prefs.getString("KEY_USER_ROLE"))
        assertEquals(email, prefs.getUserEmail())
        assertEquals(email, api("GET", "users/$id", token = prefs.getString("KEY_TOKEN"))["email"].asString)
    }

    /** Picks the city in the given row of the open location search dialog, answering its name. */
    private fun pickCity(row: Int): String {
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.d_location_recycler)
        fun item() = list.findViewHolderForAdapterPosition(row)?.itemView?.findViewById<TextView>(R.id.item_simple_text)
        waitUntil { list.layout(0, 0, 1000, 2000); item() != null }
        val item = item()!!
        item.performClick()
        idle()
        return item.text.toString()
    }

    @Test
    fun signInWithEmailStoresSessionAndShowsHome() {
        val email = email()
        val id = newUser(email)
        val activity = launch()
        activity.signIn(R.id.loginUserET, email)
        assertSignedInAs(id, email)
    }

    @Test
    fun signInWithPhoneAndCountryCode() {
        val email = email()
        val phone = System.nanoTime().toString().takeLast(10)
        val id = newUser(email, phone = phone)
        val activity = launch()
        assertEquals("52", activity.findViewById<CountryCodePicker>(R.id.loginCountryCode)!!.selectedCountryCode) // untouched
        activity.signIn(R.id.loginPhoneET, phone)
        assertSignedInAs(id, email)
    }

    @Test
    fun signInShowsValidationAndServerMessages() {
        val email = email()
        newUser(email)
        val activity = launch()
        activity.tap(R.id.loginSigninBtn)
        assertTrue(texts(activity).contains(activity.getString(R.string.validation_login_email_or_phone_invalid)))
        activity.type(R.id.loginUserET, email)
        activity.tap(R.id.loginSigninBtn)
        assertEquals(activity.getString(R.string.validation_login_password_error_empty),
            activity.findViewById<EditText>(R.id.loginPasswordET)!!.error)
        activity.type(R.id.loginPasswordET, "otra-clave")
        activity.tap(R.id.loginSigninBtn)
        waitUntil { texts(activity).contains("These credentials do not match our records.") }
        assertEquals(R.id.signinFragment, nav(activity).currentDestination?.id)
        assertEquals(-1, prefs.getInteger("PREF_KEY_USER_ID"))

        // The user goes on to registration before the answer comes: the answer leaves that screen alone.
        // (The app's callbacks run in coroutines, whose crashes reach the thread's handler.)
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        val crashes = mutableListOf<Throwable>()
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            activity.findViewById<View>(R.id.loginSigninBtn)!!.performClick()
            activity.tap(R.id.loginRegisterBtn)
            activity.at(R.id.registerStep1Fragment)
            val answered = System.currentTimeMillis() + 1_000
            waitUntil { System.currentTimeMillis() > answered }
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        assertEquals(listOf<Throwable>(), crashes)
    }

    /** From the start to registration's city step, through step 1 with a new email. */
    private fun toCityStep(email: String) = launch().apply {
        tap(R.id.loginRegisterBtn)
        at(R.id.registerStep1Fragment)
        type(R.id.register1EmailET, email)
        tap(R.id.register1NextBtn)
        at(R.id.registerLocationFragment)
    }

    @Test
    fun registerWithCityAndPasswordSignsInAndShowsHome() {
        val email = email()
        val activity = toCityStep(email)
        activity.tap(R.id.registerLocationCity)
        val city = pickCity(0)
        assertEquals(city, activity.findViewById<EditText>(R.id.registerLocationCity)!!.text.toString())
        activity.tap(R.id.registerLocationNext)
        activity.at(R.id.registerStep2Fragment)
        activity.type(R.id.registerPwd1ET, "secreto1")
        activity.type(R.id.registerPwd2ET, "secreto1")
        activity.tap(R.id.registerFinishBtn)
        activity.home()
        val id = prefs.getInteger("PREF_KEY_USER_ID")
        assertSignedInAs(id, email)
        assertEquals(city, api("GET", "users/$id")["city"].asJsonObject["full_name"].asString)
    }

    @Test
    fun registerStep1RefusesAShortPhoneAndShowsTheServerMessageForATakenEmail() {
        val email = email()
        newUser(email)
        val activity = launch()
        activity.tap(R.id.loginRegisterBtn)
        activity.type(R.id.register1EmailET, email)
        activity.type(R.id.register1PhoneET, "551234")
        activity.tap(R.id.register1NextBtn)
        assertEquals(activity.getString(R.string.validation_login_phone_invalid),
            activity.findViewById<EditText>(R.id.register1PhoneET)!!.error)
        activity.type(R.id.register1PhoneET, "")
        activity.tap(R.id.register1NextBtn)
        waitUntil { texts(activity).contains("The email has already been taken.") }
        assertEquals(R.id.registerStep1Fragment, nav(activity).currentDestination?.id)
    }

    @Test
    fun forgotPasswordSetsNewPasswordAndSignsIn() {
        val email = email()
        val id = newUser(email)
        val activity = launch()
        activity.tap(R.id.loginForgotBtn)
        activity.at(R.id.forgot1Fragment)
        activity.type(R.id.loginForgot1Username, email)
        activity.tap(R.id.loginForgot1SendcodeBtn)
        activity.at(R.id.forgot2Fragment)
        activity.type(R.id.loginForgot2Code, server.resetCode(email).toString())
        activity.tap(R.id.loginForgot2VerifyBtn)
        activity.at(R.id.forgot3Fragment)
        activity.type(R.id.loginForgot3Password1, "nueva-clave")
        activity.type(R.id.loginForgot3Password2, "nueva-clave")
        activity.tap(R.id.loginForgot3Finish)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogGenPositiveBtn).performClick()
        activity.home()
        assertSignedInAs(id, email)
        api("POST", "users/authenticate", """{"username":"$email","password":"nueva-clave"}""")
    }

    @Test
    fun facebookSignInStoresSessionAndShowsHome() {
        val activity = launch()
        activity.tap(R.id.loginFacebookBtn)
        // Facebook's login screen can't run here: the SDK's activity is started, and its answer (a
        // token for the granted permissions) goes back to the app's activity as Android would hand it.
        val started = shadowOf(activity).nextStartedActivityForResult
        val request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")!!
        val token = AccessToken("fb-${System.nanoTime()}", FacebookSdk.getApplicationId(), "fb-user",
            (hidden(request, "getPermissions") as Set<*>).map { it.toString() }, null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        // The SDK then reads the Facebook profile; its cache answers, so no call leaves this machine.
        hidden(Class.forName("com.facebook.internal.ProfileInformationCache"), "putProfileInformation", token.token,
            JSONObject("""{"id":"fb-user","name":"Eva"}"""))
        val result = hidden(Class.forName("com.facebook.login.LoginClient\$Result"), "createTokenResult", request, token)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("com.facebook.LoginFragment:Result", result as Parcelable))
        activity.home()
        val id = prefs.getInteger("PREF_KEY_USER_ID")
        assertEquals(id, api("GET", "users/$id", token = prefs.getString("KEY_TOKEN"))["id"].asInt)
    }

    /** Calls a member kept to its own package (the Facebook SDK's, the stand-in's); on a class, a static one. */
    private fun hidden(on: Any, name: String, vararg args: Any): Any? {
        val type = on as? Class<*> ?: on.javaClass
        val method = type.declaredMethods.first { it.name == name && it.parameterCount == args.size }
        return method.apply { isAccessible = true }.invoke(if (on is Class<*>) null else on, *args)
    }

    @After
    fun signOutOfFacebook() = LoginManager.getInstance().logOut()

    @Test
    fun googleSignInStoresSessionAndShowsHome() {
        val email = email()
        val id = newUser(email)
        val activity = launch()
        activity.tap(R.id.loginGoogleBtn)
        // Google's account picker can't run here: its activity is started, and the account it
        // would answer goes back to the app's activity as Android would hand it.
        val started = shadowOf(activity).nextStartedActivityForResult
        val account = GoogleSignInAccount.zaa("""{"id":"g-1","email":"$email","displayName":"Eva",
            "expirationTime":"${System.currentTimeMillis() / 1000 + 3600}","obfuscatedIdentifier":"g-1","grantedScopes":["email"]}""")
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        activity.home()
        assertSignedInAs(id, email)
    }

    @Test
    fun unauthorisedAnswerEndsSessionAndLoginActivitySignsInAgain() {
        val me = signedIn()
        val activity = launch()
        activity.home()
        api("POST", "users/logout", "{}", me.token) // the session ends on the server
        activity.tap(R.id.toolbarHomeMenuBtn)
        waitUntil { nav(activity).currentDestination?.label == "MenuFragment" }
        activity.tap(R.id.mainMenuProfileBtn)
        activity.at(R.id.profileFragment)
        activity.tap(R.id.profileNotificationsBtn)
        val started = started(activity, LoginActivity::class.java)
        assertTrue(activity.isFinishing)
        assertEquals(-1, prefs.getInteger("PREF_KEY_USER_ID"))
        assertEquals(null, prefs.getString("KEY_TOKEN"))

        // No stored user: LoginActivity's check fails and it stays on its sign-in screen.
        val login = Robolectric.buildActivity(LoginActivity::class.java, started).setup().get()
        val host = login.supportFragmentManager.findFragmentById(R.id.loginFragmentContainer) as NavHostFragment
        idle()
        assertEquals(R.id.signinFragment, host.navController.currentDestination?.id)
        login.findViewById<EditText>(R.id.loginUserET)!!.setText(me.email)
        login.findViewById<EditText>(R.id.loginPasswordET)!!.setText("secreto1")
        login.findViewById<View>(R.id.loginSigninBtn)!!.performClick()
        // Home opens in MainActivity, with its tabs and menu, and LoginActivity closes.
        val main = started(login, MainActivity::class.java)
        assertTrue(login.isFinishing)
        assertEquals(me.id, prefs.getInteger("PREF_KEY_USER_ID"))
        val home = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        home.home()
        waitUntil { home.findViewById<View>(R.id.bottomNavMain)!!.isShown && home.findViewById<View>(R.id.toolbarHomeMenuBtn)?.isShown == true }

        // With the user stored again, a new LoginActivity finds it and goes back home at once.
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        started(again, MainActivity::class.java)
        assertTrue(again.isFinishing)
    }

    /** The intent with which [from] started [target] (other starts, such as Dexter's, are passed over). */
    private fun started(from: Activity, target: Class<*>): Intent {
        var value: Intent? = null
        waitUntil { value = shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == target.name }; value != null }
        return value!!
    }

    @Test
    fun logoutFromMenuClearsSessionAndSigningInAgainWorks() {
        val me = signedIn()
        val activity = launch()
        activity.home()
        activity.tap(R.id.toolbarHomeMenuBtn)
        waitUntil { nav(activity).currentDestination?.label == "MenuFragment" }
        activity.tap(R.id.mainMenuLogoutBtn)
        activity.at(R.id.signinFragment)
        waitUntil { prefs.getInteger("PREF_KEY_USER_ID") == -1 }
        assertEquals(null, prefs.getString("KEY_TOKEN"))
        assertTrue(runCatching { api("GET", "notifications", token = me.token) }.isFailure) // ended on the server

        activity.signIn(R.id.loginUserET, me.email!!)
        assertSignedInAs(me.id, me.email!!)
    }

    @Test
    fun locationSearchFindsCitiesByNamePagesOnScrollAndHandsBackThePick() {
        addCities("Zarzal", 12) // more than one page (10) of matches
        val activity = toCityStep(email())
        activity.tap(R.id.registerLocationCity)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.d_location_search).setText("zarzal")
        val list = dialog.findViewById<RecyclerView>(R.id.d_location_recycler)
        // A short list, so that the next page waits for a scroll.
        waitUntil { list.layout(0, 0, 1000, 300); list.adapter!!.itemCount == 11 } // a page of 10 and the loader row
        assertTrue(texts(list).all { it.startsWith("Zarzal") })
        list.scrollBy(0, 100_000)
        waitUntil { list.adapter!!.itemCount == 12 }
        list.scrollToPosition(11)
        assertEquals("Zarzal 12, Llano Bajo, Arandia", pickCity(11))
        assertEquals("Zarzal 12, Llano Bajo, Arandia", activity.findViewById<EditText>(R.id.registerLocationCity)!!.text.toString())
    }

    /** The seed has four cities and the stand-in no route that adds any: they go into its store. */
    private fun addCities(name: String, count: Int) {
        val store = server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(server)
        val cities = hidden(store, "t", "cities")!!
        synchronized(store) {
            if ((hidden(cities, "where", Predicate<JsonObject> { it["name"].asString.startsWith(name) }) as List<*>).isNotEmpty()) return
            for (i in 1..count) hidden(cities, "add", Gson().toJsonTree(mapOf("name" to "$name ${"%02d".format(i)}",
                "country_id" to 1, "state_id" to 1, "full_name" to "$name ${"%02d".format(i)}, Llano Bajo, Arandia", "country_name" to "Arandia")))
        }
    }

    @Test
    fun updateContactDialogSavesEmailAndPhoneWithAreaCode() {
        val me = signedIn()
        val activity = launch()
        activity.home()
        // Nothing in the app opens this dialog; it is shown straight on the running activity.
        val dialog = UpdateDataDialogFragment()
        dialog.show(activity.supportFragmentManager, null)
        waitUntil { (dialog.presenter as UpdateDataDialogPresenter).mUserId == me.id }
        val email = email()
        with(dialog.requireView()) {
            findViewById<EditText>(R.id.emailDialogUpdateData)!!.setText(email)
            findViewById<EditText>(R.id.phoneDialogUpdateData)!!.setText("5512345678")
            findViewById<CountryCodePicker>(R.id.selectCountryAreaDialog)!!.setCountryForPhoneCode(57)
            findViewById<View>(R.id.nextDialogUpdateData)!!.performClick()
        }
        waitUntil { !dialog.isAdded }
        val user = api("GET", "users/${me.id}")
        assertEquals(listOf(email, "5512345678", "57"), listOf("email", "phone", "code_area").map { user[it].asString })
        assertEquals(email, prefs.getUserEmail())
    }

    @Test
    fun pushMessageIsCountedAndItsNotificationOpensTheNotificationsScreen() {
        signedIn()
        // Firebase can't deliver here: the app's service gets the message as FCM hands it over.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage(Bundle().apply {
                putString("gcm.n.e", "1"); putString("gcm.n.title", "Adopción"); putString("gcm.n.body", "Bruno quiere adoptar a Luna")
            }))
        assertEquals(1, prefs.getInteger("number_notif_no_read"))
        val app = RuntimeEnvironment.getApplication()
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Bruno quiere adoptar a Luna", shadowOf(notification).contentText)
        // The tap starts the launcher activity with the notification's intent.
        val intent = shadowOf(notification.contentIntent).savedIntents.last()
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        activity.at(R.id.notificationFragment)
    }
}
