package util

/** Constants shared by the HTTP/2 stream classes of net.lorralin.stream. */
object Util {
    /** An empty byte array. */
    @JvmField
    val BYTES = ByteArray(0)
}
