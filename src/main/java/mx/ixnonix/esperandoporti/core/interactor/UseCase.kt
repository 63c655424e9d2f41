package mx.ixnonix.esperandoporti.core.interactor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either

/**
 * A use case runs [run] off the main thread and hands its result to onResult on the main thread.
 * Type is the value on success, Params what the caller passes.
 */
abstract class UseCase<Type, Params> {

    var theJob: Job? = null

    abstract suspend fun run(params: Params): Either<Failure, Type>

    operator fun invoke(params: Params, onResult: (Either<Failure, Type>) -> Unit = {}) {
        theJob = GlobalScope.launch(Dispatchers.Main) {
            // run executes on IO and its result comes back on Main; after a cancel, withContext
            // throws and onResult is never called.
            onResult(withContext(Dispatchers.IO) { run(params) })
        }
    }

    fun cancelUseCase() {
        // Before the first invoke there is no job, so this does nothing.
        theJob?.cancel()
    }
}
