/*
 * A profile pager page that only supplies its layout and inherits everything else from
 * BaseFragment.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.own

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseFragment

class ProfilePagerPetsFragment : BaseFragment() {
    override fun layoutId(): Int = R.layout.fragment_profile_page_pets

}
