/*
 * Drives the users directory, a user's profile and a shelter's profile in the running app, with
 * users and pets created through the API first so each test fixes what the screens must show. The
 * @Before step grants the call permission and gives mail intents an activity to resolve to.
 * callAndMail and started then read, one at a time, the intents that the profile buttons start.
 * usersDirectory reaches the directory through the last row of home's users list and searches it,
 * and carouselNames reads whichever pet carousel a profile shows.
 */
package mx.ixnonix.esperandoporti

import android.Manifest
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import com.google.android.material.tabs.TabLayout
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import mx.ixnonix.esperandoporti.presentation.features.main.userprofile.shelter.ShelterFragment
import mx.ixnonix.esperandoporti.presentation.features.main.userprofile.shelter.ShelterFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The users directory, a user's profile and a shelter's profile. */
class UsersTest : ContentAppTest() {

    @Before
    fun phoneAndMail() {
        // With CALL_PHONE granted up front, the permission check that the call waits on can pass
        // without any prompt in the test.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        // Registers chatApp as an activity for mailto SENDTO in the default category, so the mail
        // button's intent has something to resolve to.
        shadowOf(app.packageManager).addIntentFilterForActivity(chatApp, IntentFilter(Intent.ACTION_SENDTO).apply {
            addDataScheme("mailto"); addCategory(Intent.CATEGORY_DEFAULT)
        })
    }

    /** Taps the phone and mail buttons, answering the number called and the address written to. */
    private fun callAndMail(a: MainActivity): Pair<String?, String?> {
        // The phone tap must come first: each started() call takes the next started intent off
        // Robolectric's queue, so swapping the order would pair each intent with the wrong check.
        tap(a, R.id.userdetailsPhoneBtn)
        // A started intent with some other action yields null here rather than failing, and the
        // caller's comparison reports it.
        val call = started(a).takeIf { it.action == Intent.ACTION_CALL }?.dataString
        tap(a, R.id.userdetailsEmailBtn)
        // EXTRA_EMAIL is an array; single() throws if it holds no address or more than one.
        val mail = started(a).takeIf { it.action == Intent.ACTION_SENDTO }?.getStringArrayExtra(Intent.EXTRA_EMAIL)?.single()
        return call to mail
    }

    /** The next screen started (the call starts from the permission check's callback). */
    private fun started(a: MainActivity): Intent {
        var intent: Intent? = null
        // The activity's queue is read first, then the application's; nextStartedActivity removes
        // the intent it returns, so each intent is read only once.
        await { intent = shadowOf(a).nextStartedActivity ?: shadowOf(app).nextStartedActivity; intent != null }
        return intent!!
    }

    /**
     * Takes the first match of a name search, and callers pass tagged names so that the match is
     * the user just created.
     */
    private fun userId(name: String) = api("GET", "users?name=$name")["data"].asJsonArray[0].asJsonObject["id"].asInt

    /** The users directory, opened from the "more" row of home's users and searched for [name]. */
    private fun usersDirectory(name: String): MainActivity {
        val a = atHome()
        val home = list(a, R.id.rvHomeUsers)
        // At least two items are required before the code aims at the last position.
        await { (home.adapter?.itemCount ?: 0) > 1 }
        // The last item must be scrolled in and laid out by settle() before findViewByPosition can
        // return its view; without that, it returns null and !! throws.
        home.scrollToPosition(home.adapter!!.itemCount - 1)
        settle()
        home.layoutManager!!.findViewByPosition(home.adapter!!.itemCount - 1)!!.tapIt()
        at(a, R.id.usersFragment)
        searchFor(a, R.id.tbUsersSearch, name)
        return a
    }

    /**
     * Finds rvPetCarousel inside the given container, so the same helper reads both the profile's
     * carousel and the shelter's pager.
     */
    private fun carouselNames(a: MainActivity, carousel: Int) =
        rowTexts(a.findViewById<View>(carousel)!!.findViewById(R.id.rvPetCarousel)!!)

    @Test
    fun usersDirectoryIsSearchedByNamePagedAndOpensAProfile() {
        (1..12).forEach { otherUserNamed("Zorro$tag-${"%02d".format(it)}") }
        // The lower-case "zorro" has to find names spelled "Zorro", so the search ignores case.
        val a = usersDirectory("zorro$tag")
        val names = { rowTexts(list(a, R.id.rvFeedUsers)).filter { it.startsWith("Zorro") } }
        scrollToEnd(a, R.id.rvFeedUsers)
        // After scrolling to the end, the whole list of twelve must appear in order, with no gap
        // and no repeat.
        await { names() == (1..12).map { "Zorro$tag-${"%02d".format(it)}" } }

        row(list(a, R.id.rvFeedUsers), "Zorro$tag-07").tapIt()
        at(a, R.id.userDetailsFragment)
        await { text(a, R.id.userdetailsUsernameTxt) == "Zorro$tag-07" }
        // Neither contact button is shown on this user's details.
        assertFalse(shown(a, R.id.userdetailsPhoneBtn) || shown(a, R.id.userdetailsEmailBtn))
    }

    @Test
    fun userProfileShowsDataCallsMailsPetTabsRewardsAndOpensATappedPet() {
        val rita = "Rita$tag"
        // The phone and description are set at creation, and the email is read back from the API
        // for the later call-and-mail check.
        val token = otherUserNamed(rita, ""","description":"Rescatista","phone":"5551234"""")
        val email = api("GET", "users/${userId(rita)}")["email"].asString
        // Four pets, one per tab: Firulais registered, Michi and Nube with the default status,
        // Toby lost.
        pet(token, "Firulais$tag", ""","status":"registered"""")
        pet(token, "Michi$tag")
        pet(token, "Nube$tag")
        pet(token, "Toby$tag", lost = true)
        api("POST", "user-rewards", """{"key":"EPT_RRSS"}""", token)
        // The comment on blog 3 gives the route in, because its author row opens Rita's profile.
        api("POST", "blog-comments", """{"blog_id":3,"comment":"Hola$tag"}""", token)

        val a = atHome()
        tap(a, R.id.homeBlogMore)
        at(a, R.id.blogFragment)
        row(list(a, R.id.rvFeedBlog), "Gatos y departamentos").tapIt()
        row(list(a, R.id.blogDetailsComments), "Hola$tag").findViewById<View>(R.id.itemBlogCommentAuthor)!!.tapIt()
        at(a, R.id.userProfileFragment)
        await { texts(a).containsAll(listOf(rita, "Rescatista", "Puerto Lirio, Costa Norte, Arandia")) }
        assertEquals("tel:5551234" to email, callAndMail(a))

        val tabs = a.findViewById<TabLayout>(R.id.userdetailsTablayout)!!
        // A tab is chosen by clicking its view, and settle() lets the carousel redraw before it is
        // read.
        fun tab(i: Int) { tabs.getTabAt(i)!!.view.performClick(); settle() }
        // The first tab shows only the registered pet, tab 2 only the lost one, and tab 1 the two
        // default-status pets in creation order.
        await { carouselNames(a, R.id.profilePetCarousel) == listOf("Firulais$tag") }
        tab(2)
        await { carouselNames(a, R.id.profilePetCarousel) == listOf("Toby$tag") }
        tab(1)
        await { carouselNames(a, R.id.profilePetCarousel) == listOf("Michi$tag", "Nube$tag") }
        // The details name follows the first carousel item until another pet's image is tapped.
        assertEquals("Michi$tag", text(a, R.id.petCarouselDetailsName))
        row(a.findViewById(R.id.rvPetCarousel)!!, "Nube$tag").findViewById<View>(R.id.profilePetImage)!!.tapIt()
        assertEquals("Nube$tag", text(a, R.id.petCarouselDetailsName))

        tab(3)
        // Tab 3 shows the rewards panel and hides the pet carousel.
        assertTrue(shown(a, R.id.profileRewards) && !shown(a, R.id.profilePetCarousel))
        await { rowTexts(list(a, R.id.profileRewardsInfo)).containsAll(listOf("Cachorro", "Companero", "Guardian")) }
    }

    @Test
    fun aShelterSeenInTheUserProfileKeepsOnlyItsAdoptionTab() {
        val name = "Albergue$tag"
        val token = otherUserNamed(name)
        // The role is changed on the server after the user is created, which turns this user into
        // a shelter.
        setField("users", userId(name), "role", "shelter")
        pet(token, "Adoptable$tag")
        pet(token, "Suya$tag", ""","status":"registered"""")
        val a = usersDirectory(name)
        row(list(a, R.id.rvFeedUsers), name).tapIt()
        at(a, R.id.userDetailsFragment)
        await { carouselNames(a, R.id.profilePetCarousel) == listOf("Adoptable$tag") }
        val tabs = a.findViewById<TabLayout>(R.id.userdetailsTablayout)!!
        // A shelter's profile keeps one tab, and that tab lists the adoptable pet but never the
        // registered one.
        assertEquals(1, tabs.tabCount)
        tabs.getTabAt(0)!!.view.performClick()
        settle()
        assertEquals(listOf("Adoptable$tag"), carouselNames(a, R.id.profilePetCarousel))
    }

    /** Nothing in the app navigates to the shelter screen: it is shown here directly, as the app's own fragment. */
    @Test
    fun shelterProfileShowsDataCallsMailsAndItsAdoptionAndUrgentPets() {
        val name = "Refugio$tag"
        val token = otherUserNamed(name, ""","phone":"5559876"""")
        val id = userId(name)
        pet(token, "Bola$tag")
        pet(token, "Pelusa$tag", ""","status":"for_adoption_urgent"""")
        pet(token, "Propia$tag", ""","status":"registered"""")
        val a = atHome()
        // commitNow adds the fragment synchronously, with the user id as its argument, so its
        // views exist before the awaits below.
        a.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ShelterFragment().apply { arguments = ShelterFragmentArgs(id).toBundle() }).commitNow()
        await { text(a, R.id.userdetailsUsernameTxt) == name }
        // The pager lists the adoption pet and the urgent pet in creation order and leaves out the
        // registered one.
        await { carouselNames(a, R.id.userDetailsViewPager) == listOf("Bola$tag", "Pelusa$tag") }
        assertEquals("tel:5559876" to api("GET", "users/$id")["email"].asString, callAndMail(a))
    }
}
