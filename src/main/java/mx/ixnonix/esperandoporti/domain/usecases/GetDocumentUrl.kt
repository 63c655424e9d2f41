/*
 * Looks up the URL of a document by numeric id through MiscRepository and returns it as a String
 * or a Failure.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.domain.repositories.MiscRepository

class GetDocumentUrl @Inject constructor(
    private val miscRepository: MiscRepository
) : UseCase<String, Int>() {

    override suspend fun run(@DocumentId params: Int): Either<Failure, String> {
        return miscRepository.getDocumentUrl(params)
    }

    /**
     * Known document ids to pass to run; for example, TERMS_AND_CONDITIONS sends 3 to
     * getDocumentUrl.
     */
    companion object {
        const val NOTICE_OF_PRIVACY = 2
        const val TERMS_AND_CONDITIONS = 3

        /**
         * This marker on run's parameter has source retention, so it is dropped at compile time
         * and checks nothing at runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class DocumentId
    }
}
