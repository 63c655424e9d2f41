/*
 * Two Robolectric tests of a pet's details and of sharing a pet, each checking the screen against
 * what the server reports for the same pet. The first opens the details from the pet's row in the
 * adoption list, sends an adoption request and then cancels it, waiting for the server's
 * has_request flag before checking the buttons, and then shares the pet. The second shares from
 * the row's options menu, plays the system's answer to the share sheet, and checks that the reward
 * comes to 10 points and that its dialog survives a recreation.
 */
package mx.ixnonix.esperandoporti

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.view.View
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Jobs 11 and 12: a pet's details (adoption request, its cancelling, sharing) and the share reward. */
class PetDetailsTest : PetsAppTest() {

    @Test
    fun adoptionIsRequestedAndCancelledFromThePetsDetailsAndThePetIsShared() {
        val me = signedIn()
        val (_, other) = otherUser()
        val name = "Nala$tag"
        val id = pet(other, name)
        val a = adoptionTab(name)
        row(list(a, R.id.adoptRecycler), name).findViewById<View>(R.id.itemAdoptImage)!!.performClick()
        awaitScreen(a, "PetDetailsFragment")
        await { texts(a).contains(name) }
        val send = a.findViewById<Button>(R.id.adoptDetSendAdoptBtn)!!
        assertEquals(a.getString(R.string.adopt_message_adopt_request_button), send.text.toString())

        tap(a, R.id.adoptDetSendAdoptBtn)
        // The server flag comes first; the buttons change only after the answer's dialog shows and
        // the details reload.
        await { petOnServer(id, me.token!!)["has_request"].asBoolean }
        // The request answered (its dialog shows) and the details reloaded with it.
        await { dialogTexts().contains(a.getString(R.string.adopt_dialog_message_success)) }
        await { shown(a, R.id.adoptDetCancelAdoptBtn) && !shown(a, R.id.progressLayout) }
        answerDialog(R.id.dialogGenPositiveBtn)
        // While a request stands, the send button stays disabled; cancelling enables it again.
        assertFalse(send.isEnabled)

        tap(a, R.id.adoptDetCancelAdoptBtn)
        await { !petOnServer(id, me.token!!)["has_request"].asBoolean }
        await { send.isEnabled && !shown(a, R.id.adoptDetCancelAdoptBtn) }

        tap(a, R.id.adoptDetShare)
        val text = sharedText(shareSheet(a))
        assertTrue(text.contains("Mascota en adopción") && text.contains(a.getString(R.string.environment_share_pet_base_url, id.toString())))
    }

    @Test
    fun sharingThroughTheShareSheetEarnsOneRewardAndShowsItsDialog() {
        val me = signedIn()
        val (_, other) = otherUser()
        val name = "Lola$tag"
        pet(other, name)
        val a = adoptionTab(name)
        row(list(a, R.id.adoptRecycler), name).findViewById<View>(R.id.itemAdoptOptions)!!.performClick()
        choose(R.id.petShare)
        val sheet = shareSheet(a)

        // The user picks the chat app: the system tells the app through the sheet's IntentSender.
        val sender = sheet.intent.extras!!.let { e -> e.keySet().map { e.get(it) } }.filterIsInstance<IntentSender>().single()
        sender.sendIntent(app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, chatApp), null, null)
        fun points() = api("GET", "users/${me.id}")["last_reward"]?.asJsonObject?.get("points_accumulated")?.asInt
        // points() is null until a reward exists, so the wait ends only when the total is exactly
        // 10.
        await(state = { points() }) { points() == 10 }
        linger()

        // Back from the chat app, the reward's dialog shows.
        shadowOf(a).receiveResult(sheet.intent, Activity.RESULT_OK, null)
        await { texts(a.supportFragmentManager.findFragmentByTag("TAG_DIALOG_REWARD")?.view ?: View(a)).contains("Ganaste 10 puntos por compartir") }
        settle(500)
        // Still 10 after the result and the dialog, so returning from the chat app added no second
        // reward.
        assertEquals(10, points())
        // Turned while the dialog shows, the app shows the same reward again.
        val turned = launched.recreate().get()
        await { texts(turned.supportFragmentManager.findFragmentByTag("TAG_DIALOG_REWARD")?.view ?: View(turned)).contains("Ganaste 10 puntos por compartir") }
    }
}
