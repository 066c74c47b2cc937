package net.lorralin.stream

import java.io.IOException
import kotlin.math.min
import okio.Buffer
import okio.Sink
import okio.Timeout

/**
 * Sink for a stream's outgoing data. Writes are buffered and sent to the connection as data frames,
 * blocking while the stream may not write more bytes.
 */
class FramingSink(
    val stream: Http2Stream,

    val finished: Boolean,

    ) : Sink {
    var closed: Boolean = false


    /**
     * Buffer of outgoing data. This batches writes of small writes into this sink as long writes over
     * HTTP/2 connections.
     */
    val sendBuffer = Buffer()

    @Throws(IOException::class)
    fun emitFrame(outFinishedOnLastFrame: Boolean) {
        val toWrite: Long
        val outFinished: Boolean
        synchronized(stream) {
            stream.writeTimeout.enter()
            try {
                // Wait until more bytes may be written, or the stream is finished, closed or failed.
                while (stream.writeBytesTotal >= stream.writeBytesMaximum
                    && !finished && !closed && stream.errorCode() == null) {
                    stream.waitForIo()
                }
            } finally {
                stream.writeTimeout.checkTimeout()
            }
            stream.checkOutNotClosed() // Kick out if the stream was reset or closed while waiting.
            toWrite = min(stream.writeBytesMaximum - stream.writeBytesTotal, sendBuffer.size)
            stream.writeBytesTotal += toWrite
            outFinished = outFinishedOnLastFrame && toWrite == sendBuffer.size
        }

        stream.writeTimeout.enter()
        try {
            stream.connection.writeData(stream.id, outFinished, sendBuffer, toWrite)
        } finally {
            stream.writeTimeout.checkTimeout()
        }
    }

    @Throws(IOException::class)
    override fun close() {
        val checkStreamReset: Boolean
        synchronized(stream) {
            if (closed) return
            checkStreamReset = stream.errorCode() == null
        }
        if (!stream.sink.finished) {
            // Write out all remaining buffered bytes before closing.
            when {
                sendBuffer.size > 0L -> {
                    while (sendBuffer.size > 0L) {
                        emitFrame(true)
                    }
                }
                checkStreamReset -> {
                    // Nothing is buffered: an empty frame marks the end of the stream.
                    stream.connection.writeData(stream.id, true, null, 0L)
                }
            }
        }
        synchronized(stream) {
            closed = true
        }
        stream.connection.writer.flush()
        stream.cleanUp()
    }

    @Throws(IOException::class)
    override fun flush() {
        synchronized(stream) {
            stream.checkOutNotClosed()
        }
        while (sendBuffer.size > 0L) {
            emitFrame(false)
            stream.connection.writer.flush()
        }
    }

    override fun timeout(): Timeout {
        return stream.writeTimeout
    }

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        sendBuffer.write(source, byteCount)
        while (sendBuffer.size >= 16384L) {
            emitFrame(false)
        }
    }

 
}
