/*
 * Contract for rewards: the catalogs of levels and actions, and a record that a user performed an
 * action named by its String key, which answers with a UserRewardAction.
 */
package mx.ixnonix.esperandoporti.domain.repositories

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.data.models.RewardAction
import mx.ixnonix.esperandoporti.data.models.RewardLevel
import mx.ixnonix.esperandoporti.data.models.UserRewardAction

interface RewardsRepository : BaseRepository {
    fun getRewardLevels(): Either<Failure, List<RewardLevel>>
    fun getRewardActions(): Either<Failure, List<RewardAction>>
    fun createUserReward(userId: Int, rewardActionKey: String): Either<Failure, UserRewardAction>
}
