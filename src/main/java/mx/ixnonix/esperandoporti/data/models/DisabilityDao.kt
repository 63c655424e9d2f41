/*
 * Extends BaseDao for Pet.Disability, adding delete-all and list-all operations.
 */
package mx.ixnonix.esperandoporti.data.models

import mx.ixnonix.esperandoporti.framework.database.BaseDao

interface DisabilityDao : BaseDao<Pet.Disability> {

    fun deleteAll()

    fun getDisabilities(): List<Pet.Disability>
}
