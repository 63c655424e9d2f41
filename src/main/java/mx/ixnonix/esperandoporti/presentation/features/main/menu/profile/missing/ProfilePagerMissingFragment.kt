/*
 * Shows one profile pager page listing pets in a RecyclerView, filled by an injected presenter.
 * The presenter is injected in onCreate, then attached and started in onViewCreated, so it exists
 * before the view first talks to it. The presenter sends pet lists back through setPetList, which
 * hands them to the ProfileMissingAdapter installed in setupView.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.missing

import android.os.Bundle
import android.view.View

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_profile_page_missing.*

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.presentation.EPTApp

class ProfilePagerMissingFragment : BaseFragment(),
    ProfileMissingContract.View {

    /**
     * Assigned in onViewCreated, so reading it any earlier throws the lateinit access exception.
     */
    lateinit var navController: NavController

    @Inject
    lateinit var presenter: ProfileMissingContract.Presenter

    override fun layoutId(): Int = R.layout.fragment_profile_page_missing

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before onViewCreated, which reads the lateinit presenter.
        EPTApp.component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()
        // Attaching comes before onCreate so that the presenter already has a view to call back
        // into.
        presenter.attach(this)
        presenter.onCreate()
    }

    override fun setupView() {
        // setPetList casts the adapter back to ProfileMissingAdapter, so replacing this adapter
        // type breaks that cast.
        profileMissingTabRecycler
            .adapter = ProfileMissingAdapter()
    }

    override fun setPetList(dataList: List<Pet>) {
        // The safe call skips the update when the synthetic lookup finds no recycler, for example
        // when there is no view.
        profileMissingTabRecycler?.apply {
            (adapter as ProfileMissingAdapter).setDataList(dataList)
        }
    }

    override fun showPetDetails(pet: Pet) {
        TODO("not implemented")
    }

    override fun showProgress(show: Boolean) {
        TODO("not implemented")
    }

    override fun showPetOptions(pet: Pet) {
        TODO("not implemented")
    }

    override fun goToCreatePet() {
        TODO("not implemented")
    }

    override fun goToUpdatePet(pet: Pet) {
        TODO("not implemented")
    }

    override fun sharePetAdoption(data: String, tp: ShareHelper.PetShareType) {
        TODO("not implemented")
    }

    override fun copyToClipboard(data: String) {
        TODO("not implemented")
    }


    override fun deletePetConfirmation() {
        TODO("not implemented")
    }

    override fun disablePetAdoptedBtn() {
        TODO("not implemented")
    }

    override fun enablePetAdoptedBtn() {
        TODO("not implemented")
    }


}
