package mx.ixnonix.esperandoporti.presentation.features.customview.filterview

/**
 * One chip of PetFilterView: a category holds its items in filters, an item holds the chosen
 * value in data.
 */
class Filter(
        var name: String,
        var filters: MutableList<Filter>? = null,
        var data: Any? = null
) {
    /**
     * Every new Filter starts unselected. The flag is not a constructor parameter.
     */
    var selected = false
}
