package mx.ixnonix.esperandoporti

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import mx.ixnonix.esperandoporti.framework.services.ApplicationSelectorReceiver
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The blog: its feed and a post. */
class BlogTest : ContentAppTest() {

    private fun blogFeed(): MainActivity {
        val a = atHome()
        tap(a, R.id.homeBlogMore)
        at(a, R.id.blogFragment)
        return a
    }

    private fun blog(title: String) = addRow("blogs", """{"title":"$title","short_description":"Nota","cover_url":"storage/b.png",
        "date":"2021-07-01","reading":"2 min","contents":[{"id":1,"type":"text","content":"Texto de $title","order":1}]}""")

    private fun feedTitles(a: MainActivity) = rowTexts(list(a, R.id.rvFeedBlog))

    @Test
    fun blogFeedListsSearchesRefreshesPagesLikesSharesCopiesAndOpensAPost() {
        val mine = (1..9).map { "Nota$tag-$it" }.associateWith { blog(it) }
        val a = blogFeed()
        await { list(a, R.id.rvFeedBlog).adapter!!.itemCount == 11 }
        scrollToEnd(a, R.id.rvFeedBlog)
        await { feedTitles(a).containsAll(mine.keys + "Vacunas basicas") }

        searchFor(a, R.id.tbBlogSearch, "vacunas")
        await { list(a, R.id.rvFeedBlog).adapter!!.itemCount == 1 && feedTitles(a).contains("Vacunas basicas") }
        a.findViewById<EditText>(R.id.tbBlogSearch)!!.setText("")
        pullToRefresh(a.findViewById<SwipeRefreshLayout>(R.id.srlFeedBlog)!!)
        await { feedTitles(a).contains("Primeros dias en casa") }

        val first = mine.keys.first()
        row(list(a, R.id.rvFeedBlog), first).findViewById<View>(R.id.itemFeedBlogLike)!!.tapIt()
        await { api("GET", "blog/${mine[first]}", token = me.token)["has_like"].asBoolean }
        val link = a.getString(R.string.environment_share_blog_base_url, mine[first].toString())
        sharesAndCopiesLink(a, R.id.rvFeedBlog, first, R.id.itemFeedBlogOptions, R.id.blogShare, R.id.blogCopyLink, link)

        row(list(a, R.id.rvFeedBlog), first).tapIt()
        at(a, R.id.blogDetailsFragment)
        await { texts(a).contains("Texto de $first") }
    }

    @Test
    fun blogPostIsReadLikedCommentedSharedWithRewardAndOpensItsAuthorsAndACommentAuthorsProfile() {
        val author = "Autora$tag"
        val token = otherUserNamed(author)
        api("POST", "blog-comments", """{"blog_id":2,"comment":"Muy util$tag"}""", token)
        val a = blogFeed()
        row(list(a, R.id.rvFeedBlog), "Vacunas basicas").tapIt()
        at(a, R.id.blogDetailsFragment)
        await { texts(a).containsAll(listOf("Vacunas basicas", "10/04/2021 · 3 min", "La primera a las seis semanas.", "Muy util$tag", author, "Lucia Ferrer")) }

        tap(a, R.id.blogDetailsLike)
        await { api("GET", "blog/2", token = me.token)["has_like"].asBoolean }

        a.findViewById<EditText>(R.id.blogDetailsCommentInput)!!.setText("Gracias$tag")
        tap(a, R.id.blogDetailsCommentSend)
        await { rowTexts(list(a, R.id.blogDetailsComments)).contains("Gracias$tag") }
        fun comments() = api("GET", "blog/2", token = me.token).getAsJsonArray("comment").map { it.asJsonObject }
        assertTrue(comments().any { it["comment"].asString == "Gracias$tag" && it["user"].asJsonObject["id"].asInt == me.id })

        row(list(a, R.id.blogDetailsComments), "Muy util$tag").findViewById<View>(R.id.itemBlogCommentLike)!!.tapIt()
        await { comments().single { it["comment"].asString == "Muy util$tag" }["has_like_comment"].asBoolean }

        // Share: the user picks an app in the share sheet, the system tells the app's receiver of
        // the pick, and the user comes back.
        tap(a, R.id.blogDetailsShare)
        val sheet = shareSheet(a)
        assertTrue(sharedText(sheet).contains(a.getString(R.string.environment_share_blog_base_url, "2")))
        app.sendBroadcast(Intent(app, ApplicationSelectorReceiver::class.java).putExtra(Intent.EXTRA_CHOSEN_COMPONENT, chatApp))
        await { api("GET", "users/${me.id}").getAsJsonObject("last_reward")?.getAsJsonObject("action")?.get("key")?.asString == "EPT_RRSS" }
        linger()
        shadowOf(a).receiveResult(sheet.intent, Activity.RESULT_OK, null)
        val reward = { a.supportFragmentManager.findFragmentByTag("TAG_DIALOG_REWARD") as? DialogFragment }
        await { reward()?.view?.let { texts(it).contains("Ganaste 10 puntos por compartir") } == true }
        reward()!!.dismiss()
        row(list(a, R.id.blogDetailsComments), "Muy util$tag").findViewById<View>(R.id.itemBlogCommentAuthor)!!.tapIt()
        at(a, R.id.userProfileFragment)
        await { text(a, R.id.userdetailsUsernameTxt) == author }

        a.onBackPressed()
        await { shown(a, R.id.blogDetailsAuthor) }
        tap(a, R.id.blogDetailsAuthor)
        at(a, R.id.userProfileFragment)
        await { text(a, R.id.userdetailsUsernameTxt) == "Lucia Ferrer" }
    }
}
