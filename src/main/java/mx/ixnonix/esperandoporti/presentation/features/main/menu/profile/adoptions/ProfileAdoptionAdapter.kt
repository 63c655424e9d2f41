/*
 * View-type codes for ProfileAdoptionsAdapter: placeholder row or pet row.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.adoptions

const val TYPE_PLACEHOLDER = 0
const val TYPE_NORMAL = 1
