/*
 * Exercises the home screen of MainActivity against the back end. Each test signs in, seeds pets
 * through the API and opens home through home(). The first test checks the adoption, missing and
 * places lists, search with its placeholder and reset, and pull-to-refresh. The second likes,
 * shares, copies, edits and deletes one of the user's own pets. Server results are waited for with
 * await and the inherited list helpers.
 */
package mx.ixnonix.esperandoporti

import android.view.View
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import com.google.android.material.card.MaterialCardView
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Jobs 2 and 3: the home feed, and the actions on its pets. */
class HomeTest : PetsAppTest() {

    /**
     * Launches MainActivity, waits for the home fragment and only then calls locate(). Both tests
     * sign in before calling it.
     */
    private fun home(): MainActivity {
        val a = launch()
        awaitScreen(a, "HomeFragment")
        locate()
        return a
    }

    @Test
    fun homeShowsPetsAndPlacesFromTheServerAndSearchesResetsAndRefreshes() {
        signedIn()
        // Only the token half of the pair is kept, so the pets made with it belong to another
        // user.
        val (_, other) = otherUser()
        val bruno = "Bruno$tag"
        val luna = "Luna$tag"
        pet(other, bruno)
        // The lost pet is expected in the missing list and the other pet in the first list.
        pet(other, luna, lost = true)
        val a = home()
        row(list(a, R.id.homeRecyclerFirst), bruno)
        row(list(a, R.id.homeMissingRecycler), luna)

        // The places of the user's country load once their card scrolls into view, again after a search.
        fun toPlaces() = a.findViewById<NestedScrollView>(R.id.scroll)!!.run { scrollTo(0, 0); scrollTo(0, a.findViewById<MaterialCardView>(R.id.materialCardView9)!!.top) }
        // toPlaces scrolls to the top before scrolling to the card, so every call brings the card
        // into view again, even right after a search.
        toPlaces()
        row(list(a, R.id.homePlacesRecycler), "Clinica Patitas")
        searchFor(a, R.id.toolbarHomeSearchET, "Patitas")
        toPlaces()
        row(list(a, R.id.homePlacesRecycler), "Clinica Patitas")

        // Searching the lost pet's name empties the first list but keeps that pet in the missing
        // list. It also shows the empty placeholder and the reset button.
        searchFor(a, R.id.toolbarHomeSearchET, luna)
        await { list(a, R.id.homeRecyclerFirst).adapter!!.itemCount == 0 && rowOrNull(list(a, R.id.homeMissingRecycler), luna) != null }
        assertTrue(shown(a, R.id.placeHolder_adopt) && shown(a, R.id.searchReset))

        tap(a, R.id.searchReset)
        row(list(a, R.id.homeRecyclerFirst), bruno)
        assertFalse(shown(a, R.id.searchReset))

        // A pet added after home has loaded is expected only after the pull-to-refresh.
        val nube = "Nube$tag"
        pet(other, nube)
        pullToRefresh(a.findViewById(R.id.srlHome)!!)
        row(list(a, R.id.homeRecyclerFirst), nube)
    }

    @Test
    fun homePetsAreLikedSharedCopiedEditedAndDeletedWithConfirmation() {
        val me = signedIn()
        val token = me.token!!
        val mia = "Mia$tag"
        // The pet is the signed-in user's own. Its id builds the expected share link and reads the
        // pet back from the server.
        val id = pet(token, mia)
        val a = home()
        val link = a.getString(R.string.environment_share_pet_base_url, id.toString())
        fun options(item: Int) {
            row(list(a, R.id.homeRecyclerFirst), mia).findViewById<View>(R.id.itemAdoptOptions)!!.performClick()
            choose(item)
        }

        row(list(a, R.id.homeRecyclerFirst), mia).findViewById<View>(R.id.itemAdoptLikes)!!.performClick()
        // The server's like count for a freshly made pet should reach exactly 1.
        await { petOnServer(id, token)["number_of_likes"].asInt == 1 }

        sharesAndCopiesLink(a, R.id.homeRecyclerFirst, mia, R.id.itemAdoptOptions, R.id.petShare, R.id.petCopyLink, link)
        assertEquals("Link copiado!", ShadowToast.getTextOfLatestToast())

        options(R.id.petEdit)
        awaitScreen(a, "PetCreateFragment")
        assertEquals(mia, a.findViewById<EditText>(R.id.petNameET)!!.text.toString())
        assertEquals(View.GONE, a.findViewById<View>(R.id.txtLocationAddress)!!.visibility) // the adoption form, not the missing one
        // Going back from the form must land on home again before the delete step.
        a.onBackPressed()
        awaitScreen(a, "HomeFragment")

        options(R.id.petDelete)
        assertTrue(dialogTexts().contains("¿Realmente desea eliminar esta mascota?"))
        answerDialog(R.id.dialogGenPositiveBtn)
        await { rowOrNull(list(a, R.id.homeRecyclerFirst), mia) == null }
        // After the confirmed delete, reading the pet throws, and runCatching reports that as a
        // failure.
        assertTrue(runCatching { petOnServer(id, token) }.isFailure)
    }
}
