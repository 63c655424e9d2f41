/*
 * Declares a generic callback that receives the item list of the next page.
 */
package mx.ixnonix.esperandoporti.core.presentation

interface PagerUCListener<ITEM> {

    fun onNextPageReady(data: List<ITEM>)

}
