/*
 * Supplies the missing-pets pager: position 0 shows the list page and every other position shows
 * the map page. The constructor sets the page count, and only the current page is resumed.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.missing

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import mx.ixnonix.esperandoporti.presentation.features.main.missing.missinglist.MissingListPage
import mx.ixnonix.esperandoporti.presentation.features.main.missing.missingmap.MissingMapPage

class MissingPagerAdapter(fm: FragmentManager, private val numPages: Int) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Both pages are created once, when the adapter is built, so getItem always returns these same
     * instances.
     */
    val missingListFragment = MissingListPage()
    val missingMapFragment = MissingMapPage()

    override fun getCount(): Int = numPages

    override fun getItem(position: Int): Fragment {
        return if (position == 0) missingListFragment else missingMapFragment
    }

    /**
     * Position 1 is titled "Mapa" and every other position is titled "Extraviados".
     */
    override fun getPageTitle(position: Int): CharSequence =
        if (position == 1) "Mapa" else "Extraviados"
}
