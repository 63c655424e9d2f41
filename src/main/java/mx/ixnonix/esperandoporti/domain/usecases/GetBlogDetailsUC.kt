/*
 * Fetches a single blog by its numeric id through BlogRepository, wrapped as a UseCase whose Int
 * parameter is the blog id.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.Blog
import mx.ixnonix.esperandoporti.domain.repositories.BlogRepository

class GetBlogDetailsUC @Inject constructor(
    private val blogRepository: BlogRepository
) : UseCase<Blog, Int>() {
    /**
     * Any Failure from the repository comes back unchanged as the Left side.
     */
    override suspend fun run(params: Int): Either<Failure, Blog> {
        return blogRepository.getBlog(params)
    }
}
