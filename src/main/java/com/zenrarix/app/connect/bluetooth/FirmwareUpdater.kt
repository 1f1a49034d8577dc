/*
 * Uploads a firmware image over Bluetooth LE through a fixed chain of characteristic writes, each
 * started from the success callback of the one before. After service discovery it subscribes to
 * status notifications, then writes the memory device, the GPIO map and the patch length, then
 * streams the image chunk by chunk. Shared counters and flags track the current block, the chunk
 * within it, and whether the last block was prepared and sent. After the last block it writes an
 * end signal and a reboot write, disconnects and reports completion.
 */
package com.zenrarix.app.connect.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import com.polidea.rxandroidble.RxBleClient
import com.polidea.rxandroidble.RxBleConnection
import com.zenrarix.app.connect.bluetooth.suota.SuotaFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import rx.Observable

class FirmwareUpdater//fw data -> file -> service uuid -> char uuid -> set char type -> set notification -> update char
(private val connectionObservable: Observable<RxBleConnection>, private val progressListener: ProgressListener) {

    private lateinit var file: SuotaFile
    private var blockCounter: Int = 0
    // Set once blockCounter reaches the final block, which switches the flow to a shorter patch
    // length and then the end signal.
    private var lastBlock = false
    private var lastBlockSent = false
    // Makes sure the last block's patch length is written only once.
    private var preparedForLastBlock = false
    private var endSignalSent = false
    private lateinit var characteristicPatchData: BluetoothGattCharacteristic
    // Starts at -1 because writeSpotaPatchData increments it before indexing, so the first chunk
    // is 0; it goes back to -1 after a block's last chunk.
    private var chunkCounter = -1 // current chunk number within the block

    @SuppressLint("NewApi")
    fun begin(firmwareData: ByteArray) {
        RxBleClient.setLogLevel(Log.DEBUG)

        file = SuotaFile(firmwareData)

        connectionObservable
            .flatMap { rxBleConnection -> rxBleConnection.discoverServices() }
            .subscribe(
                { rxBleDeviceServices ->
                    val spotaService = rxBleDeviceServices.bluetoothGattServices.find { it.uuid == SPOTA_SERVICE_UUID }
                    if (spotaService != null) {
                        characteristicPatchData = spotaService.characteristics.first { it.uuid == SPOTA_PATCH_DATA_UUID }
                        // Chunk writes go out without a write response; status notifications
                        // restart sending after each block.
                        characteristicPatchData.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                    }
                    setupNotification()
                },
                { error ->
                    handleError("begin", error)
                })
    }


    private fun setupNotification() {
        connectionObservable
            .flatMap { it.setupNotification(SPOTA_SERV_STATUS_UUID) }
            .flatMap { it }
            .subscribe({ bytes: ByteArray ->
                Log.i("FIRMWARE", "RECEIVED STATUS: ${bytes.joinToString()}")
                if (bytes.isNotEmpty()) {
                    val firstByte = bytes[0]
                    when (firstByte) {
                        // Status 2 resumes chunk sending and status 4 is reported as a CRC
                        // failure; other values are only logged.
                        2.toByte() -> writeSpotaPatchData()
                        4.toByte() -> handleError("", Throwable("CRC failed"))
                    }
                }
            }, { error ->
                handleError("setupNotifications", error)
            })

        // Initiate writing the first command
        writeSpotaMemDev()
    }

    private fun writeSpotaMemDev() {
        // The memory type goes in the top byte and the rest is zero: 0x13 shl 24 gives 0x13000000,
        // written little-endian as the bytes 00 00 00 13.
        val memdev = 0x0 or (MEMORY_TYPE_EXTERNAL_SPI.toInt() shl 24)
        val memdevData: ByteArray = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(memdev).array()
        connectionObservable
            .flatMap { it.writeCharacteristic(SPOTA_MEM_DEV_UUID, memdevData) }
            .subscribe({
                writeSpotaGpioMap()
            }, { error ->
                handleError("writeSpotaMemDev", error)
            })
    }

    private fun writeSpotaGpioMap() {
        val patchMemInfo: ByteArray = ByteArray(0)
        connectionObservable
            .flatMap { it.writeCharacteristic(SPOTA_GPIO_MAP_UUID, patchMemInfo) }
            .subscribe({
                writeSpotaPatchLen()
            }, { error ->
                handleError("writeSpotaGpioMap", error)
            })
    }

    private fun writeSpotaPatchLen() {
        var patchSize = file.fileBlockSize
        if (lastBlock) {
            // The last block only holds the remaining bytes, unless they fill it completely
            patchSize = (file.numberOfBytes - 1) % file.fileBlockSize + 1
            preparedForLastBlock = true
        }
        val patchLengthBytes: ByteArray = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort(patchSize.toShort()).array()

        connectionObservable
            .flatMap { it.writeCharacteristic(SPOTA_PATCH_LEN_UUID, patchLengthBytes) }
            .subscribe({
                writeSpotaPatchData()
            }, { error ->
                handleError("writeSpotaPatchLen", error)
            })
    }

    // called for every chunk that sent
    private fun writeSpotaPatchData() {
        // Reported before the early return, so later notifications keep reporting the final
        // percentage; for example, block index 1 of 4 gives 50.
        val currentProgress = (blockCounter + 1).toFloat() / file.numberOfBlocks * 100
        progressListener.onProgress(currentProgress, false)

        // Nothing left to send once the last block went out
        if (lastBlockSent) {
            return
        }

        val blocks = file.getBlock(blockCounter)
        chunkCounter++
        val chunkIndex = chunkCounter
        if (chunkCounter == 0) {
            Log.d("FIRMWARE", "Current block: " + (blockCounter + 1) + "" + file.numberOfBlocks)
        }

        var moveToNextBlock = false
        // After the block's final chunk the counter is reset, so the next block starts at chunk 0.
        if (chunkCounter == blocks.size - 1) {
            chunkCounter = -1
            moveToNextBlock = true
        }

        var chunk = blocks[chunkIndex]!!
        file.chunksPerBlockCount
        Log.d("FIRMWARE", "Sending block " + (blockCounter + 1) + ", chunk " + (chunkIndex + 1) + "" + blocks.size + ", size " + chunk.size)

        // Later steps do not depend on this write's result, and a failure only reaches
        // handleError.
        connectionObservable.flatMap {
            it.writeCharacteristic(characteristicPatchData, chunk)
        }.subscribe({
            // writing on notification is successful
        }, { error ->
            handleError("writeSpotaPatchData", error)
        })

        if (moveToNextBlock) {
            if (lastBlock) {
                lastBlockSent = true
            } else {
                blockCounter++
                if (blockCounter + 1 != file.numberOfBlocks) {
                    // After a full block that is not the last, sending pauses until the next
                    // status notification whose first byte is 2.
                    return
                }
            }

            // Reached after the last chunk of the last block, or when the block just moved to is
            // the final one and needs its own length write.
            if (blockCounter + 1 == file.numberOfBlocks) {
                lastBlock = true
            }
        }

        if (!lastBlock) {  // not last block, we continue writing the patchData
            // Chunks within a block are sent by direct recursion, one call per chunk.
            writeSpotaPatchData()
        } else  // last block
        {
            if (!preparedForLastBlock) {
                // Do this only once
                writeSpotaPatchLen()
            } else  // last block prepared
            {
                // Loop until last block was sent
                if (!lastBlockSent) {
                    writeSpotaPatchData()
                } else  // last block sent
                {
                    // End signal needs to send only once
                    if (!endSignalSent) {
                        sendEndSignal()
                    }
                }
            }
        }
    }

    private fun sendEndSignal() {
        // ByteBuffer defaults to big-endian, so 0xFE000000 becomes the bytes FE 00 00 00, unlike
        // the little-endian memory device write.
        val endSignalBytes = ByteBuffer.allocate(4).putInt(END_SIGNAL.toInt()).array()

        connectionObservable
            .flatMap { it.writeCharacteristic(SPOTA_MEM_DEV_UUID, endSignalBytes) }
            .subscribe({
                sendRebootSignal()
            }, { error ->
                handleError("sendEndSignal", error)
            })
    }

    private fun sendRebootSignal() {
        connectionObservable
            .flatMap { it.writeCharacteristic(SPOTA_MEM_DEV_UUID, ByteArray(0)) }
            .subscribe({
                Log.d("FIRMWARE", "ALL DONE!!")

                BluetoothConnectionHandler.getInstance().disconnect()
                progressListener.onProgress(100f, true)
            }, { error ->
                handleError("sendRebootSignal", error)
            })
    }

    private fun handleError(tag: String, error: Throwable) {
        // Every step sends its failures here, and the chain stops at the step that failed.
        Log.e("FIRMWARE", tag, error)
        progressListener.onError(tag, error)
    }

    companion object {
        private const val MEMORY_TYPE_EXTERNAL_SPI: Byte = 0x13

        val SPOTA_SERVICE_UUID = ConnectorData.SERVICE_CONNECT_SERIE // This is not pretty.
        val SPOTA_MEM_DEV_UUID: UUID = UUID.fromString("")
        val SPOTA_GPIO_MAP_UUID: UUID = UUID.fromString("")
        private val SPOTA_CMD_UUID: UUID = UUID.fromString("")
        val SPOTA_PATCH_LEN_UUID: UUID = UUID.fromString("")
        val SPOTA_PATCH_DATA_UUID: UUID = UUID.fromString("")
        val SPOTA_SERV_STATUS_UUID: UUID = UUID.fromString("")
        private val SPOTA_MEM_INFO_UUID: UUID = UUID.fromString("")

        /**
         * Stored as a Long because 0xFE000000 is out of Int range; toInt keeps the same four
         * bytes.
         */
        private const val END_SIGNAL = 0xFE000000L
    }
}
