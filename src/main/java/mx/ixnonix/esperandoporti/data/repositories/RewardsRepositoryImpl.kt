/*
 * Reads reward levels and reward actions, and records a reward action for a user. Each call is
 * gated on the network state. When connected, each method runs the rewardsApi call through request
 * with an identity mapper and an empty value of its result type. When the connection state is
 * false or null, it returns Failure.NetworkConnection.
 */
package mx.ixnonix.esperandoporti.data.repositories

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.platform.NetworkHandler
import mx.ixnonix.esperandoporti.data.models.RewardAction
import mx.ixnonix.esperandoporti.data.models.RewardLevel
import mx.ixnonix.esperandoporti.data.models.RewardsApi
import mx.ixnonix.esperandoporti.data.models.UserRewardAction
import mx.ixnonix.esperandoporti.domain.repositories.RewardsRepository
import mx.ixnonix.esperandoporti.framework.api.ApiRequest

class RewardsRepositoryImpl(private val networkHandler: NetworkHandler, private val rewardsApi: RewardsApi): RewardsRepository, ApiRequest{

    override fun getRewardLevels(): Either<Failure, List<RewardLevel>> {
        return when(networkHandler.isConnected){
            true -> request(rewardsApi.getRewardLevels(), {it}, emptyList())
            false, null -> Either.Left(Failure.NetworkConnection)
        }
    }

    override fun getRewardActions(): Either<Failure, List<RewardAction>> {
        return when(networkHandler.isConnected){
            true -> request(rewardsApi.getRewardActions(), {it}, emptyList())
            false, null -> Either.Left(Failure.NetworkConnection)
        }
    }

    /**
     * userId and rewardActionKey go straight to createUserReward with no local checks; when
     * offline nothing is sent, so no reward is recorded and the caller gets the failure.
     */
    override fun createUserReward(userId: Int, rewardActionKey: String): Either<Failure, UserRewardAction>{
        return when(networkHandler.isConnected){
            true -> request(rewardsApi.createUserReward(userId, rewardActionKey), {it}, UserRewardAction.empty())
            false, null -> Either.Left(Failure.NetworkConnection)
        }
    }
}
