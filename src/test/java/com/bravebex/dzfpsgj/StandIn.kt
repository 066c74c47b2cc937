/*
 * Runs a Python script from stubs/ as a local server on a free port and blocks in the constructor
 * until that port accepts connections. close() stops the process and waits for it to exit, and the
 * script's output and errors go to a log under target/ named after the script.
 */
package com.bravebex.dzfpsgj

import java.io.Closeable
import java.io.File
import java.net.ServerSocket
import java.net.Socket

/**
 * Starts a stand-in of stubs/ (`python3 stubs/<script> --port <free port> <args>`) and stops it.
 */
class StandIn(script: String, vararg args: String) : Closeable {
    val port = ServerSocket(0).use { it.localPort }
    val address = "http://127.0.0.1:$port"
    private val process = ProcessBuilder(listOf("python3", "stubs/$script", "--port", "$port") + args)
        .redirectErrorStream(true)
        .redirectOutput(File("target/$script.log"))
        .start()

    init {
        val deadline = System.currentTimeMillis() + 10_000
        // Retries every 50 ms, and the check fails as soon as the script has exited or 10 s have
        // passed without a connection.
        while (runCatching { Socket("127.0.0.1", port).close() }.isFailure) {
            check(process.isAlive && System.currentTimeMillis() < deadline) { "$script did not start" }
            Thread.sleep(50)
        }
    }

    override fun close() {
        process.destroy()
        process.waitFor()
    }
}
