/*
 * Enumerates four user roles, one of them for an unknown role.
 */
package mx.ixnonix.esperandoporti.core.presentation

enum class UserRole {
    UNKOWN, USER, SHELTER, CYTY_HALL
}
