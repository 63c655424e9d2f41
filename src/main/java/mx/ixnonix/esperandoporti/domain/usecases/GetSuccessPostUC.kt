/*
 * Fetches one success post by id. On success, it sorts the post's contents by their order field in
 * place. It then returns the same result object, so failures pass through unchanged.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.SuccessPost
import mx.ixnonix.esperandoporti.domain.repositories.SuccessPostRepository

class GetSuccessPostUC@Inject constructor(
    private val successRepository: SuccessPostRepository
) : UseCase<SuccessPost, GetSingleSuccessPostRequest>() {

    override suspend fun run(params: GetSingleSuccessPostRequest): Either<Failure, SuccessPost> {
        val result = successRepository.getSuccessPost(params)
        result.either({},{successPost ->
            with(successPost.contents){
                // sortBy reorders the existing list, so contents must be mutable. Lists of zero or
                // one item are left untouched.
                if(this.size > 1)sortBy { it.order }
            }
        })
        return result
    }


}
