package net.lorralin.stream

import java.io.IOException
import kotlin.math.min
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Writer
import okhttp3.internal.http2.Settings
import okio.Buffer

/**
 * The HTTP/2 connection of [Http2Stream]: writes its frames with [writer], on the caller's thread or
 * later on [taskRunner], and keeps the connection-level counters the streams update.
 */
class Http2Connection(
    val connectionName: String,
    val writer: Http2Writer,
    /** The queue that writes frames in the background. */
    val taskRunner: TaskQueue,
) {
    /** Settings this side announced to the peer. */
    val okHttpSettings = Settings()

    /** Pings sent after a stream timed out, the pongs received for them, and when the next is due. */
    var pingsSent = 0L
    var pongsReceived = 0L
    var nextPingAt = 0L

    /** Bytes the streams read, and those of them acknowledged to the peer. */
    private var readBytesTotal = 0L
    private var readBytesAcknowledged = 0L

    /**
     * Writes [byteCount] bytes of [buffer] as data frames of stream [streamId], each no larger than
     * the writer allows; [outFinished] marks the last one. No bytes write one empty frame.
     */
    @Throws(IOException::class)
    fun writeData(streamId: Int, outFinished: Boolean, buffer: Buffer?, byteCount: Long) {
        if (byteCount == 0L) {
            writer.data(outFinished, streamId, buffer, 0)
            return
        }
        var remaining = byteCount
        while (remaining > 0L) {
            val toWrite = min(remaining, writer.maxDataLength().toLong()).toInt()
            remaining -= toWrite
            writer.data(outFinished && remaining == 0L, streamId, buffer, toWrite)
        }
    }

    /** Counts [read] bytes and acknowledges them to the peer once half the window was read. */
    @Synchronized
    fun updateConnectionFlowControl(read: Long) {
        readBytesTotal += read
        val readBytesToAck = readBytesTotal - readBytesAcknowledged
        if (readBytesToAck >= okHttpSettings.initialWindowSize / 2) {
            writeWindowUpdateLater(0, readBytesToAck)
            readBytesAcknowledged += readBytesToAck
        }
    }

    fun writeWindowUpdateLater(streamId: Int, unacknowledgedBytesRead: Long) {
        taskRunner.execute("$connectionName[$streamId] windowUpdate") {
            try {
                writer.windowUpdate(streamId, unacknowledgedBytesRead)
            } catch (e: IOException) {
                failConnection()
            }
        }
    }

    fun writeSynResetLater(streamId: Int, errorCode: ErrorCode) {
        taskRunner.execute("$connectionName[$streamId] writeSynReset") {
            try {
                writer.rstStream(streamId, errorCode)
            } catch (e: IOException) {
                failConnection()
            }
        }
    }

    fun writePing(reply: Boolean, payload1: Int, payload2: Int) {
        try {
            writer.ping(reply, payload1, payload2)
        } catch (e: IOException) {
            failConnection()
        }
    }

    /** A write failed part way, so no later frame can be trusted: closes the writer and its sink. */
    private fun failConnection() {
        try {
            writer.close()
        } catch (ignored: IOException) {
        }
    }
}
