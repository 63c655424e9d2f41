/*
 * Generic DAO contract for Room entities; only update carries its Room annotation here.
 */
package mx.ixnonix.esperandoporti.framework.database

import androidx.room.Update

interface BaseDao<Entity> {
    fun insert(vararg entity: Entity)
    fun insertAll(entities: List<Entity>)
    @Update
    fun update(vararg entity: Entity)
    fun delete(entity: Entity)
}
