/*
 * Retrofit interface for blog endpoints: a filtered listing, fetching one post, liking or
 * disliking posts and comments, and creating comments. Each method returns an unexecuted Call that
 * the caller must execute or enqueue.
 */
package mx.ixnonix.esperandoporti.data.models

import mx.ixnonix.esperandoporti.framework.api.ApiResponse

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface BlogApi {

    /**
     * Each map entry becomes a query parameter. Only this listing is wrapped in ApiResponse.
     */
    @GET("blog")
    fun getBlogsPaginated(@QueryMap filters: Map<String, String>): Call<ApiResponse<List<Blog>>>

    @PUT("blog/{blog_id}/like")
    fun likeBlog(@Path("blog_id") blogId: Int): Call<Blog>

    @PUT("blog/{blog_id}/dislike")
    fun dislikeBlog(@Path("blog_id") blogId: Int): Call<Blog>

    @GET("blog/{blog_id}")
    fun getBlogById(@Path("blog_id") blogId: Int): Call<Blog>

    /**
     * Sends blog_id and comment as a form-encoded body, returning the created Comment.
     */
    @FormUrlEncoded
    @POST("blog-comments")
    fun createComment(@Field("blog_id") blogId: Int,
                      @Field("comment") comment: String): Call<Comment>

    @PUT("blog-comments/{comment_id}/like")
    fun likeBlogComment(@Path("comment_id") commentID: Int): Call<Comment>

    @PUT("blog-comments/{comment_id}/dislike")
    fun dislikeBlogComment(@Path("comment_id") commentID: Int): Call<Comment>
}
