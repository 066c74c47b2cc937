/*
 * Delivers an HTTP/2 stream's received bytes to readers, blocking under the stream lock until data
 * arrives, the stream finishes or an error is set. Consumed bytes are acknowledged to the peer
 * with a stream window update once enough pile up. The connection-level window is credited outside
 * the lock, both for bytes read and for bytes discarded by close.
 */
package net.lorralin.stream

import java.io.IOException
import kotlin.math.min
import okhttp3.Headers
import okhttp3.internal.http2.StreamResetException
import okio.Buffer
import okio.Source
import okio.Timeout

/**
 * Source that reads a stream's incoming data and acknowledges consumed bytes to the peer.
 */
class FramingSource(
    val stream: Http2Stream,
    val maxByteCount: Long,
    var finished: Boolean,
) : Source {
    var trailers: Headers? = null

    var closed: Boolean = false

    /** Buffer of incoming data. */
    val receiveBuffer = Buffer()

    /** Buffer of data ready to be read. */
    val readBuffer = Buffer()

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }

        // The error is noted on each pass but thrown only once readBuffer is empty, so bytes
        // received before a reset are still delivered first.
        var errorExceptionToThrow: IOException? = null
        var readBytesDelta = -1L
        var retry: Boolean
        do {
            retry = false
            synchronized(stream) {
                stream.readTimeout.enter()
                try {
                    val errorCode = stream.errorCode()
                    if (errorCode != null) {
                        errorExceptionToThrow = stream.errorException
                            ?: StreamResetException(errorCode)
                    } else {
                        errorExceptionToThrow = null // No error.
                    }
                    if (closed) {
                        throw IOException("stream closed")
                    }

                    // Read buffered bytes and acknowledge them once enough have been consumed.
                    if (readBuffer.size > 0L) {
                        readBytesDelta = readBuffer.read(sink, min(byteCount, readBuffer.size))
                        stream.readBytesTotal += readBytesDelta
                        // With an initial window of 65535 the threshold is 32767; reading to a
                        // total of 40000 with nothing acknowledged sends an update of 40000 and
                        // marks all of it acknowledged.
                        val readBytesToAck = stream.readBytesTotal - stream.readBytesAcknowledged
                        if (errorExceptionToThrow == null
                            && readBytesToAck >= stream.connection.okHttpSettings.initialWindowSize / 2) {
                            stream.connection.writeWindowUpdateLater(stream.id, readBytesToAck)
                            stream.readBytesAcknowledged = stream.readBytesTotal
                        }
                    } else {
                        // A finished or failed stream falls through to return -1 or throw;
                        // otherwise the read waits and loops.
                        if (!finished && errorExceptionToThrow == null) {
                            stream.waitForIo()
                            retry = true // Wait for data, then read again.
                        }
                        readBytesDelta = -1L
                    }
                } finally {
                    // Throws if the read timeout elapsed while waiting.
                    stream.readTimeout.checkTimeout()
                }
            }
        } while (retry)
        if (readBytesDelta != -1L) {
            stream.connection.updateConnectionFlowControl(readBytesDelta)
            return readBytesDelta
        }
        if (errorExceptionToThrow != null) {
            throw errorExceptionToThrow!!
        }
        return -1L // Stream exhausted normally.
    }

    override fun timeout(): Timeout {
        return stream.readTimeout
    }

    @Throws(IOException::class)
    override fun close() {
        var bytesDiscarded: Long
        // notifyAll wakes threads waiting on the stream's monitor so they see closed; discarded
        // bytes are then credited to the connection so its window is not lost.
        synchronized(stream) {
            closed = true
            bytesDiscarded = readBuffer.size
            readBuffer.clear()
            (stream as Object).notifyAll()
        }
        if (bytesDiscarded > 0L) {
            val delta = bytesDiscarded
            stream.connection.updateConnectionFlowControl(delta)
        }
        stream.cleanUp()

    }
}
