/*
 * Converts a UserAndPetsResponse into a User by passing sixteen of its fields positionally, so
 * their order must match the User constructor's parameters.
 */
@file:JvmName("GetUserAndPetsUCKt")

package mx.ixnonix.esperandoporti.domain.usecases

import mx.ixnonix.esperandoporti.data.models.User

fun UserAndPetsResponse.toUser(): User {
    return User(
            id, role, name, description, phone, email,
            code_area, userPictureUrl, userBannerUrl, city,
            cityId, countryId, lastReward, currentLevel,
            nextLevel, progressToNextLevel
    )
}
