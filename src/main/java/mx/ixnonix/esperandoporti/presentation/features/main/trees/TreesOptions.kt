/*
 * Names two item actions, share and copy link.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.trees

enum class TreesOptions {
    SHARE_SUCCESS,
    COPY_LINK_SUCCESS
}
