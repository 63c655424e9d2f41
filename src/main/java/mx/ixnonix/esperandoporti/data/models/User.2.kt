package mx.ixnonix.esperandoporti.data.models

/**
 * Identificadores de los roles de usuario
 */

const val ADMIN: String = "admin"
/**
 * These role identifiers are compared as plain strings, so values must match exactly.
 */
const val CITY_HALL: String = "city_hall"
const val SHELTER: String = "shelter"
const val USER: String = "user"
