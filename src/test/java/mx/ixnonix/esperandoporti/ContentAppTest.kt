package mx.ixnonix.esperandoporti

import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import org.junit.After

/**
 * Set-up of the tests of places, blog, success stories, trees and users: signed in at home, and
 * rows put straight into the back end's stand-in where it has no route that makes them (blogs,
 * stories, trees, places, roles); those rows and values are taken out again after each test.
 */
abstract class ContentAppTest : PetsAppTest() {

    lateinit var me: User
    private val undo = mutableListOf<() -> Unit>()

    @After
    fun undoStandIn() = undo.reversed().forEach { it() }

    fun atHome(): MainActivity {
        me = signedIn()
        val a = launch()
        awaitScreen(a, "HomeFragment")
        locate()
        return a
    }

    fun at(a: MainActivity, id: Int) = await { nav(a).currentDestination?.id == id }

    private val store: Any get() = server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(server)

    /** A table of the stand-in: its rows by id (the stand-in answers one request at a time, holding its store). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> table(name: String, use: (MutableMap<Int, JsonObject>) -> T): T = synchronized(store) {
        val t = store.javaClass.getDeclaredMethod("t", String::class.java).apply { isAccessible = true }.invoke(store, name)
        use(t.javaClass.getDeclaredField("rows").apply { isAccessible = true }.get(t) as MutableMap<Int, JsonObject>)
    }

    fun rowsOf(name: String): List<JsonObject> = table(name) { it.values.toList() }

    /** Adds [json] as a row of [name] with a fresh id, answering the id. */
    fun addRow(name: String, json: String): Int = table(name) { t ->
        val id = maxOf(t.keys.maxOrNull() ?: 0, 9000) + 1
        t[id] = JsonParser.parseString(json).asJsonObject.apply { addProperty("id", id) }
        undo += { table(name) { it.remove(id) } }
        id
    }

    /** Sets [key] of row [id] in [name] to [value] for this test. */
    fun setField(name: String, id: Int, key: String, value: String) = table(name) { t ->
        val row = t[id]!!
        val old = row.get(key)
        row.addProperty(key, value)
        undo += { table(name) { row.add(key, old) } }
    }

    /** The text of the view [id] on screen. */
    fun text(a: MainActivity, id: Int) = a.findViewById<TextView>(id)!!.text.toString()

    /** Scrolls the list [id] to its end, as the user does to read on. */
    fun scrollToEnd(a: MainActivity, id: Int) {
        val rv = list(a, id)
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        settle()
        rv.scrollBy(0, 1)
        settle()
    }

    fun View.tapIt() { performClick(); settle() }

    /** Another user (on the back end only) with a name and [more] profile fields; answers its token. */
    fun otherUserNamed(name: String, more: String = ""): String {
        val email = "${name.lowercase()}${System.nanoTime()}@example.org"
        api("POST", "users", """{"email":"$email","password":"secreto1","country_id":1,"city_id":1}""")
        val token = api("POST", "users/authenticate", """{"username":"$email","password":"secreto1"}""")["token"].asString
        api("POST", "users/profile", """{"name":"$name"$more}""", token)
        return token
    }
}
