/*
 * Prepares a firmware image for block-wise transfer. The constructor copies the input and appends
 * a one-byte XOR checksum of the original bytes. It then splits the result into blocks of
 * fileBlockSize bytes, each cut into 20-byte chunks. The split is done by the fileBlockSize
 * setter, which recomputes chunksPerBlockCount and numberOfBlocks and rebuilds blocks, so the
 * checksum must already be in bytes when init first calls that setter. Callers read one block at a
 * time through getBlock, with numberOfBlocks as the bound.
 */
package com.zenrarix.app.connect.bluetooth.suota

import android.util.Log

import kotlin.experimental.xor
import kotlin.math.ceil

class SuotaFile(bytes: ByteArray)
{
    private val fileChunkSize = 20

    private var blocks: Array<Array<ByteArray>> = arrayOf(arrayOf())


    var fileBlockSize: Int = 240
    private set (value)
    {
        field = value
        chunksPerBlockCount = ceil(fileBlockSize.toDouble()/fileChunkSize).toInt()
        // Here bytes is the property, so the count includes the appended checksum byte: a 500-byte
        // image gives 501 bytes and ceil(501/240) = 3 blocks.
        numberOfBlocks = ceil(bytes.size.toDouble()/fileBlockSize).toInt()
        initBlocks()
    }

    private val bytesAvailable: Int

    private val crc : Byte

    private var bytes = byteArrayOf()



    var chunksPerBlockCount = 0
    private set

    var numberOfBlocks: Int = -1
        private set

    val numberOfBytes get() = bytes.size

    init
    {
        this.bytes = bytes
        this.bytesAvailable = bytes.size
        // one extra byte at the end holds the CRC
        this.bytes = bytes.copyOf(bytes.size+1)

        crc = calculateCrc()
        this.bytes[bytes.size] = crc
        // Assigning through the setter, rather than relying on the initializer value, is what
        // builds blocks.
        this.fileBlockSize = 240
    }


    private fun initBlocksSuota()
    {

        val bSize = numberOfBlocks

        var offset = 0
        var blockSize = fileBlockSize
        var chunkSize = fileChunkSize
        var chunksPerBlock = 0

        blocks = Array(bSize){ arrayOf<ByteArray>()}

        for(b in 0 until bSize)
        {
            blockSize = fileBlockSize

            // the last block only holds the remaining bytes, unless they fill it completely
            if(b+1 == numberOfBlocks && bytes.size % blockSize != 0)
            {
                blockSize = bytes.size % blockSize
            }

            chunksPerBlock = ceil(blockSize.toDouble()/fileChunkSize).toInt()
            var chunkIndex = 0

            var chunkedBlock = Array(chunksPerBlock){byteArrayOf()}

            for(i in 0 until blockSize step fileChunkSize)
            {
                chunkSize = fileChunkSize

                // Continuing the 501-byte example, the last block holds 21 bytes: the chunk at
                // offset 480 is a full 20 bytes, and the one at offset 500 is cut to the single
                // checksum byte.
                if(offset+chunkSize > (bytes.size))
                {
                    chunkSize = (bytes.size) - offset
                }
                else if(i + chunkSize > blockSize)
                {
                    chunkSize = fileBlockSize % chunkSize
                }

                val chunk = bytes.copyOfRange(offset, offset+chunkSize)

                chunkedBlock[chunkIndex++] = chunk

                offset+=chunkSize
            }

            blocks[b] = chunkedBlock
        }

    }

    private fun initBlocks()
    {
        initBlocksSuota()
    }

    fun getBlock(blockIndex: Int): Array<ByteArray>
    {
        return blocks[blockIndex]
    }

    private fun calculateCrc(): Byte
    {
        var crc = 0x00.toByte()

        // Only the original bytes are folded in, so the checksum slot itself is left out.
        for(i in 0 until bytesAvailable)
        {
            crc = crc.xor(bytes[i])

        }
        Log.d("crc", String.format("Fimware CRC: %#04x", crc))
        return crc
    }

}
