/*
 * Fetches the reward actions and then the reward levels, and copies the actions list onto every
 * level.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.RewardAction
import mx.ixnonix.esperandoporti.data.models.RewardLevel
import mx.ixnonix.esperandoporti.domain.repositories.RewardsRepository

class GetRewardLevelsInfo @Inject constructor(
    private val rewardsRepository: RewardsRepository
) :
    UseCase<List<RewardLevel>, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, List<RewardLevel>> {
        // Stays empty if the actions request fails, because that failure is ignored. The levels
        // then get an empty list instead of an error.
        var validActions = listOf<RewardAction>()
        rewardsRepository.getRewardActions()
            .either({ }, { actions ->
                validActions = actions
            })
        val rewardLevels = rewardsRepository.getRewardLevels()
        rewardLevels.either({
        }, { levels ->
            levels.forEach {
                it.validActions = validActions
            }
        })

        // The levels result is returned as is. A levels failure is passed on, and an actions
        // failure never is.
        return rewardLevels
    }
}
