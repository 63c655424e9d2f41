/*
 * A FrameLayout that shows a horizontal strip of pets and, below it, a details panel for the pet
 * that is currently selected. Data comes in through setPets, which refills mPetList and selects
 * index 0. mPetList is shared with the inner adapter, and the isSelected flag on each Pet decides
 * which item is highlighted. showPetDetails fills the panel and records mCurrentPet. Taps on the
 * action button and on the options popup become PetCarouselAction values, which are sent to the
 * registered listener together with mCurrentPet.
 */
package mx.ixnonix.esperandoporti.presentation.features.customview.petcarouselwithdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.presentation.features.main.pets.details.PetGalleryAdapter

class PetCarouselWithDetailsView : FrameLayout {

    /**
     * When this is null, every button and menu action is silently dropped, because each call goes
     * through a safe call.
     */
    private var mActionListener: OnPetCarouselActionListener? = null

    /**
     * The adapter reads this list directly for counts and items, so any change only appears after
     * notifyDataSetChanged.
     */
    private val mPetList = mutableListOf<Pet>()
    /**
     * These initial values are overwritten in the constructor by the layout attributes, which
     * default to false.
     */
    private var showOptionsBtn: Boolean = true
    private var showActionBtn: Boolean = false
    /**
     * The placeholder row reads this at bind time, so a new value only shows once that row is
     * rebound.
     */
    private var mEmptyText: String = "Aún no hay mascotas publicadas"
    private val mPetCarouselAdapter = PetCarouselAdapter()
    /**
     * This is the pet passed to the listener. It is null before any selection and whenever the
     * list is empty or the index is out of range.
     */
    private var mCurrentPet: Pet? = null

    /**
     * Both shorter constructors chain to the three-argument one, so inflation and setup run
     * exactly once whichever path is used.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttrs: Int
    ) : super(context, attrs, defStyleAttrs) {
        // Inflating with attachToRoot true makes the layout children of this view, and setupView
        // depends on that when it looks them up.
        LayoutInflater.from(context).inflate(R.layout.custom_pet_carousel_with_details, this, true)

        // Styleable indices: 1 = action button, 2 = options button, 0 = placeholder text
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PetCarouselWithDetailsView)
        // Both button flags default to false, so each button stays hidden unless the XML enables
        // it.
        showActionBtn = ta.getBoolean(1, false)
        showOptionsBtn =
            ta.getBoolean(2, false)
        // getString returns null when the attribute is absent, which falls back to the same text
        // as the field initializer.
        mEmptyText = ta.getString(0)
            ?: "Aún no hay mascotas publicadas"
        // The TypedArray must be recycled only after all values have been read from it.
        ta.recycle()

        setupView()
    }

    /**
     * Runs once from the constructor: attaches the carousel adapter, applies the initial button
     * visibility, wires the click handlers and links the gallery to its tab indicators.
     */
    private fun setupView() {
        val view = this

        // Pet Choose Widget list
        view.findViewById<RecyclerView>(R.id.rvPetCarousel).adapter = mPetCarouselAdapter

        // Pet Details Buttons
        val btnAction1 = view.findViewById<MaterialButton>(R.id.petCarouselDetailsActionBtn)
        btnAction1.visibility = if (showActionBtn) View.VISIBLE else View.GONE
        val btnOptions = view.findViewById<MaterialButton>(R.id.petCarouselDetailsOptionsBtn)
        btnOptions.visibility = if (showOptionsBtn) View.VISIBLE else View.GONE

        view.findViewById<MaterialButton>(R.id.petCarouselDetailsOptionsBtn).setOnClickListener {
            showPetOptions()
        }
        view.findViewById<MaterialButton>(R.id.petCarouselDetailsActionBtn).setOnClickListener {
            // The action is worked out from the pet's status at click time, so it matches the
            // label set by setupAction1Button. Nothing happens until a pet is selected.
            mCurrentPet?.let { pet ->
                mActionListener?.OnPetCarouselAction(getAction1ByPet(pet), mCurrentPet)
            }
        }

        // Pet Pictures gallery pager (big)

        val tabLayout: TabLayout = view.findViewById(R.id.adoptionGalleryIndicators)
        val viewPager: ViewPager = view.findViewById(R.id.petCarouselDetailsGallery)
        // Linking the tabs to the pager lets the indicators follow each new gallery adapter that
        // showPetDetails installs.
        tabLayout.setupWithViewPager(viewPager)

        // Returning true consumes every touch, so the SeekBar only displays the size and cannot be
        // dragged.
        view.findViewById<SeekBar>(R.id.petCarouselDetailsSize).setOnTouchListener { _, _ ->
            true
        }
    }

    /**
     * The label and the color both follow pet.status. For example "lost" shows the mark-as-found
     * label on the accent color, while the two adoption statuses use magenta.
     */
    private fun setupAction1Button(pet: Pet) {
        val btnAction1 = findViewById<MaterialButton>(R.id.petCarouselDetailsActionBtn)
        btnAction1.text = when (pet.status) {
            "registered" -> {
                "Marcar como extraviada"
            }
            "for_adoption_urgent" -> {
                "Marcar como adoptada"
            }
            "find" -> {"Marcar como extraviada"}
            "lost" -> {"Marcar como encontrada"}
            "for_adoption" -> {"Marcar como adoptada"}
            else -> {
                "Marcar como mi mascota"
            }
        }
        // Only the two adoption statuses get magenta; every other status, including unknown or
        // null, gets the accent color.
        btnAction1.setBackgroundColor(
            when (pet.status) {
                "for_adoption", "for_adoption_urgent" -> resources.getColor(R.color.colorMagenta)
                else -> resources.getColor(R.color.colorAccent)
            }
        )
    }

    /**
     * This must stay in step with the labels in setupAction1Button. For example "find" shows the
     * mark-as-lost label and maps to SET_PET_AS_MISSING, and any unlisted status falls through to
     * SET_PET_AS_OWN.
     */
    private fun getAction1ByPet(pet: Pet): PetCarouselAction {
        when (pet.status) {
            "lost" -> {return PetCarouselAction.SET_PET_AS_FOUND}
            "registered", "find" -> {return PetCarouselAction.SET_PET_AS_MISSING}
            "for_adoption", "for_adoption_urgent" -> {return PetCarouselAction.SET_PET_AS_ADOPTED}
        }
        return PetCarouselAction.SET_PET_AS_OWN
    }

    /**
     * The popup is anchored on the options button. Each known menu item forwards its matching
     * action with mCurrentPet, which may be null if nothing is selected.
     */
    fun showPetOptions(){
        val popup = PopupMenu(context, findViewById(R.id.petCarouselDetailsOptionsBtn))
        popup.inflate(R.menu.menu_profile_pet_options)

        // Every branch returns true, including unknown ids, so each click counts as handled.
        popup.setOnMenuItemClickListener {
            when (it?.itemId) {
                R.id.petEdit -> {
                    mActionListener?.OnPetCarouselAction(PetCarouselAction.EDIT_PET, mCurrentPet)
                    true
                }
                R.id.petDelete -> {
                    mActionListener?.OnPetCarouselAction(PetCarouselAction.DELETE_PET, mCurrentPet)
                    true
                }
                R.id.petShare -> {
                    mActionListener?.OnPetCarouselAction(PetCarouselAction.SHARE_PET, mCurrentPet)
                    true
                }
                R.id.petCopyLink -> {
                    mActionListener?.OnPetCarouselAction(PetCarouselAction.COPY_LINK_PET, mCurrentPet)
                    true
                }
                else -> true
            }

        }
        popup.show()
    }


    fun setOnPetCarouselActionListener(l: OnPetCarouselActionListener?) {
        mActionListener = l
    }

    /**
     * This updates both the stored flag and the live button at once, unlike the constructor
     * attributes, which are applied only in setupView.
     */
    fun showActionButtons(show: Boolean) {
        showActionBtn = show
        findViewById<MaterialButton>(R.id.petCarouselDetailsActionBtn).visibility =
            if (showActionBtn) View.VISIBLE else View.GONE
    }

    /**
     * This works like showActionButtons, but for the options button.
     */
    fun showOptionButton(show: Boolean) {
        showOptionsBtn = show
        findViewById<MaterialButton>(R.id.petCarouselDetailsOptionsBtn).visibility =
            if (showOptionsBtn) View.VISIBLE else View.GONE
    }

    /**
     * The adapter is not notified here, so a visible placeholder keeps its old text until it is
     * rebound.
     */
    fun setEmptyText(placeHolder: String) {
        mEmptyText = placeHolder
    }

    /**
     * This only toggles the address label's visibility; its text is set in showPetDetails.
     */
    fun showMissingAddress(show: Boolean) {
        if (show) {
            findViewById<TextView>(R.id.petCarouselDetailsAddress).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.petCarouselDetailsAddress).visibility = View.GONE
        }
    }

    /**
     * A null emptyText keeps the current placeholder. With empty data, getOrNull(0) in
     * setSelectedPet yields null, so the panel is hidden, mCurrentPet becomes null and the
     * carousel shows one placeholder row.
     */
    fun setPets(data: List<Pet>, emptyText: String? = null) {
        emptyText?.let {
            mEmptyText = it
        }
        mPetList.clear()
        mPetList.addAll(data)
        setSelectedPet(0)
    }

    /**
     * This refreshes the carousel to the placeholder row but leaves mCurrentPet and the details
     * panel as they were.
     */
    fun clearPets() {
        mPetList.clear()
        mPetCarouselAdapter.notifyDataSetChanged()
    }

    /**
     * This only clears the flags; callers must notify the adapter for the highlight to change.
     */
    fun resetSelected() {
        for (pet in mPetList) {
            pet.isSelected = false
        }
    }

    /**
     * An out-of-range position, such as 5 with three pets, clears every highlight, hides the panel
     * and sets mCurrentPet to null.
     */
    fun setSelectedPet(position: Int) {
        resetSelected()
        mPetList.getOrNull(position)?.isSelected = true
        showPetDetails(mPetList.getOrNull(position))
        mPetCarouselAdapter.notifyDataSetChanged()
    }

    internal fun showPetDetails(pet: Pet?) {
        mCurrentPet = pet
        // The container is looked up as nullable, so its visibility is only changed when the
        // layout has it.
        val rlContainer = findViewById<ConstraintLayout?>(R.id.pagerAdoptionDetailsContainer)
        rlContainer?.visibility = if (pet != null) View.VISIBLE else View.GONE
        pet?.let { selectedPet ->
            val resources = resources
            // This months string is not shown on its own; it is passed as the last format argument
            // of the combined age line.
            val ageMoths = resources.getQuantityString(
                R.plurals.adopt_item_pet_species_months,
                selectedPet.ageMonths(),
                selectedPet.ageMonths()
            )
            findViewById<TextView>(R.id.petCarouselDetailsName).text = selectedPet.name
            // The plural form is chosen by ageYears. The format arguments are the breed name, else
            // the species name, else an empty string, then the years, then the months text.
            findViewById<TextView>(R.id.petCarouselDetailsGenBreedAge).text =
                resources.getQuantityString(
                    R.plurals.adopt_item_pet_species_age,
                    selectedPet.ageYears(),
                    selectedPet.breed?.name ?: selectedPet.species?.name ?: "",
                    selectedPet.ageYears(),
                    ageMoths
                )
            findViewById<TextView>(R.id.petCarouselDetailsAbout).text = resources.getString(R.string.pet_about_name, selectedPet.name)
            findViewById<TextView>(R.id.petCarouselDetailsDescription).text =
                selectedPet.description
            findViewById<TextView>(R.id.petCarouselDetailsColor).text = selectedPet.color?.color
            findViewById<TextView>(R.id.petCarouselDetailsSpecies).text =
                selectedPet.species?.name ?: "No sé"
            findViewById<TextView>(R.id.petCarouselDetailsBreed).text =
                selectedPet.breed?.name ?: "No sé"
            // This joins a years phrase and a months phrase with a space, and each phrase is
            // pluralised by its own count.
            findViewById<TextView>(R.id.petCarouselDetailsAge).text = "${
                resources.getQuantityString(
                    R.plurals.adopt_item_pet_species_age_years,
                    selectedPet.ageYears(),
                    selectedPet.ageYears()
                )
            } ${
                resources.getQuantityString(
                    R.plurals.adopt_item_pet_species_age_months,
                    selectedPet.ageMonths(),
                    selectedPet.ageMonths()
                )
            }"
            findViewById<TextView>(R.id.petCarouselDetailsDisability).text =
                selectedPet.disability?.name ?: "Ninguna"
            findViewById<TextView>(R.id.petCarouselDetailsSterilized).text =
                if (selectedPet.sterilized == true) "Si" else "No"
            // pet Size
            val mSelectedSize = findViewById<SeekBar>(R.id.petCarouselDetailsSize)
            mSelectedSize.progress = Pet.getSizeInt(selectedPet.size)
            // All three labels are reset to blue first, so the red highlight from a previously
            // shown pet does not remain.
            findViewById<TextView>(R.id._petSizeSmall).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorSeekbarBlue
                )
            )
            findViewById<TextView>(R.id._petSizeMedium).setTextColor(
                ContextCompat.getColor(context, R.color.colorSeekbarBlue)
            )
            findViewById<TextView>(R.id._petSizeBig).setTextColor(
                ContextCompat.getColor(context, R.color.colorSeekbarBlue)
            )
            // Only the values 10, 50 and 100 turn one label red; any other value leaves all three
            // labels blue.
            when (Pet.getSizeInt(selectedPet.size)) {
                10 -> ContextCompat.getColor(context, R.color.red).let {
                    findViewById<TextView>(R.id._petSizeSmall).setTextColor(
                        it
                    )
                }
                50 -> ContextCompat.getColor(context, R.color.red).let {
                    findViewById<TextView>(R.id._petSizeMedium).setTextColor(
                        it
                    )
                }
                100 -> ContextCompat.getColor(context, R.color.red).let {
                    findViewById<TextView>(R.id._petSizeBig).setTextColor(
                        it
                    )
                }
            }

            //pet address
            if (selectedPet.status != "lost") {
                // Pets that are not lost show their city. Lost pets instead use the address of
                // their first loss report.
                findViewById<TextView>(R.id.petCarouselDetailsAddress).text =
                    selectedPet.city?.fullName ?: "Desconocido"
            } else {
                // A null report list, an empty list or a blank address all fall back to
                // "Desconocido".
                findViewById<TextView>(R.id.petCarouselDetailsAddress).text = selectedPet.loss_report?.getOrNull(0)?.address.takeIf { !it.isNullOrBlank() } ?: "Desconocido"
            }

            //pet images
            findViewById<ViewPager>(R.id.petCarouselDetailsGallery).adapter = PetGalleryAdapter(
                context,
                selectedPet.images ?: emptyList()
            )
            // The card is made visible but never hidden here; only the container above is hidden
            // when pet is null.
            findViewById<MaterialCardView>(R.id.petCarouselDetailsCard).visibility = View.VISIBLE
            // The button is styled last, using the same pet that mCurrentPet now holds.
            setupAction1Button(selectedPet)
        }
    }

    /**
     * This adapter always reports at least one item: an empty mPetList produces a single
     * placeholder row instead of an empty strip.
     */
    inner class PetCarouselAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * These view type values are compared in onCreateViewHolder and onBindViewHolder to choose
         * the holder class and layout.
         */
        private val TYPE_NORMAL = 1
        private val TYPE_PLACEHOLDER = 0

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder = if (viewType == TYPE_PLACEHOLDER) {
            ProfileViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_profile_petlist_empty, parent, false)
            )
        } else {
            ProfileAdoptViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_profile_pet, parent, false)
            )
        }

        /**
         * For example, 0 pets gives 1 row (the placeholder) and 3 pets give 3 rows.
         */
        override fun getItemCount(): Int = if (mPetList.isEmpty()) 1 else mPetList.size

        override fun getItemViewType(position: Int): Int =
            if (mPetList.isEmpty()) TYPE_PLACEHOLDER else TYPE_NORMAL

        /**
         * This replaces the shared list without touching the selection flags, mCurrentPet or the
         * details panel.
         */
        fun setDataList(dataList: List<Pet>) {
            mPetList.clear()
            mPetList.addAll(dataList)
            this.notifyDataSetChanged()
        }

        /**
         * The holder cast relies on onCreateViewHolder having built the class that matches the
         * same view type.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (getItemViewType(position) == TYPE_NORMAL) {
                (holder as ProfileAdoptViewHolder).bind(mPetList[position])
            } else {
                (holder as ProfileViewHolder).bind()
            }
        }

        inner class ProfileViewHolder constructor(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            fun bind() {
                // The text comes from mEmptyText at bind time.
                itemView.findViewById<TextView>(R.id.textView4).text = mEmptyText
            }
        }

        inner class ProfileAdoptViewHolder constructor(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            fun bind(item: Pet) {
                itemView.findViewById<TextView>(R.id.profilePetName).text =
                    item.name
                // Tapping the image selects this exact item and shows its details, the same as
                // setSelectedPet but by item instead of by index.
                itemView.findViewById<ImageView>(R.id.profilePetImage).setOnClickListener {
                    resetSelected()
                    item.isSelected = true
                    mPetCarouselAdapter.notifyDataSetChanged()
                    showPetDetails(item)
                }
                // Glide shows the error drawable when the URL is null or the load fails, so pets
                // without a principal image still get a round placeholder.
                Glide.with(itemView)
                    .load(item.principalImage?.imageUrl)
                    .transform(CircleCrop())
                    .error(R.drawable.ph_nopet_image_circular)
                    .into(itemView.findViewById<ImageView>(R.id.profilePetImage))
                // Both branches set visibility because recycled holders keep the state of the pet
                // they showed before. INVISIBLE keeps the space, so items do not shift when the
                // selection moves.
                if (item.isSelected) {
                    itemView.findViewById<ImageView>(R.id.profilePetSelectedBg).visibility =
                        View.VISIBLE
                    itemView.findViewById<View>(R.id.profilePetSelectedArrow).visibility =
                        View.VISIBLE
                } else {
                    itemView.findViewById<ImageView>(R.id.profilePetSelectedBg).visibility =
                        View.INVISIBLE
                    itemView.findViewById<View>(R.id.profilePetSelectedArrow).visibility =
                        View.INVISIBLE
                }
            }
        }
    }
}
