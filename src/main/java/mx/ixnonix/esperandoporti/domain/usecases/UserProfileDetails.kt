/*
 * Pairs a User with its categorized pets, starting from User.empty() and no pets.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import mx.ixnonix.esperandoporti.data.models.User

data class UserProfileDetails(
    var user: User = User.empty(),
    var petsCategorized: PetsStatusCategorized? = null
)
