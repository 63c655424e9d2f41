/*
 * Declares a class with no members, state or behavior.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.toolbars

class LevelFilterAdapter {
}
