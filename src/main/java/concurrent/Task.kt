package concurrent

import net.lorralin.stream.Http2Connection
import okhttp3.internal.http2.Http2Connection.Companion.DEGRADED_PING

/**
 * A task of an HTTP/2 connection's queue, run once. [kind] says what it does with [owner]:
 * 1 writes the ping sent after a stream timed out on the connection [owner].
 */
class Task(name: String, val owner: Any, val kind: Int) : okhttp3.internal.concurrent.Task(name) {
    override fun runOnce(): Long {
        when (kind) {
            1 -> (owner as Http2Connection).writePing(false, DEGRADED_PING, 0)
        }
        return -1L
    }
}
