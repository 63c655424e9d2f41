package mx.ixnonix.esperandoporti

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 10: the urgent cases' list, every page of it, and a case's details. */
class UrgentCasesTest : PetsAppTest() {

    @Test
    fun urgentCasesListShowsEveryPageAndACaseIsAskedForFromItsDetails() {
        val me = signedIn()
        val (_, shelter) = otherUser()
        val lot = "Urge$tag"
        // Twelve cases need two pages of ten. The date limit must show as 20/05/2031.
        val ids = (1..12).map { pet(shelter, "$lot-$it", ""","status":"for_adoption_urgent","date_limit":"2031-05-20"""") }
        val a = launch()
        awaitScreen(a, "HomeFragment")
        tap(a, R.id.homeUrgentCasesMore)
        awaitScreen(a, "UrgentCaseListPage")
        val list = a.findViewById<RecyclerView>(R.id.UrgentCasesRecycler)!!

        // Ten cases a page: reaching the end of the list brings the next page, and no case twice.
        await { rowTexts(list).filter { it.startsWith(lot) }.let { it.size == 12 && it.toSet().size == 12 } }

        // The row's image is what opens the details.
        row(list, "$lot-3").findViewById<View>(R.id.itemUrgentCaseListImage)!!.performClick()
        await { nav(a).currentDestination?.id == R.id.urgentCasesDetailsFragment && texts(a).contains("$lot-3") }
        assertTrue(texts(a).contains("20/05/2031"))
        tap(a, R.id.urgentCasesSaveme)
        // has_request is read with the signed-in user's token, so it reflects this user's request.
        await { petOnServer(ids[2], me.token!!)["has_request"].asBoolean }
        await { !a.findViewById<View>(R.id.urgentCasesSaveme)!!.isEnabled }
        // Once asked for, both the save-me button and the send button stay disabled.
        assertFalse(a.findViewById<View>(R.id.urgentCasesDetSendurgentCasesBtn)!!.isEnabled)
    }
}
