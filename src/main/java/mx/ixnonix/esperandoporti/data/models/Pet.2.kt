package mx.ixnonix.esperandoporti.data.models

/**
 * These strings are sent as status query values. The found status is "find", not "found".
 */
const val PET_STATUS_REGISTERED = "registered"
const val PET_STATUS_ADOPTED = "adopted"
const val PET_STATUS_FOR_ADOPTION = "for_adoption"
const val PET_STATUS_FOR_ADOPTION_URGENT = "for_adoption_urgent"
const val PET_STATUS_FOUND = "find"
const val PET_STATUS_MISSING = "lost"
