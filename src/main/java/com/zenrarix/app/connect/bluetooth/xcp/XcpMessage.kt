/*
 * Base for XCP commands: subclasses supply the payload and judge the reply, and getMessage wraps a
 * payload as start byte 0x9A, payload length, raw payload and checksum. Only the length goes
 * through putEscaped, and the payload bytes are copied unchanged.
 */
package com.zenrarix.app.connect.bluetooth.xcp

abstract class XcpMessage {

    abstract fun getCommandData(): ByteArray
    abstract fun checkResult(result: ByteArray): Boolean

    protected fun getMessage(data: ByteArray): ByteArray {
        val length = data.size
        var result = mutableListOf<Byte>()
        result.add(0x9A.toByte())
        result.addAll(putEscaped(length))
        data.toList().forEach {
            result.add(it)
        }
        result.add(getChecksum(data, length))
        val resultByteArray = ByteArray(result.size)

        repeat(resultByteArray.size){
            resultByteArray[it] = result[it]
        }
        return resultByteArray
    }

    private fun putEscaped(byte: Int): List<Byte> {
        // A length of 0x9B or 0x9C becomes two bytes starting with 0x9B, and any other length is
        // truncated to its low byte.
        var result = when(byte) {
            0x9B -> listOf(0x9B.toByte(), 0x00.toByte())
            0x9C -> listOf(0x9B.toByte(), 0x01.toByte())
            else -> listOf(byte.toByte())
        }
        return result
    }

    private fun getChecksum(bytes: ByteArray, length: Int): Byte
    {
        // The sum is taken over the unescaped length plus each payload byte, kept to the low 8
        // bits: payload 01 02 gives 2+1+2 = 0x05, so the frame is 9A 02 01 02 05.
        var checksum = length.and(0xff)
        bytes.forEach {
            checksum += it.toInt().and(0xff)
        }
        return checksum.toByte()
    }
}
