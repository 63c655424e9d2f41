/*
 * Shows one tab of the user's profile pet list, filtered by the `statusPet` given to the
 * constructor, and a details card for the chosen pet. The presenter is injected in `onCreate`,
 * then attached and started in `onViewCreated`. From then on it drives the screen through the
 * contract callbacks: list updates, the details card, dialogs, sharing and navigation. List taps
 * go back to the presenter through the adapter. The status button's label and click action are
 * picked from the pet's `status` string each time details are shown.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.adoptions

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupMenu
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import kotlinx.android.synthetic.main.dialog_report_missing.view.*
import kotlinx.android.synthetic.main.fragment_profile_page_adoption.*
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.ProfileFragmentDirections
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.ProfilePagerAdapter
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetCreateConfing
import mx.ixnonix.esperandoporti.presentation.features.main.pets.details.PetGalleryAdapter

/**
 * A simple [Fragment] subclass.
 */
class ProfileAdoptionPage(private val statusPet: ProfilePagerAdapter.ProfileStatusPets) : BaseFragment(),
    ProfileAdoptionContract.View {

    /**
     * Assigned in `onViewCreated`, so the navigation methods and the "registered"/"find" click
     * handler work only once the view exists.
     */
    lateinit var navController: NavController

    @Inject
    lateinit var presenter: ProfileAdoptionContract.Presenter

    override fun layoutId(): Int = R.layout.fragment_profile_page_adoption

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here so that `presenter` is set before `onViewCreated` attaches it.
        EPTApp.component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()
        // The view is attached before `presenter.onCreate()` so any callbacks that call raise
        // already have a view to act on.
        presenter.attach(this)
        presenter.onCreate()
    }

    override fun setupView() {
        // The presenter learns the tab's status before the adapter is built.
        presenter.setStatusPet(statusPet)
        // As an expression over the enum with no `else`, this `when` must list every
        // `ProfileStatusPets` value, so a new value will not compile until it gets a message here.
        val emptyMessage = when(statusPet){
            ProfilePagerAdapter.ProfileStatusPets.OWN -> getString(R.string.profile_petlist_own_empty)
            ProfilePagerAdapter.ProfileStatusPets.MISSING -> getString(R.string.profile_petlist_missing_empty)
            ProfilePagerAdapter.ProfileStatusPets.ADOPTION -> getString(R.string.profile_petlist_adoption_empty)
        }

        profileAdoptTabRecycler.adapter = ProfileAdoptionsAdapter(presenter::onPetTapped, emptyMessage)
    }

    override fun showProgress(show: Boolean) {
        progressLayout?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setPetList(dataList: List<Pet>) {
        // An empty list hides the details card but is still handed to the adapter, which was given
        // this tab's empty message in `setupView`.
        if(dataList.isNullOrEmpty()) {
            profilePetDetailsCard?.visibility = View.INVISIBLE
        }else {
            // This flags the first pet on the `Pet` object itself; it does not open the details
            // card, and other pets' flags are left as they are.
            dataList.first().isSelected = true
        }


        (profileAdoptTabRecycler?.adapter as? ProfileAdoptionsAdapter)?.setDataList(dataList)
    }

    override fun showPetAdoptedBtn() {
        pagerAdoptionPetAdoptedBtn.visibility = View.VISIBLE
    }

    override fun showPetMissingBtn() {
        pagerAdoptionPetMissingBtn.visibility = View.VISIBLE
    }

    override fun disablePetBtn(description: String, color: Int) {
        // The ADOPTION tab uses the adopted button, while OWN and MISSING both use the missing
        // button.
        val view = if (ProfilePagerAdapter.ProfileStatusPets.ADOPTION == statusPet) {
            pagerAdoptionPetAdoptedBtn
        }else {
            pagerAdoptionPetMissingBtn
        }

        // A disabled button shows its text in mixed case, while `enablePetBtn` switches back to
        // all caps.
        view.isEnabled = false
        view.text = description
        view.isAllCaps = false
    }

    override fun enablePetBtn(description: String, color: Int) {
        val view = if (ProfilePagerAdapter.ProfileStatusPets.ADOPTION == statusPet) {
            pagerAdoptionPetAdoptedBtn
        }else {
            pagerAdoptionPetMissingBtn
        }

        view.isEnabled = true
        view.text = description
        view.isAllCaps = true
    }

    override fun showPetDetails(pet: Pet) {
        // Before the card is filled, the presenter is asked to reveal the action buttons.
        presenter.showBtns()
        profilePetDetailsCard?.visibility = View.VISIBLE

        // The listener is replaced on each call, so the options menu always acts on the pet shown
        // last.
        pagerAdoptionPetOptions.setOnClickListener {
            showPetOptions(pet)
        }

        // Any other status leaves the button's text, enabled state and listener as an earlier pet
        // set them. For example, a "lost" pet on the MISSING tab gets an enabled "Marcar como
        // encontrada" button.
        when (pet.status){
            "adopted" -> disablePetBtn("Mascota adoptada", R.color.red)
            "lost" -> {
                enablePetBtn("Marcar como encontrada", R.color.colorWhite)
                pagerAdoptionPetMissingBtn.setOnClickListener {
                    presenter.onMarkAsFindTapped(pet)
                }
            }
            "for_adoption" -> {
                enablePetBtn("Marcar como adoptada", R.color.colorWhite)
                pagerAdoptionPetAdoptedBtn.setOnClickListener {
                    presenter.onMarkAsAdoptedTapped(pet)
                }
            }

            "registered", "find" -> {
                enablePetBtn("Marcar como extraviada", R.color.colorMagenta)
                pagerAdoptionPetMissingBtn.setOnClickListener {
                    // First the pet is marked as lost, then the user is sent to the location
                    // screen with that same pet.
                    presenter.onMarkAsLostTapped(pet)
                    navController.navigate(ProfileFragmentDirections.actionProfileFragmentToPetSetLocationTemporal(pet))
                }
            }
        }

        _adoptDetAbout.text = "Acerca de ${pet.name?:""}"
        adoptDetName.text = pet.name?:""
        adoptDetSpecies.text = pet.species?.name ?: ""
        // Each plural gets the number as both the quantity and the format argument. For example, 2
        // years and 3 months gives the years string and the months string joined by a space.
        adoptDetAge.text = resources.getQuantityString(R.plurals.adopt_item_pet_species_age_years, pet.ageYears(), pet.ageYears()) +
                " " +
                resources.getQuantityString(R.plurals.adopt_item_pet_species_age_months, pet.ageMonths(), pet.ageMonths())
        adoptDetDescription.text = pet.description ?: ""
        adoptDetColor.text = pet.color?.color ?: ""
        adoptDetBreed.text = pet.breed?.name ?: "No sé"
        adoptDetDisability.text = pet.disability?.name ?: "Ninguna"
        adoptDetSterilized.text = if(pet.sterilized == true) "Si" else "No"
        adoptDetSizeSeek.progress = Pet.getSizeInt(pet.size)
        val months = resources.getQuantityString(R.plurals.adopt_item_pet_species_months, pet.ageMonths(), pet.ageMonths())
        // The breed name is used first, then the species name, then an empty string. The months
        // text is built beforehand and passed in as a format argument.
        adoptDetGenBreedAge.text = resources.getQuantityString(R.plurals.adopt_item_pet_species_age, pet.ageYears(), (pet.breed?.name?:pet.species?.name ?: ""), pet.ageYears(), months)

        // Other gender values keep whatever drawable an earlier pet left on the name.
        when (pet.gender) {
            "male" -> {
                adoptDetName.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_gender_male_unselected, 0, 0, 0)
            }
            "female" -> {
                adoptDetName.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_gender_female_unselected, 0, 0, 0)
            }
        }

        // If `images` is null, the gallery gets an empty list.
        adoptDetPagerImages.adapter = PetGalleryAdapter(context, pet.images?: emptyList())
        // The indicators are bound only after the pager has its adapter.
        adoptionGalleryIndicators.setupWithViewPager(adoptDetPagerImages)
    }

    /**
     * This redraws every row, for example after the selection flags on `Pet` objects have changed.
     */
    override fun refreshChanges() {
        (profileAdoptTabRecycler?.adapter as? ProfileAdoptionsAdapter)?.notifyDataSetChanged()
    }

    override fun showDialogReport(pet: Pet, typePet: ShareHelper.PetShareType) {
        // The layout is inflated with no parent, so its root layout params are dropped and the
        // dialog sets the container.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_report_missing, null)

        val dialog = AlertDialog.Builder(context)
            .setView(dialogView)
            .create()

        dialogView.dialogGenTitle.text = "Tu reporte se creo con éxito"
        dialogView.dialogGenMessage.text = ""

        dialogView.dialogGenPositiveBtn.setOnClickListener {
            dialog.dismiss()
        }

        // The dialog is closed before sharing starts.
        dialogView.dialogShareBtn.setOnClickListener {
            dialog.dismiss()
            presenter.onShareTapped(pet, typePet)
        }

        dialog.show()
    }

    override fun showPetOptions(pet: Pet) {
        // The popup is anchored to the options button on the details card.
        val popup = PopupMenu(context, pagerAdoptionPetOptions)
        popup.inflate(R.menu.menu_profile_pet_options)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.petEdit -> presenter.onEditTapped(pet)
                // The tab status maps to a share type, and OWN falls through to `else`.
                R.id.petShare -> presenter.onShareTapped(pet, when(statusPet) {
                    ProfilePagerAdapter.ProfileStatusPets.ADOPTION -> ShareHelper.PetShareType.ADOPTION
                    ProfilePagerAdapter.ProfileStatusPets.MISSING -> ShareHelper.PetShareType.MISSING
                    else -> ShareHelper.PetShareType.OWN
                })
                R.id.petDelete -> presenter.onDeleteTapped(pet)
                R.id.petCopyLink -> presenter.onCopyLinkTapped(pet)
            }
            // Returning true marks every menu click as handled, including ids not matched above.
            true
        }
        popup.show()
    }

    override fun goToCreatePet() {
        // Opens the creation graph with no pet; only the config value differs from
        // `goToCreateLostReport`.
        navController.navigate(ProfileFragmentDirections.actionGlobalPetCreateGraph(null, PetCreateConfing.CREATE_ADOPTION))
    }

    override fun goToCreateLostReport() {
        navController.navigate(ProfileFragmentDirections.actionGlobalPetCreateGraph(null, PetCreateConfing.CREATE_MISSING))
    }

    override fun goToUpdatePet(pet: Pet) {
        // Passing the pet together with `UPDATE_ADOPTION` opens the same graph in edit mode.
        navController.navigate(ProfileFragmentDirections.actionGlobalPetCreateGraph(pet, PetCreateConfing.UPDATE_ADOPTION))
    }

    override fun sharePetAdoption(data: String, tp: ShareHelper.PetShareType) {
        // The shared link is built by putting `data` into the base URL format string.
        val baseUrl = getString(R.string.environment_share_pet_base_url, data)
        ShareHelper.sharePet(activity!!, baseUrl, "Compartir mascota", tp)
    }

    override fun copyToClipboard(data: String) {
        // This builds the same link as `sharePetAdoption`, but copies it instead of sharing it.
        val baseUrl = getString(R.string.environment_share_pet_base_url, data)
        ShareHelper.copyToClipboard(activity!!, baseUrl)
    }

    /**
     * If the activity is not a `MainActivity`, no dialog appears. Only the "Si" button has a
     * handler, which calls `onDeleteConfirm`.
     */
    override fun deletePetConfirmation() {
        (activity as? MainActivity)?.notifyDialog("Eliminar", "¿Realmente desea eliminar esta mascota?",
            "Si", "Cancelar", presenter::onDeleteConfirm, null)
    }

}
