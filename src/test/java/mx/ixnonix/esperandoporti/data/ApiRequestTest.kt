/*
 * Checks how repository calls report errors: a rejected sign-in keeps the server's code and
 * message in a ServerError, a like without a session becomes Unauthorized with 401, and a base URL
 * with no listener becomes a ServerError with code 1.
 */
package mx.ixnonix.esperandoporti.data

import java.net.InetAddress
import java.net.ServerSocket
import mx.ixnonix.esperandoporti.AppTest
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.domain.usecases.GetSingleSuccessPostRequest
import mx.ixnonix.esperandoporti.domain.usecases.UserSigninRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** ApiRequest's error paths, as the repositories meet them. */
class ApiRequestTest : AppTest() {

    @Test
    fun serverMessageIsKeptAnd401IsReadAsUnauthorized() {
        val r = Repos()
        val wrong = r.users.authenticate(UserSigninRequest("nadie@example.org", null, null, "x", "d", "t"))
            .failure() as Failure.ServerError
        assertEquals(422 to "These credentials do not match our records.", wrong.errorResponse.code to wrong.errorResponse.message)

        val anonymous = r.pets.likePet(1).failure() as Failure.Unauthorized
        assertEquals(401 to "Unauthenticated.", anonymous.errorResponse?.code to anonymous.errorResponse?.message)
    }

    @Test
    fun unreachableServerIsAServerErrorNamingTheCause() {
        // Port 0 lets the system pick a free loopback port; use closes the socket at once, which
        // leaves a port with no listener.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        System.setProperty("ept.api.url", "http://127.0.0.1:$closedPort/public/")
        val failure = Repos().successPosts.getSuccessPost(GetSingleSuccessPostRequest(1)).failure() as Failure.ServerError
        assertEquals(1, failure.errorResponse.code)
        // Passing the message as the assertion text shows the actual message if the prefix doesn't
        // match.
        assertTrue(failure.errorResponse.message, failure.errorResponse.message!!.startsWith("Parse Error at Failed to connect"))
    }
}
