/*
 * Maps each complaint status to the string the API uses; DONE is sent as "realized".
 */
package mx.ixnonix.esperandoporti.data.models

enum class ComplaintStatus(val apiName: String) {
    PENDING("pending"),
    PROCESSING("processing"),
    DONE("realized")
}
