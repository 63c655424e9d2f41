/*
 * Likes or dislikes a blog post, picking the repository call from the request's type, and returns
 * the updated blog or a failure.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.Blog
import mx.ixnonix.esperandoporti.domain.repositories.BlogRepository

class SetLikeBlogUC @Inject constructor(
    private val blogRepository: BlogRepository
) : UseCase<Blog, SetLikeRequest>() {

    /**
     * The when has no else branch, so a new BlogLikeUCOptions value needs its own branch here.
     */
    override suspend fun run(params: SetLikeRequest): Either<Failure, Blog> =
        when (params.type) {
            BlogLikeUCOptions.BLOG_LIKE -> blogRepository.likeBlog(params.blogId)
            BlogLikeUCOptions.BLOG_DISLIKE -> blogRepository.dislikeBlog(params.blogId)
        }
}
