/*
 * Room DAO for the Species table, adding a full read and a full clear to BaseDao.
 */
package mx.ixnonix.esperandoporti.data.models

import androidx.room.Dao
import androidx.room.Query

import mx.ixnonix.esperandoporti.framework.database.BaseDao

@Dao
interface SpeciesDao : BaseDao<Pet.Species> {

    /**
     * Not suspending, so each call blocks the calling thread.
     */
    @Query("SELECT * FROM Species")
    fun getSpecies(): List<Pet.Species>

    @Query("DELETE FROM Species")
    fun deleteAll()
}
