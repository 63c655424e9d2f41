/*
 * Room DAO for the pet_colors table that reads every row as Pet.Color and deletes all rows.
 */
package mx.ixnonix.esperandoporti.data.models

import androidx.room.Dao
import androidx.room.Query

import mx.ixnonix.esperandoporti.framework.database.BaseDao

@Dao
interface ColorDao : BaseDao<Pet.Color> {
    @get:Query("SELECT * FROM pet_colors")
    val colors: List<Pet.Color>

    @Query("delete from pet_colors")
    fun deleteAll()
}
