/*
 * Holds, in one object, mutable lists of users, three kinds of pets, places, success posts, trees
 * and blogs, all starting empty and emptied together by clear.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import mx.ixnonix.esperandoporti.data.models.Blog
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.Places
import mx.ixnonix.esperandoporti.data.models.SuccessPost
import mx.ixnonix.esperandoporti.data.models.Trees
import mx.ixnonix.esperandoporti.data.models.User

data class HomeData(
        var users: MutableList<User> = mutableListOf(),
        var petsLost: MutableList<Pet> = mutableListOf(),
        var petsAdoption: MutableList<Pet> = mutableListOf(),
        var petsAdoptionUrgent: MutableList<Pet> = mutableListOf(),
        var places: MutableList<Places> = mutableListOf(),
        var successPosts: MutableList<SuccessPost> = mutableListOf(),
        var tress: MutableList<Trees> = mutableListOf(),
        var blogs: MutableList<Blog> = mutableListOf()
) {

    /**
     * Empties each list in place instead of assigning new lists, so any code holding one of these
     * list references also sees it emptied.
     */
    fun clear() {
        users.clear()
        petsLost.clear()
        petsAdoption.clear()
        petsAdoptionUrgent.clear()
        places.clear()
        successPosts.clear()
        tress.clear()
        blogs.clear()
    }

}
