package mx.ixnonix.esperandoporti

import android.view.View
import android.widget.EditText
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 4: the adoption tab's list and the actions on its pets. */
class AdoptionTest : PetsAppTest() {

    private fun names(a: MainActivity, prefix: String) = rowTexts(list(a, R.id.adoptRecycler)).filter { it.startsWith(prefix) }

    @Test
    fun adoptionListPagesSearchesFiltersAndRefreshes() {
        signedIn()
        val (_, other) = otherUser()
        val lot = "Lote$tag"
        (1..11).forEach { pet(other, "$lot-gato$it") }
        pet(other, "$lot-perro", ""","species_id":1,"gender":"male"""")
        pet(other, "Otro$tag", ""","species_id":1""")
        val a = adoptionTab(lot)

        // Ten pets a page: reaching the end of the list brings the next page.
        await(state = { names(a, lot) }) { names(a, lot).size == 12 }

        // The species filter keeps the search typed: the other dog is not shown.
        filter(a, "Especie", "Perro")
        await(state = { names(a, lot) }) { names(a, lot) == listOf("$lot-perro") }
        assertTrue(names(a, "Otro$tag").isEmpty())

        pet(other, "$lot-perro2", ""","species_id":1""")
        pullToRefresh(a.findViewById(R.id.srlAdoptionFeed)!!)
        await(state = { names(a, lot) }) { names(a, lot).toSet() == setOf("$lot-perro", "$lot-perro2") }
    }

    @Test
    fun adoptionPetsAreLikedOpenedSharedCopiedEditedAndDeleted() {
        val me = signedIn()
        val (_, other) = otherUser()
        val kira = "Kira$tag"
        val coco = "Coco$tag"
        val kiraId = pet(other, kira, ""","images":[${uploadImage(other)}]""")
        val cocoId = pet(me.token!!, coco)
        val a = adoptionTab(tag)
        val link = a.getString(R.string.environment_share_pet_base_url, kiraId.toString())
        fun options(name: String, item: Int) {
            row(list(a, R.id.adoptRecycler), name).findViewById<View>(R.id.itemAdoptOptions)!!.performClick()
            choose(item)
        }

        row(list(a, R.id.adoptRecycler), kira).findViewById<View>(R.id.itemAdoptLikes)!!.performClick()
        await { petOnServer(kiraId, me.token!!)["has_like"].asBoolean }

        sharesAndCopiesLink(a, R.id.adoptRecycler, kira, R.id.itemAdoptOptions, R.id.petShare, R.id.petCopyLink, link)

        row(list(a, R.id.adoptRecycler), kira).findViewById<View>(R.id.itemAdoptImage)!!.performClick()
        awaitScreen(a, "PetDetailsFragment")
        await { texts(a).contains(kira) }
        a.onBackPressed()
        awaitScreen(a, "AdoptFragment")

        options(coco, R.id.petEdit)
        awaitScreen(a, "PetCreateFragment")
        assertEquals(coco, a.findViewById<EditText>(R.id.petNameET)!!.text.toString())
        a.onBackPressed()
        awaitScreen(a, "AdoptFragment")

        options(coco, R.id.petDelete)
        answerDialog(R.id.dialogGenPositiveBtn)
        await(state = { rowTexts(list(a, R.id.adoptRecycler)) }) { rowOrNull(list(a, R.id.adoptRecycler), coco) == null }
        assertTrue(runCatching { petOnServer(cocoId, me.token!!) }.isFailure)
    }
}
