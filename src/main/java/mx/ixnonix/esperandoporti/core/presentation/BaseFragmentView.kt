/*
 * Declares an empty marker interface with no members.
 */
package mx.ixnonix.esperandoporti.core.presentation

interface BaseFragmentView
