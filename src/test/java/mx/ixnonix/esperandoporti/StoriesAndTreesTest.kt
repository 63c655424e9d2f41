/*
 * Drives the running app through three flows and checks what each screen shows: the success-story
 * feed (paging, a refresh after a server-side edit, the share and copy-link options, then a story
 * and its cover photo), the tree feed (search filter, refresh, sharing, then a tree's details and
 * an adoption request), and a zero-quantity adoption that the server turns down. Rows are found by
 * their visible text. Each check that depends on a server response goes through await rather than
 * being asserted at once.
 */
package mx.ixnonix.esperandoporti

import android.widget.Button
import android.widget.EditText
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import mx.ixnonix.esperandoporti.presentation.features.dialogs.PhotoViewDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Success stories and trees: their feeds and details, and adopting a tree. */
class StoriesAndTreesTest : ContentAppTest() {

    @Test
    fun successStoriesPageRefreshShareCopyAndOpenAStory() {
        // Nine extra posts, each titled and summarised with the run's tag and its index; because
        // it stays in 1..9, the single digit after "0" keeps the date's day two digits wide.
        val mine = (1..9).map { addRow("success_posts", """{"title":"Caso$tag-$it","short_description":"Resumen$tag-$it",
            "cover_url":"storage/s.png","date":"2021-08-0$it","contents":[]}""") }
        val a = atHome()
        tap(a, R.id.homeSuccessMore)
        at(a, R.id.successFragment)
        val feed = { rowTexts(list(a, R.id.rvFeedSuccess)) }
        // Eleven rows are the nine added above plus the two posts the feed already holds, the same
        // two that successPostsListedAndRead reads on page one.
        await { list(a, R.id.rvFeedSuccess).adapter!!.itemCount == 11 }
        // The last row has to be scrolled into view before its summary can appear among the row
        // texts.
        scrollToEnd(a, R.id.rvFeedSuccess)
        await { feed().contains("Resumen$tag-9") }

        // Only the server copy of the first added post changes, and the check after the pull
        // expects the feed to show the new summary.
        setField("success_posts", mine[0], "short_description", "Nuevo$tag")
        pullToRefresh(a.findViewById<SwipeRefreshLayout>(R.id.srlFeedSuccess)!!)
        await { feed().contains("Nuevo$tag") }

        // The expected link is the share base-URL resource formatted with "1", the id the story
        // "De la calle a un jardin." is expected to have.
        val link = a.getString(R.string.environment_share_success_base_url, "1")
        sharesAndCopiesLink(a, R.id.rvFeedSuccess, "De la calle a un jardin.", R.id.itemFeedSuccessOptions, R.id.successShare, R.id.successCopyLink, link)

        row(list(a, R.id.rvFeedSuccess), "De la calle a un jardin.").tapIt()
        at(a, R.id.successDetailsFragment)
        // The details list must hold exactly these two content rows, in this order.
        await { rowTexts(list(a, R.id.rvSuccessDetailsContent)) == listOf("Luna llego asustada y hoy juega todo el dia.", "Luna hoy") }
        assertEquals("Luna encontro hogar" to "14/02/2021", text(a, R.id.successDetailsTitle) to text(a, R.id.successDetailsDate))
        tap(a, R.id.successDetailsCoverImage)
        // The cover tap must leave a PhotoViewDialog added among the fragments of the current
        // screen's parent fragment manager.
        assertTrue(screen(a).parentFragmentManager.fragments.any { it is PhotoViewDialog && it.isAdded })
    }

    @Test
    fun treesAreSearchedRefreshedSharedCopiedAndOneIsAdoptedFromItsDetails() {
        val a = atHome()
        tap(a, R.id.homeTreeMore)
        at(a, R.id.treesFragment)
        val feed = { rowTexts(list(a, R.id.rvFeedTrees)) }
        await { feed().containsAll(listOf("Fresno", "Jacaranda")) }

        // The lower-case "jaca" must still match "Jacaranda" while Fresno drops out, so the filter
        // ignores case.
        a.findViewById<EditText>(R.id.etSearch)!!.setText("jaca")
        await { feed().contains("Jacaranda") && !feed().contains("Fresno") }
        // After the pull, both trees are expected again even though the search text was typed.
        pullToRefresh(a.findViewById<SwipeRefreshLayout>(R.id.srlFeedTrees)!!)
        await { feed().containsAll(listOf("Fresno", "Jacaranda")) }

        val link = a.getString(R.string.environment_share_trees_base_url, "2")
        // The tree rows' options menu is expected to reuse the successShare and successCopyLink
        // ids, and Jacaranda's link is built with id "2".
        sharesAndCopiesLink(a, R.id.rvFeedTrees, "Jacaranda", R.id.itemFeedTreesOptions, R.id.successShare, R.id.successCopyLink, link)

        row(list(a, R.id.rvFeedTrees), "Jacaranda").tapIt()
        at(a, R.id.detailTreesFragment)
        await { texts(a).containsAll(listOf("Jacaranda", "Grande", "Floral", "Semi-Perennifolio", "Hojarasca", "Calle Uno, Puerto Lirio")) }

        tap(a, R.id.treesDetSend)
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(dialogTexts().contains(a.getString(R.string.adopt_dialog_adopt_request_title)))
        // The adoption row exists before the dialog is answered: exactly one row for this user,
        // for tree "2", with quantity 1.
        assertEquals(listOf("2" to 1), rowsOf("tree_adoptions").filter { it["user_id"].asInt == me.id }.map { it["tree_id"].asString to it["quantity"].asInt })
        answerDialog(R.id.dialogGenPositiveBtn)
        assertFalse(a.findViewById<Button>(R.id.treesDetSend)!!.isEnabled)
    }

    @Test
    fun adoptingNoTreeShowsTheServersMessage() {
        val a = atHome()
        tap(a, R.id.homeTreeMore)
        at(a, R.id.treesFragment)
        row(list(a, R.id.rvFeedTrees), "Fresno").tapIt()
        at(a, R.id.detailTreesFragment)
        await { text(a, R.id.treesDetName) == "Fresno" }
        // One tap on less turns the starting quantity into "0", so the details open at 1; sending
        // 0 then has to show the server's validation message.
        tap(a, R.id.treesDetLess)
        assertEquals("0", text(a, R.id.treesDetQuantity))
        tap(a, R.id.treesDetSend)
        await(state = { texts(a) }) { texts(a).contains("The quantity must be at least 1.") }
    }
}
