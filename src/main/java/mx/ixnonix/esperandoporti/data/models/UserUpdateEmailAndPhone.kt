/*
 * Carries an email and phone change, with area code, for the user given by userId; the three
 * contact fields may be null.
 */
package mx.ixnonix.esperandoporti.data.models

data class UserUpdateEmailAndPhone(
    var email: String?,
    var phone: String?,
    var code_area:String?,
    var userId: Int
){
    companion object {
        /**
         * Starts with blank contact fields and userId -1.
         */
        fun empty() : UserUpdateEmailAndPhone{
            return UserUpdateEmailAndPhone(
                email = "",
                phone = "",
                code_area = "",
                userId = -1)
        }
    }
}
