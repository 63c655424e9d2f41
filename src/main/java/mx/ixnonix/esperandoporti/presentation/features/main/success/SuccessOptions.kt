/*
 * Names the two per-post actions passed to the presenter through onOptionTapped.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.success

enum class SuccessOptions {
    SHARE_SUCCESS,
    COPY_LINK_SUCCESS
}
