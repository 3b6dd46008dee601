/*
 * Serves one HTML page over a raw ServerSocket, and only to requests whose path matches token
 * before expiresAt. Every other request gets a 404. serve() accepts clients in a loop and answers
 * each one on scope's IO threads. expire() closes the socket when its time is up. reset() closes
 * the socket, joins the serving job, then clears url and qr.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.ServerSocket
import java.net.Socket

/** The certificate page server (TaskRunner 4). */
object StreamState {
    @Volatile var serverSocket: ServerSocket? = null
    @Volatile var token: String = ""
    @Volatile var html: String = ""
    @Volatile var expiresAt: Long = 0L
    val url: MutableState<String?> = mutableStateOf(null)
    val qr: MutableState<c0.g?> = mutableStateOf(null)
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @Volatile private var serving: Job? = null

    fun reset() {
        serverSocket?.let { runCatching { it.close() } }
        // the port is free only when the blocked accept has ended
        serving?.let { runBlocking { it.join() } }
        serverSocket = null
        url.value = null
        qr.value = null
    }

    suspend fun serve(socket: ServerSocket) {
        // The running job is recorded so that reset() can join it.
        serving = currentCoroutineContext()[Job]
        while (!socket.isClosed) {
            // Once the socket is closed, accept throws, getOrNull gives null and the loop ends.
            val client = runCatching { socket.accept() }.getOrNull() ?: break
            scope.launch { client.use { answer(it) } }
        }
    }

    private fun answer(c: Socket) {
        // A silent client makes the read fail after 5 s instead of holding an IO thread.
        c.soTimeout = 5000
        // From "GET /abc HTTP/1.1" the path is "/abc"; no line, or no second part, gets no reply.
        val path = c.getInputStream().bufferedReader().readLine()?.split(" ")?.getOrNull(1) ?: return
        val ok = path.removePrefix("/") == token && System.currentTimeMillis() < expiresAt
        val body = (if (ok) html else "Not found").toByteArray()
        // Content-Length counts UTF-8 bytes rather than characters, because toByteArray defaults
        // to UTF-8.
        val head = "HTTP/1.1 ${if (ok) "200 OK" else "404 Not Found"}\r\nContent-Type: text/html; charset=utf-8\r\n" +
            "Content-Length: ${body.size}\r\nConnection: close\r\n\r\n"
        c.getOutputStream().run { write(head.toByteArray()); write(body); flush() }
    }

    suspend fun expire(socket: ServerSocket) {
        // A deadline already past gives a non-positive delay, which returns at once.
        delay(expiresAt - System.currentTimeMillis())
        runCatching { socket.close() }
        // reset runs only if this socket is still current, so a stale expiry leaves a newer server
        // alone.
        if (serverSocket === socket) reset()
    }
}
