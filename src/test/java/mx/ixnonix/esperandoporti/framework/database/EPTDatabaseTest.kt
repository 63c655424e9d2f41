package mx.ixnonix.esperandoporti.framework.database

import android.app.Application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import mx.ixnonix.esperandoporti.data.models.Pet

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The breed cache as the app opens it (EPTDatabase.getInstance, as DatabaseModule does); Room
 * refuses the main thread, so the DAO runs on Dispatchers.IO like the use cases.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EPTDatabaseTest {

    @Test
    fun breedInsertReplacesSameIdAndQueriesBySpecies() = runBlocking(Dispatchers.IO) {
        val breedDao = EPTDatabase.getInstance(RuntimeEnvironment.getApplication()).breedDao()
        // Starts from an empty table, so the count of three below holds whatever earlier runs left
        // in the cache.
        breedDao.deleteAll()
        breedDao.insertAll(listOf(Pet.Breed(1, 10, "Labrador"), Pet.Breed(2, 10, "Poodle"), Pet.Breed(3, 20, "Siamés")))
        // Same id 2 as Poodle: the row is replaced, not added, so species 10 keeps two breeds and
        // the table three.
        breedDao.insert(Pet.Breed(2, 10, "Caniche"))

        // Sorted by id because the query's row order is not what is checked.
        assertEquals(listOf(Pet.Breed(1, 10, "Labrador"), Pet.Breed(2, 10, "Caniche")),
            breedDao.getBreedBySpeciesId(10).sortedBy { it.id })
        assertEquals(3, breedDao.getBreeds().size)
    }
}
