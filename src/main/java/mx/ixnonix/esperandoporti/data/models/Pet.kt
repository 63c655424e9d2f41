/*
 * Holds the pet record the app receives as JSON, using the Gson field names below, and passes it
 * between Android components as a Parcelable, together with the nested lookup types it refers to.
 * Each Parcelable type writes its fields in a fixed order in writeToParcel and reads them back in
 * exactly that order in its Parcel constructor. Its CREATOR connects the two. Nested objects are
 * written inline by calling their own writeToParcel. Several nested types also extend Filter, so
 * the same id and label can back selectable filter lists. String constants and StringDef
 * annotations restrict status, gender and size to known values.
 */
package mx.ixnonix.esperandoporti.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName
import kotlin.math.roundToInt
import mx.ixnonix.esperandoporti.core.extension.parcelableCreator

/**
 * The primary constructor covers every field that both Gson and the parcel code handle.
 * found_report_of_user and city default to null, so callers such as empty() may leave them out.
 */
data class Pet(
    val id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("description")
    var description: String?,
    @SerializedName("gender")
    var gender: String,
    @SerializedName("color")
    var color: Color?,
    @SerializedName("age")
    var age: Double?,
    @SerializedName("date_limit")
    var dateLimit: String?,
    @SerializedName("specie")
    var species: Species?,
    @SerializedName("race")
    var breed: Breed?,
    @SerializedName("disability")
    var disability: Disability?,
    @SerializedName("is_sterilized")
    var sterilized: Boolean?,
    @SerializedName("size")
    var size: String?,
    @SerializedName("images")
    var images: List<Image>?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("has_like")
    var hasLike: Boolean,
    @SerializedName("has_request")
    var hasRequest: Boolean,
    @SerializedName("request_of_user")
    var request_of_user: RequestOfUser?,
    @SerializedName("number_of_likes")
    var likes: Int,
    @SerializedName("user")
    val owner: User?,
    @SerializedName("lat")
    var latitude: Double?,
    @SerializedName("long")
    var longitude: Double?,
    @SerializedName("loss_report")
    var loss_report: List<LostReportPet>?,
    @SerializedName("address")
    var address: String?,

    @SerializedName("has_found_report")
    var has_found_report: Boolean,
    @SerializedName("found_report_of_user")
    var found_report_of_user: FoundReportUser? = null,

    @SerializedName("city")
    var city: City? = null

) : Parcelable {

    // These flags are declared in the body, so the generated equals, hashCode and copy leave them
    // out, and they are not written to the parcel. A Pet rebuilt from a Parcel therefore always
    // has both set to false.
    var isSelected = false
    var isMyPet = false

    // Truncates toward zero, so an age of 2.9 gives 2 years and a null age gives 0.
    fun ageYears(): Int = age?.toInt() ?: 0

    // Fractional part of the age, expressed in months
    fun ageMonths(): Int = ((age?.rem(1))?.times(12)?.roundToInt()) ?: 0

    // Stores the combined age as decimal years. For example, setAge(2.0, 6.0) stores 2.5, which
    // ageYears() reads back as 2 and ageMonths() as 6 (0.5 times 12).
    fun setAge(years: Double, months: Double) {
        age = getDecimalAge(years, months)
    }

    // Picks the first image flagged principal and falls back to the first image in the list. It is
    // null when the list is null or empty.
    val principalImage: Image?
        get() = images?.find { it.principal } ?: images?.getOrNull(0)


    // Reads fields in exactly the order writeToParcel writes them. Each optional value is guarded
    // by the presence int read just before it, so a change to either method must be mirrored in
    // the other, or every later read is misaligned. name and gender are asserted non-null.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) Color.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) Species.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) Breed.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) Disability.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        if (parcel.readInt() != 0) {
            arrayListOf<Image>().apply {
                // A list is written as a presence flag, then its element count, then each element
                // inline. This reads that count and then exactly that many images.
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(Image.CREATOR.createFromParcel(parcel) as Image)
                }
            }
        } else null,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) RequestOfUser.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt(),
        if (parcel.readInt() != 0) parcelableCreator<User>().createFromParcel(parcel) as User else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) {
            // Uses the same flag, count and element layout as the images, here for the loss
            // reports, each of which may carry its own nested Pet.
            arrayListOf<LostReportPet>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(LostReportPet.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) FoundReportUser.CREATOR.createFromParcel(parcel) as FoundReportUser else null,
        if (parcel.readInt() != 0) parcelableCreator<City>().createFromParcel(parcel) as City else null
    ) {

    }

    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    // Every nullable value is preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The non-null fields id, name and gender are written with no flag. description and
        // dateLimit go through writeString, which accepts null.
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(gender)
        color?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        age?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(dateLimit)
        species?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        breed?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        disability?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // A nullable Boolean takes two ints: the presence flag, then 1 or 0 for the value.
        sterilized?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(size)
        // An empty list still writes flag 1 and count 0, so it comes back as an empty list rather
        // than null.
        images?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { image -> image.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)

        parcel.writeString(status)
        // Non-null Booleans are stored as a single int: 1 for true, 0 for false.
        parcel.writeInt(if (hasLike) 1 else 0)
        parcel.writeInt(if (hasRequest) 1 else 0)
        request_of_user?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeInt(likes)
        // On reading, the owner is rebuilt through parcelableCreator<User>() instead of a CREATOR
        // field, but it uses the same presence flag layout.
        owner?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        latitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        longitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        loss_report?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { lostReport -> lostReport.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)

        parcel.writeString(address)
        parcel.writeInt(if (has_found_report) 1 else 0)

        found_report_of_user?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        // The city is the last field written, and the Parcel constructor also reads it last.
        city?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

    }

    // Creates a Pet from its parcel form by delegating to the Parcel constructor. newArray returns
    // an array of nulls of the requested size.
    class Creator : Parcelable.Creator<Pet> {
        override fun createFromParcel(parcel: Parcel): Pet {
            return Pet(parcel)
        }

        override fun newArray(size: Int): Array<Pet?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Pet> = Creator()

        /**
         * These are the status, gender and size values used in the data. FOUND holds "find", not
         * "found". The same status strings are repeated as top-level PET_STATUS_ constants at the
         * end of this file.
         */
        const val LOST = "lost"
        const val FOUND = "find"
        const val ADOPTED = "adopted"
        const val REGISTERED = "registered"
        const val FOR_ADOPTION = "for_adoption"
        const val FOR_ADOPTION_URGENT = "for_adoption_urgent"
        const val MALE = "male"
        const val FEMALE = "female"
        const val SMALL = "small"
        const val MEDIUM = "medium"
        const val BIG = "big"

        /**
         * Maps a nullable flag to a string and treats null as false, so null gives "false".
         */
        fun isSterilized(b: Boolean?): String = if (b == true) "true" else "false"

        /**
         * Turns a size into a comparable number: small is 10, medium 50 and big 100. Null or any
         * other string gives -1.
         */
        fun getSizeInt(size: String?): Int = when (size) {
            SMALL -> 10
            BIG -> 100
            MEDIUM -> 50
            else -> -1
        }

        // Months are converted to a fraction of a year
        fun getDecimalAge(years: Double, months: Double): Double = years + (months * 0.0833333333333333333333333333333)

        /**
         * Builds a placeholder pet with id 0, gender "male", an empty image list and an empty
         * owner. Every other optional field is null, both request and like flags are false and
         * likes is 0.
         */
        fun empty(): Pet {
            return Pet(
                0,
                "",
                "",
                "male",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                ArrayList(),
                null,
                false,
                false,
                null,
                0,
                User.empty(),
                null,
                null,
                null,
                null,
                false,
                null
            )
        }

        /**
         * These are source-only lint annotations. A String marked with one of them is checked
         * against the listed constants at build time, and nothing of them remains at runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        @StringDef(
            LOST,
            FOUND,
            ADOPTED,
            REGISTERED,
            FOR_ADOPTION,
            FOR_ADOPTION_URGENT
        )
        annotation class PetStatus

        @Retention(AnnotationRetention.SOURCE)
        @StringDef(
            MALE,
            FEMALE
        )
        annotation class PetGender

        @Retention(AnnotationRetention.SOURCE)
        @StringDef(
            SMALL,
            MEDIUM,
            BIG
        )
        annotation class PetSizes
    }


    // A loss report tied to a pet. Unlike Pet, it keeps its coordinates as strings.
    data class LostReportPet(
        @SerializedName("id") var id: Int?,
        @SerializedName("status") var status: String?,
        @SerializedName("long") var long: String?,
        @SerializedName("lat") var lat: String?,
        @SerializedName("address") var address: String?,
        @SerializedName("owner") var owner: User?,
        @SerializedName("pet") var pet: Pet?

    ) : Parcelable {
        /**
         * Mirrors writeToParcel below: a flagged id, four plain strings, then a flagged owner and
         * a flagged pet.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcelableCreator<User>().createFromParcel(parcel) as User else null,
            if (parcel.readInt() != 0) Pet.CREATOR.createFromParcel(parcel) else null
        ) {
        }

        class Creator : Parcelable.Creator<LostReportPet> {
            override fun createFromParcel(parcel: Parcel): LostReportPet {
                return LostReportPet(parcel)
            }

            override fun newArray(size: Int): Array<LostReportPet?> {
                return arrayOfNulls(size)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<LostReportPet> = Creator()

            /**
             * Placeholder with id 0 and an empty status; every other field is null.
             */
            fun empty(): LostReportPet {

                return LostReportPet(
                    0,
                    "",
                    null,
                    null,
                    null,
                    null,
                    null
                )
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            id?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(status)
            parcel.writeString(long)
            parcel.writeString(lat)
            parcel.writeString(address)
            owner?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: parcel.writeInt(0)
            // The nested pet is written in full through Pet.writeToParcel, including its own
            // images and loss reports.
            pet?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: parcel.writeInt(0)
        }
    }


    // A breed is also a Filter, whose filterId and filterName are copied from id and name at
    // construction. They are separate properties, so changing the filter fields does not change
    // the breed, and data class equality ignores them.
    data class Breed(
        val id: Int?,
        @SerializedName("species_id")
        val speciesId: Int?,
        @SerializedName("name")
        val name: String
    ) : Filter(id, name), Parcelable {
        /**
         * Both ids are nullable and each is preceded by a presence flag. The name is required and
         * asserted non-null.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            id?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            speciesId?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Breed> {
            override fun createFromParcel(parcel: Parcel): Breed {
                return Breed(parcel)
            }

            override fun newArray(size: Int): Array<Breed?> {
                return arrayOfNulls(size)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Breed> = Creator()

            /**
             * Placeholder with zero for both ids and an empty name.
             */
            fun empty(): Breed {
                return Breed(0, 0, "")
            }
        }
    }

    // Here the companion object itself, named CREATOR, is the Parcel factory. Kotlin exposes it as
    // a static CREATOR field, as the framework expects.
    data class Images(
        @SerializedName("id")
        val id: Int,
        @SerializedName("image_url")
        val imageUrl: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(imageUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Images> {
            override fun createFromParcel(parcel: Parcel): Images {
                return Images(parcel)
            }

            override fun newArray(size: Int): Array<Images?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Unlike Breed and Disability, the id is non-null, so it is written without a presence flag.
    data class Species(
        val id: Int,
        @SerializedName("name")
        val name: String
    ) : Filter(id, name), Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Species> {
            override fun createFromParcel(parcel: Parcel): Species {
                return Species(parcel)
            }

            override fun newArray(size: Int): Array<Species?> {
                return arrayOfNulls(size)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Species> = Creator()

            fun empty(): Species {
                return Species(0, "")
            }
        }
    }


    // A request attached to a pet. The id and nullable status are written directly, while the
    // receptor and user each carry a presence flag.
    data class RequestOfUser(
        @SerializedName("id") val id: Int,
        @SerializedName("status") val status: String?,
        @SerializedName("receptor") val receptor: Receptor?,
        @SerializedName("user") val user: User?
    ) : Parcelable {

        /**
         * Receptor and User are rebuilt through parcelableCreator instead of their CREATOR fields.
         * The read order matches writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcelableCreator<Receptor>().createFromParcel(parcel) as Receptor else null,
            if (parcel.readInt() != 0) parcelableCreator<User>().createFromParcel(parcel) as User else null
        ) {
        }

        override fun describeContents(): Int {
            return 0
        }


        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(status)
            receptor?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: parcel.writeInt(0)
            user?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: parcel.writeInt(0)
        }

        class Creator : Parcelable.Creator<RequestOfUser> {
            override fun createFromParcel(parcel: Parcel): RequestOfUser {
                return RequestOfUser(parcel)
            }

            override fun newArray(size: Int): Array<RequestOfUser?> {
                return arrayOfNulls(size)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<RequestOfUser> = Creator()

            /**
             * Placeholder with id 0 and every other field null.
             */
            fun empty() : RequestOfUser{
                return RequestOfUser(0, null, null, null)
            }
        }
    }

    // Base class for selectable filter options. The id may be null and the name is the shown
    // label. filterSelected starts false and is mutable, so a list can track which options are
    // chosen.
    open class Filter(
        var filterId: Int?, var filterName: String, var filterSelected: Boolean = false
    )

    class AttFilter(var value: Int, var displayName: String, filerList: List<Filter>)

    // The id is nullable and flagged in the parcel, and the name doubles as the filter label.
    data class Disability(
        val id: Int?,
        @SerializedName("name")
        val name: String

        ) : Filter(id, name), Parcelable {

        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            id?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Disability> {
            override fun createFromParcel(parcel: Parcel): Disability {
                return Disability(parcel)
            }

            override fun newArray(size: Int): Array<Disability?> {
                return arrayOfNulls(size)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Disability> = Creator()

            fun empty(): Disability {
                return Disability(0, "")
            }
        }
    }


    // The filter label comes from the color field, since Color has no name property.
    data class Color(
        val id: Int,
        @SerializedName("color")
        val color: String

    ) : Filter(id, color), Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(color)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Color> {
            override fun createFromParcel(parcel: Parcel): Color {
                return Color(parcel)
            }

            override fun newArray(size: Int): Array<Color?> {
                return arrayOfNulls(size)
            }
        }

        companion object {

            /**
             * A shared sentinel with id -1, distinct from empty(), which uses id 0 and an empty
             * label. getNONE() returns this same instance on every call.
             */
            private val NONE: Color = Color(-1, "Ninguno")

            @JvmField
            val CREATOR: Parcelable.Creator<Color> = Creator()

            fun empty() = Color(0, "")
            fun getNONE(): Color {
                return this.NONE
            }
        }
    }

    // Not Parcelable. value holds the gender string matching Pet.MALE or Pet.FEMALE, while
    // showName is the label. MALE() and FEMALE() create a new instance on each call, and empty()
    // returns the male option.
    class Gender(val id: Int, val showName: String, val value: String)
        : Filter(id, showName){
        companion object{
            fun empty(): Gender{
                return MALE()
            }
            fun MALE(): Gender{
                return Gender(0, "Macho", "male")
            }
            fun FEMALE(): Gender{
                return Gender(0, "Hembra", "female")
            }
        }
    }

    // value is numeric: NO() gives 0 and YES() gives 1, the same numbers as their ids. empty()
    // returns the NO option.
    class Sterilized(val id: Int, val showName: String, val value: Int)
        : Filter(id, showName){
        companion object{
            fun empty(): Sterilized{
                return NO()
            }
            fun NO(): Sterilized{
                return Sterilized(0, "No", 0)
            }
            fun YES(): Sterilized{
                return Sterilized(1, "Si", 1)
            }
        }
    }

    // Only an empty placeholder is defined here, with "NONE" as both label and value.
    class Size(val id: Int, val showName: String, val value: String)
        : Filter(id, showName){
        companion object{
            fun empty(): Size{
                return Size(0, "NONE", "NONE")
            }
        }
    }

    // The empty placeholder has "NONE" as its label and an empty value.
    class AgeRange(val id: Int, val displayValue: String, val value: String): Filter(id, displayValue){
        companion object{
            fun empty(): AgeRange{
                return AgeRange(0, "NONE", "")
            }
        }
    }
}

/**
 * These repeat the status strings in Pet's companion and can be used without qualifying by Pet.
 * PET_STATUS_FOUND is "find", and PET_STATUS_MISSING matches Pet.LOST.
 */
const val PET_STATUS_REGISTERED = "registered"
const val PET_STATUS_ADOPTED = "adopted"
const val PET_STATUS_FOR_ADOPTION = "for_adoption"
const val PET_STATUS_FOR_ADOPTION_URGENT = "for_adoption_urgent"
const val PET_STATUS_FOUND = "find"
const val PET_STATUS_MISSING = "lost"
