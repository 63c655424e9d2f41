/*
 * Maps each model kind to its lowercase string key; for example, BLOG maps to "blogs".
 */
package mx.ixnonix.esperandoporti.domain.usecases

enum class MODELS(val value: String) {

    USERS("users"),

    PETS("pets"),

    PLACES("places"),

    SUCCESS_POST("success_post"),

    TREES("trees"),

    BLOG("blogs")
}
