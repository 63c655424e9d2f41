/*
 * Supplies the notification tab pages. The three page fragments are created along with the
 * adapter. getItem maps positions to them, and getPageTitle gives labels in the same order: panel,
 * adoptions, missing.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.adoptions.NAdoptionsPage
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.missing.NMissingPage
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.panel.NPanelPage

class NotificationPagerAdapter(fm: FragmentManager, private val numPages: Int):
  FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
  val adoptionFragment = NAdoptionsPage()
  val missingFragment = NMissingPage()
  val panelFragment = NPanelPage()

  override fun getItem(position: Int): Fragment {
    // Any position beyond 2, reachable only when numPages is above 3, falls back to the adoptions
    // page, and getPageTitle falls back the same way.
    return when (position) {
      0 -> panelFragment
      1 -> adoptionFragment
      2 -> missingFragment
      else -> adoptionFragment
    }
  }

  override fun getCount(): Int {
    return numPages
  }

  override fun getPageTitle(position: Int): CharSequence {
    return when (position) {
      0 -> "Notificaciones"
      1 -> "Adopciones"
      2 -> "Extraviados"
      else -> "Adopciones"
    }
  }
}
