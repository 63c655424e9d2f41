/*
 * Pages through the user list one page per run call, keeping the page counter, last-page number
 * and loading flag between calls. Each call reads the logged-in user id from preferences and
 * returns an empty list while a load is running. It reports Failure.LastPage once past the end,
 * and otherwise requests the next page from the repository. Call resetPager before starting again
 * from page one.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.domain.repositories.UserRepository

class GetUsersUC @Inject constructor(
        private val userRepository: UserRepository,
        private val prefs: PreferencesHelper
) : UseCase<List<User>, GetUsersRequest>() {

    private var currentPage = 0
    var isLastPage = false
    var isLoading = false
    private var mUserId = -1
    private var lastPage = 1

    fun resetPager() {
        theJob?.cancel()
        currentPage = 0
        lastPage = 1
        isLoading = false
        isLastPage = false
    }

    override suspend fun run(params: GetUsersRequest): Either<Failure, List<User>> {
        mUserId = prefs.getInteger("PREF_KEY_USER_ID")

        if (isLoading) {
            return Either.Right(emptyList())
        }

        if (currentPage > lastPage) {
            isLastPage = true
            return Either.Left(Failure.LastPage)
        }

        isLoading = true
        // The pre-increment writes the next page into the request, so with currentPage 0 the first
        // request asks for page 1.
        params.page = ++currentPage

        val response = userRepository.getUsers(params)
        var mFailure: Failure? = null
        var mListUser: List<User>? = null
        response.either(
                { failure ->
                    mFailure = failure
                    // A failed load rolls the counter back, so the next call requests the same
                    // page again.
                    currentPage--
                    failure
                },
                { usersResponse ->
                    // The logged-in user is left out of the list
                    mListUser = usersResponse.data.filterNot { it.id == mUserId }
                    // lastPage comes from each response, so later end checks use the total the
                    // server last reported.
                    lastPage = usersResponse.lastPage
                    if (currentPage == lastPage) {
                        isLastPage = true
                    }
                    usersResponse
                }
        )
        isLoading = false
        return if (response.isLeft) {
            Either.Left(mFailure!!)
        } else {
            Either.Right(mListUser ?: emptyList())
        }
    }

}
