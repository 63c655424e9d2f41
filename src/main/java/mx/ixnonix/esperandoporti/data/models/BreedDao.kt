/*
 * Room access to the pet_breeds table of Pet.Breed rows: read all of them, read by species, or
 * clear the table.
 */
package mx.ixnonix.esperandoporti.data.models

import androidx.room.Dao
import androidx.room.Query

import mx.ixnonix.esperandoporti.framework.database.BaseDao

@Dao
interface BreedDao : BaseDao<Pet.Breed> {

    @Query("SELECT * FROM pet_breeds")
    fun getBreeds(): List<Pet.Breed>

    /**
     * An unknown speciesId gives an empty list, not an error.
     */
    @Query("SELECT * FROM pet_breeds WHERE pet_breeds.speciesId = :speciesId")
    fun getBreedBySpeciesId(speciesId: Int): List<Pet.Breed>

    @Query("DELETE FROM pet_breeds")
    fun deleteAll()
}
