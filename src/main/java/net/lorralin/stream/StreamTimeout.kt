package net.lorralin.stream

import concurrent.Task
import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.internal.connection.RealCall
import okhttp3.internal.http2.ErrorCode
import okio.AsyncTimeout

/**
 * Timeout of an HTTP/2 stream or of a call. A timed-out stream is canceled and a ping is scheduled
 * on its connection; a timed-out call is canceled.
 */
class StreamTimeout private constructor(
    /** 0 when [owner] is a stream, 1 when it is a call. */
    val kind: Int,
    val owner: Any,
) : AsyncTimeout() {

    constructor(connection: RealCall) : this(1, connection)

    constructor(stream: Http2Stream) : this(0, stream)

    fun checkTimeout() {
        if (exit()) throw newTimeoutException(null)
    }

    public override fun newTimeoutException(cause: IOException?): IOException {
        return when (kind) {
            0 -> SocketTimeoutException("timeout").apply {
                if (cause != null) {
                    initCause(cause)
                }
            }

            else -> super.newTimeoutException(cause)
        }
    }

    public override fun timedOut() {
        when (kind) {
            0 -> {
                val stream = owner as Http2Stream
                stream.closeLater(ErrorCode.CANCEL)

                val connection = stream.connection
                synchronized(connection) {
                    if (connection.pongsReceived < connection.pingsSent) return
                    connection.pingsSent++
                    connection.nextPingAt = System.nanoTime() + 1000000000
                }
                val taskRunner = connection.taskRunner
                taskRunner.schedule(Task(connection.connectionName + " ping", connection, 1), 0L)
            }

            else -> (owner as RealCall).cancel()
        }
    }
}
