/*
 * Supplies a ViewPager with three prebuilt ProfileAdoptionPage fragments, one per pet status. It
 * also provides tab titles and a position-to-status lookup. The page count comes from the
 * constructor rather than from the fragments held, so it can exceed the pages actually built.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.adoptions.ProfileAdoptionPage

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state, while
 * neighbouring pages stay started.
 */
class ProfilePagerAdapter(fm: FragmentManager, private val numPages: Int): FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  private val profilePagerPetsFragment: ProfileAdoptionPage = ProfileAdoptionPage(ProfileStatusPets.OWN)
  private val profilePagerMissingFragment: ProfileAdoptionPage = ProfileAdoptionPage(ProfileStatusPets.MISSING)
  private val profilePagerAdoptionFragment: ProfileAdoptionPage = ProfileAdoptionPage(ProfileStatusPets.ADOPTION)

  /**
   * The position order is OWN, ADOPTION, MISSING, matching getItem. Any other position, such as 3,
   * falls back to ADOPTION.
   */
  fun getStatusPet(position: Int): ProfileStatusPets = when(position) {
    0 -> ProfileStatusPets.OWN
    1 -> ProfileStatusPets.ADOPTION
    2 -> ProfileStatusPets.MISSING
    else -> ProfileStatusPets.ADOPTION
  }

  /**
   * The same fragment instances are returned on every call. Positions beyond 2 reuse the own-pets
   * page.
   */
  override fun getItem(position: Int): Fragment {
    return when (position) {
      0 -> profilePagerPetsFragment
      1 -> profilePagerAdoptionFragment
      2 -> profilePagerMissingFragment
      else -> profilePagerPetsFragment
    }
  }

  /**
   * A fourth title exists at position 3. It appears only when numPages is greater than 3.
   */
  override fun getPageTitle(position: Int): CharSequence? =
    when (position) {
      0 -> "Mis mascotas"
      1 -> "Adopciones"
      2 -> "Extraviados"
      3 -> "Recompensas"
      else -> null
    }

  override fun getCount(): Int = numPages

  enum class ProfileStatusPets {
    OWN, MISSING, ADOPTION
  }
}
