/*
 * Room database exposing DAOs for species, breeds, disabilities and colors, opened once per
 * process through a lazily built singleton.
 */
package mx.ixnonix.esperandoporti.framework.database

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import mx.ixnonix.esperandoporti.data.models.BreedDao
import mx.ixnonix.esperandoporti.data.models.ColorDao
import mx.ixnonix.esperandoporti.data.models.DisabilityDao
import mx.ixnonix.esperandoporti.data.models.SpeciesDao

abstract class EPTDatabase: RoomDatabase() {

    abstract fun speciesDao(): SpeciesDao
    abstract fun breedDao(): BreedDao
    abstract fun disabilityDao(): DisabilityDao
    abstract fun colorDao(): ColorDao

    companion object {

        private var INSTANCE: EPTDatabase? = null

        private val lock = Any()

        /**
         * The lock makes concurrent first callers share one instance; when no migration is
         * defined, a version change drops and recreates the tables.
         */
        fun getInstance(context: Context): EPTDatabase = synchronized(lock) {
            if (null == INSTANCE) {
                INSTANCE = Room
                    .databaseBuilder(context, EPTDatabase::class.java, "ept_database.db")
                    .fallbackToDestructiveMigration()
                    .build()
            }

            INSTANCE!!
        }
    }
}
