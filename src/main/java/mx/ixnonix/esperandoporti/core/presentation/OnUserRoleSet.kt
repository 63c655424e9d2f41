/*
 * Declares a callback that receives a UserRole value.
 */
package mx.ixnonix.esperandoporti.core.presentation

interface OnUserRoleSet {

    fun onUserRoleSet(role: UserRole)

}
