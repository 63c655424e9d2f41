/*
 * Feeds a places pager in which position 0 shows a map page and position 1 a list page, with tab
 * titles from string resources in the same order. The page count comes from the constructor, and
 * positions past 1 resolve to the map page and its title.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.places

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.presentation.features.main.places.placeslist.PlacesListPage
import mx.ixnonix.esperandoporti.presentation.features.main.places.placesmap.PlacesMapPage

class PlacesPagerAdapter(
  fm: FragmentManager,
  private val numPages: Int,
  private val context: Context
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  /**
   * Both pages are created once, along with the adapter, so getItem returns the same instances on
   * every call.
   */
  private val placesMapPage = PlacesMapPage()
  private val placesAllPage = PlacesListPage()

  override fun getCount(): Int {
    return numPages
  }

  override fun getItem(position: Int): Fragment {
    return when (position) {
      0 -> placesMapPage
      1 -> placesAllPage
      else -> placesMapPage
    }
  }

  override fun getPageTitle(position: Int): CharSequence? {
    return when (position) {
      0 -> context.getString(R.string.close_places)
      1 -> context.getString(R.string.see_list)
      else -> context.getString(R.string.close_places)
    }
  }

}
