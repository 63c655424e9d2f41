/*
 * Annotation with no members; SOURCE retention keeps it out of runtime reflection.
 */
package mx.ixnonix.esperandoporti.data.models

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class UserRole
