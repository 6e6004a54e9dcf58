package com.garterel.vrealize.adapter.networking.devices

import com.integrien.alive.common.adapter3.Logger
import com.integrien.alive.common.util.Pair
import com.zaxxer.nuprocess.NuAbstractProcessHandler
import java.nio.ByteBuffer
import java.nio.charset.Charset

/**
 * Class to handle stdout/stderr from ping calls and log them.
 */
internal class PingProcessHandler(private val id: String, private val logger: Logger) : NuAbstractProcessHandler() {

    private val stdoutBuffer = StringBuffer()
    private val stderrBuffer = StringBuffer()

    override fun onStdout(byteBuffer: ByteBuffer, closed: Boolean) {
        logCompleteLines("stdout", stdoutBuffer, byteBuffer, closed)
    }

    override fun onStderr(byteBuffer: ByteBuffer, closed: Boolean) {
        logCompleteLines("stderr", stderrBuffer, byteBuffer, closed)
    }

    override fun onExit(exitCode: Int) {
        if (exitCode == Integer.MIN_VALUE) {
            // The process was ended due to timeout, so the buffers are not logged.
            return
        }
        arrayOf(
                Pair("stdout", stdoutBuffer),
                Pair("stderr", stderrBuffer)
        ).asList().forEach {
            val stringBuffer = it.getsecond()
            if (stringBuffer.isNotEmpty()) {
                logPingDebug(id, "${it.getfirst()}: $stringBuffer", logger)
            }
            stringBuffer.delete(0, stringBuffer.length)
        }
    }

    private fun logCompleteLines(streamName: String, stringBuffer: StringBuffer, byteBuffer: ByteBuffer, closed: Boolean) {
        if (closed) {
            return
        }

        if (!logger.isDebugEnabled) {
            // If we're not in debug-land, the buffer content is skipped.
            byteBuffer.position(byteBuffer.limit())
        }

        stringBuffer.append(Charset.defaultCharset().decode(byteBuffer))
        val line_sep = System.lineSeparator()

        // Complete lines are logged; an unfinished line stays buffered until more output arrives.
        var currentIndex = 0
        while (true) {
            val lineSeparatorIndex = stringBuffer.indexOf(line_sep, currentIndex)
            if (lineSeparatorIndex == -1) {
                stringBuffer.delete(0, currentIndex)
                return
            }
            logPingDebug(id, "$streamName: ${stringBuffer.substring(currentIndex, lineSeparatorIndex)}", logger)
            currentIndex = lineSeparatorIndex + line_sep.length
        }
    }

}
