/*
 * Carries the optional pet and the screen mode as navigation arguments, stored in a Bundle under
 * the keys "pet" and "fragMode". Each value is stored according to a runtime check of its class,
 * Parcelable first and then Serializable. PetCreateConfing is an enum, so it takes the
 * Serializable path.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import mx.ixnonix.esperandoporti.data.models.Pet

data class PetCreateFragmentArgs(
    val pet: Pet? = null,
    val fragMode: PetCreateConfing = PetCreateConfing.CREATE_ADOPTION
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // If Pet is neither Parcelable nor Serializable, nothing is stored, and fromBundle then
        // yields a null pet.
        if (Parcelable::class.java.isAssignableFrom(Pet::class.java)) {
            result.putParcelable("pet", this.pet as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Pet::class.java)) {
            result.putSerializable("pet", this.pet as Serializable?)
        }

        if (Parcelable::class.java.isAssignableFrom(PetCreateConfing::class.java)) {
            result.putParcelable("fragMode", this.fragMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PetCreateConfing::class.java)) {
            result.putSerializable("fragMode", this.fragMode as Serializable)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PetCreateFragmentArgs {
            // Setting the class loader lets Parcelable values of app classes be unmarshalled.
            bundle.classLoader = PetCreateFragmentArgs::class.java.classLoader
            val pet = if (bundle.containsKey("pet")) {
                if (!Parcelable::class.java.isAssignableFrom(Pet::class.java) && !Serializable::class.java.isAssignableFrom(
                        Pet::class.java
                    )
                ) {
                    // Reading fails here only when the key is present and Pet cannot be bundled at
                    // all.
                    throw UnsupportedOperationException(
                        Pet::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // A value of another type under "pet" fails this cast with ClassCastException.
                bundle["pet"] as Pet?
            } else {
                null
            }

            val fragMode = if (bundle.containsKey("fragMode")) {
                if (!Parcelable::class.java.isAssignableFrom(PetCreateConfing::class.java) && !Serializable::class.java.isAssignableFrom(
                        PetCreateConfing::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        PetCreateConfing::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                (bundle["fragMode"] ?: throw java.lang.IllegalArgumentException("Argument \"fragMode\" is marked as non-null but was passed a null value."))as PetCreateConfing
            } else {
                // A missing key falls back to CREATE_ADOPTION, matching the constructor default. A
                // present key that holds null throws instead.
                PetCreateConfing.CREATE_ADOPTION
            }

            return PetCreateFragmentArgs(pet, fragMode)
        }
    }
}
