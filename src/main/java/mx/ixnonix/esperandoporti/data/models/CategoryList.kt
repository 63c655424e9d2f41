package mx.ixnonix.esperandoporti.data.models

/**
 * The categorized places list: a JSON array of categories, each with its places.
 */
class CategoryList : ArrayList<CategoriesPlaces>() {
    /**
     * The named subclass keeps CategoriesPlaces visible at runtime, so Gson can parse the array
     * straight into it.
     */
    companion object {
        fun empty() = CategoryList()
    }
}
