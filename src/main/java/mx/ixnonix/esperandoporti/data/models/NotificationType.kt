/*
 * Enumerates notification kinds: one general kind, adoption-request kinds and missing or found
 * report kinds, several with an _OWNER counterpart.
 */
package mx.ixnonix.esperandoporti.data.models

enum class NotificationType {
    GENERAL,
    ADOPTION_REQUEST_OWNER,
    ADOPTION_CANCELLED,
    ADOPTION_ACCEPT,
    ADOPTION_ACCEPT_OWNER,
    ADOPTION_REJECT,
    ADOPTION_REJECT_OWNER,


    MISSING_GENERAL,
    FOUND_GENERAL,
    FOUND_REQUEST_OWNER,
    FOUND_CANCEL,
    FOUND_CANCEL_OWNER,
    FOUND_ACCEPTED,
    FOUND_ACCEPTED_OWNER,

}
