package mx.ixnonix.esperandoporti

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import backend.StubServer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import mx.ixnonix.esperandoporti.core.platform.NetworkHandler
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.data.models.UserApi
import mx.ixnonix.esperandoporti.data.repositories.UserRepositoryImpl
import mx.ixnonix.esperandoporti.framework.api.ApiProvider
import mx.ixnonix.esperandoporti.framework.api.AuthorizationInterceptor
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Base of the app's tests: the back end's stand-in runs on loopback and the app is pointed at it;
 * the app is started from its launcher intent, as Android would.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        val server: StubServer by lazy { StubServer.start(0) }
        private val http = OkHttpClient()
    }

    @Before
    fun pointAppAtServer() {
        System.setProperty("ept.api.url", server.baseUrl())
    }

    /** The controller of the last [launch], to turn the device with. */
    lateinit var launched: ActivityController<MainActivity>

    /** Starts MainActivity from the launcher intent and lets the start screen settle. */
    fun launch(): MainActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(BuildPackage, MainActivity::class.java.name)
        val controller: ActivityController<MainActivity> =
            Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        launched = controller
        idle()
        return controller.get()
    }

    /** Runs the main looper until [condition] holds, giving the app's background calls time. */
    fun waitUntil(timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            Thread.sleep(20)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun nav(activity: MainActivity): NavController = activity.findNavController(R.id.mainFragmentContainer)

    /** The visible texts of the screen, in layout order. */
    fun texts(activity: android.app.Activity): List<String> = texts(activity.window.decorView)

    fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** A call straight to the back end (test set-up only), answering its JSON body. */
    fun api(method: String, path: String, json: String? = null, token: String? = null): JsonObject {
        val body = json?.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(server.baseUrl() + path).method(method, body)
            .apply { if (token != null) header("Authorization", "Bearer $token") }
            .header("Accept", "application/json").build()
        http.newCall(request).execute().use { response ->
            val text = response.body!!.string()
            check(response.isSuccessful) { "$method $path: ${response.code} $text" }
            return JsonParser.parseString(text).let { if (it.isJsonObject) it.asJsonObject else JsonObject().apply { add("data", it) } }
        }
    }

    /** Registers a user on the back end and stores its session as the app's sign-in does. */
    fun signedIn(email: String = "ana${System.nanoTime()}@example.org", password: String = "secreto1"): User {
        api("POST", "users", """{"email":"$email","password":"$password","country_id":1,"city_id":1}""")
        val json = api("POST", "users/authenticate", """{"username":"$email","password":"$password"}""")
        val user = Gson().fromJson(json, User::class.java)
        val context = RuntimeEnvironment.getApplication()
        val prefs = PreferencesHelper(context)
        val api = ApiProvider(AuthorizationInterceptor(prefs), context).getEndpoint(UserApi::class.java)
        UserRepositoryImpl(NetworkHandler(context), api, prefs).setLocalUser(user)
        return user
    }
}

private const val BuildPackage = "mx.ixnonix.esperandoporti"
