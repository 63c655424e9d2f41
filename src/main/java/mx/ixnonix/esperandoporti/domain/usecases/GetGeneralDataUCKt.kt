/*
 * Converts a GeneralDataResponse into HomeData, using an empty list for each null list, and for
 * all three pet lists when pets itself is null.
 */
@file:JvmName("GetGeneralDataUCKt")

package mx.ixnonix.esperandoporti.domain.usecases

fun GeneralDataResponse.toHomeData(): HomeData {
    val users = this.users ?: mutableListOf()
    val pets = this.pets?.petsLost ?: mutableListOf()
    val petsAdoption = this.pets?.petsAdoption ?: mutableListOf()
    val urgentPetsAdoption = this.pets?.petsAdoptionUrgent ?: mutableListOf()
    val places = this.places ?: mutableListOf()
    val successPost = this.successPost ?: mutableListOf()
    val trees = this.trees ?: mutableListOf()
    val blogs = this.blogs ?: mutableListOf()

    // toMutableList gives HomeData new list instances, so adding or removing items there leaves
    // the response's lists unchanged.
    return HomeData(users.toMutableList(), pets.toMutableList(), petsAdoption.toMutableList(), urgentPetsAdoption.toMutableList(), places.toMutableList(), successPost.toMutableList(), trees.toMutableList(), blogs.toMutableList())
}
