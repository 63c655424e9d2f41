/*
 * Records a reward action for a user. run takes a String param and hands it to
 * RewardsRepository.createUserReward, together with the user id stored in PreferencesHelper, then
 * returns that Either unchanged.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper
import mx.ixnonix.esperandoporti.data.models.UserRewardAction
import mx.ixnonix.esperandoporti.domain.repositories.RewardsRepository

class CreateUserReward @Inject constructor(
    private val rewardsRepository: RewardsRepository,
    private val preferencesHelper: PreferencesHelper
): UseCase<UserRewardAction, String>() {
    override suspend fun run(params: String): Either<Failure, UserRewardAction> {
        // The user id is read anew on each run, so a change to the stored id applies to the next
        // call.
        return rewardsRepository.createUserReward(preferencesHelper.getUserId(), params)
    }
}
