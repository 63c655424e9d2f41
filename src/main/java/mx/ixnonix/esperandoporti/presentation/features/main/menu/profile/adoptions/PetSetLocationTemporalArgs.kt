/*
 * Carries one required Pet in a Bundle under the key "thePet". toBundle writes it as Parcelable if
 * Pet implements Parcelable, as Serializable if it implements only that, and throws otherwise.
 * fromBundle reads it back and throws when the key is missing or holds null, so every built
 * instance holds a Pet.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.adoptions

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import mx.ixnonix.esperandoporti.data.models.Pet

data class PetSetLocationTemporalArgs(
    val thePet: Pet
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The class check runs at run time, and Parcelable wins when Pet implements both.
        if (Parcelable::class.java.isAssignableFrom(Pet::class.java)) {
            result.putParcelable("thePet", this.thePet as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Pet::class.java)) {
            result.putSerializable("thePet", this.thePet as Serializable)
        } else {
            throw UnsupportedOperationException(Pet::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PetSetLocationTemporalArgs {
            // The bundle gets this class's loader so the stored Pet class can be found when it is
            // read back.
            bundle.classLoader = PetSetLocationTemporalArgs::class.java.classLoader
            val __thePet : Pet?
            if (bundle.containsKey("thePet")) {
                if (Parcelable::class.java.isAssignableFrom(Pet::class.java) || Serializable::class.java.isAssignableFrom(Pet::class.java)) {
                    // get returns the value in whichever form it was stored; casting to Pet? lets
                    // a null through to the check below.
                    __thePet = bundle.get("thePet") as Pet?
                } else {
                    throw UnsupportedOperationException(Pet::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__thePet == null) {
                    throw IllegalArgumentException("Argument \"thePet\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key is rejected, since no default value exists to fall back on.
                throw IllegalArgumentException("Required argument \"thePet\" is missing and does not have an android:defaultValue")
            }
            return PetSetLocationTemporalArgs(__thePet)
        }
    }
}
