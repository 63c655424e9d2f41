/*
 * Holds paging state for an implementer. resetPager restores the counters and flags to their start
 * values but leaves hasNextPage untouched.
 */
package mx.ixnonix.esperandoporti.core.presentation

interface Paginable {

    var currentPage: Int
    var lastPage: Int
    var hasNextPage: Boolean
    var isLoading: Boolean
    var isLastPage: Boolean
    fun resetPager() {
        currentPage = 0
        lastPage = 1
        isLoading = false
        isLastPage = false
    }
}
