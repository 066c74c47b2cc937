package net.lorralin.stream

import java.io.IOException
import java.io.InterruptedIOException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Settings
import okhttp3.internal.http2.StreamResetException

/**
 * One HTTP/2 stream of [connection]: its flow-control counters, its [source] and [sink] with their
 * timeouts, and the code it was reset with.
 */
class Http2Stream(
    val id: Int,
    val connection: Http2Connection,
    outFinished: Boolean,
    inFinished: Boolean,
) {
    /** Bytes the application read, and those of them acknowledged to the peer. */
    var readBytesTotal = 0L
    var readBytesAcknowledged = 0L

    /** Bytes sent, and the most the peer's window allows. */
    var writeBytesTotal = 0L
    var writeBytesMaximum = Settings.DEFAULT_INITIAL_WINDOW_SIZE.toLong()

    val source = FramingSource(this, connection.okHttpSettings.initialWindowSize.toLong(), inFinished)
    val sink = FramingSink(this, outFinished)
    val readTimeout = StreamTimeout(this)
    val writeTimeout = StreamTimeout(this)

    /** The code the stream was reset with, or null while it is not reset. */
    private var errorCode: ErrorCode? = null

    /** Thrown to readers and writers once the stream is reset; null means a [StreamResetException]. */
    var errorException: IOException? = null

    @Synchronized
    fun errorCode(): ErrorCode? = errorCode

    /** Waits on this stream's monitor until data, window or a reset arrives. */
    @Throws(InterruptedIOException::class)
    fun waitForIo() {
        try {
            (this as Object).wait()
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
            throw InterruptedIOException()
        }
    }

    @Throws(IOException::class)
    fun checkOutNotClosed() {
        if (sink.closed) throw IOException("stream closed")
        if (sink.finished) throw IOException("stream finished")
        val code = errorCode
        if (code != null) throw errorException ?: StreamResetException(code)
    }

    /** Resets the stream with [errorCode]; the reset frame is written on the connection's queue. */
    fun closeLater(errorCode: ErrorCode) {
        synchronized(this) {
            if (this.errorCode != null) return
            if (source.finished && sink.finished) return
            this.errorCode = errorCode
            (this as Object).notifyAll()
        }
        connection.writeSynResetLater(id, errorCode)
    }

    /** Cancels the stream when its source was closed before the peer finished and the sink is done. */
    fun cleanUp() {
        val cancel: Boolean
        synchronized(this) {
            cancel = !source.finished && source.closed && (sink.finished || sink.closed)
        }
        if (cancel) closeLater(ErrorCode.CANCEL)
    }
}
