/*
 * Watches the size of Realm database files and the free space on external storage, and responds by
 * compacting, deleting the oldest payload records or posting warning notifications. Size holds a
 * limit in one unit and converts it to bytes, and the handler divides a file's length by that
 * limit to get a fill ratio. evaluateDatabaseSize is the main entry point: it compacts the
 * connector database at 75% or on low disk, re-reads the ratio, and then either trims the database
 * or shows one warning stage. The three warning flags in the default SharedPreferences carry
 * notification state from one call to the next.
 */
package com.zenrarix.module.connect.helper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Process
import android.os.StatFs
import android.preference.PreferenceManager
import androidx.core.app.NotificationCompat
import com.zenrarix.module.connect.R
import com.zenrarix.module.connect.services.SCLDeviceDataService
import com.zenrarix.zuehlkestihlsync.model.RequestPacketMachinePayload
import de.zenrarix.module.shared.classes.Logger
import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import java.io.File

class DatabaseSizeHandler(private val maxSize: DatabaseSizeHandler.Size) {
    /**
     * Prefix for the debug log in compactIsNeeded, which appends the database size in bytes.
     */
    private val TAG = "MEMORY WARNING: Your app has reached: "

    /**
     * Each unit step multiplies by 1024, so Megabytes(150) gives 150 × 1024 × 1024 = 157,286,400
     * bytes.
     */
    sealed class Size {
        val valueInBytes: Long
            @Suppress("ComplexMethod")
            get() = when (this) {
                is Bytes -> value
                is Kilobytes -> value * 1024
                is Megabytes -> value * 1024 * 1024
                is Gigabytes -> value * 1024 * 1024 * 1024
            }

        /**
         * Returns the same Long as valueInBytes, and databaseSizeIsTooHigh compares against it.
         */
        val valueInBytesAsInt: Long
            get() = valueInBytes

        class Bytes protected constructor() : Size() {
            var value: Long = 0
                protected set
        }

        class Kilobytes protected constructor() : Size() {
            var value: Long = 0
                protected set
        }

        class Megabytes(val value: Long) : Size()

        class Gigabytes protected constructor() : Size() {
            var value: Long = 0
                protected set
        }
    }

    /**
     * Fixed floor for free storage of 150 MB, which is 157,286,400 bytes.
     */
    private fun getDeviceDiskSpaceThreshold(): Long {
        return DatabaseSizeHandler.Size.Megabytes(150).valueInBytes
    }

    /**
     * Free bytes on the external storage volume are block size times available blocks. Below API
     * 18 the Int block size is widened to Long first, so the product is computed in Long.
     */
    fun getAvailableDeviceDiskSpace(): Long {
        val file = Environment.getExternalStorageDirectory()
        val path = file.path
        val stat = StatFs(path)
        val availableSpace: Long = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            stat.blockSizeLong * stat.availableBlocksLong
        } else {
            stat.blockSize.toLong() * stat.availableBlocks
        }
        return availableSpace
    }

    /**
     * Recomputed on every read, so each check queries StatFs again. It is true at or below the 150
     * MB floor, not only below it.
     */
    val diskSpaceIsTooLow: Boolean
        get() = getAvailableDeviceDiskSpace() <= getDeviceDiskSpaceThreshold()

    /**
     * Reaching exactly maxSize already counts as too high. The file length is read once for the
     * print and again for the comparison.
     */
    fun databaseSizeIsTooHigh(configuration: RealmConfiguration): Boolean {
        println("database size: " + getDatabaseSize(configuration) + " - " + maxSize.valueInBytes)
        return getDatabaseSize(configuration) >= maxSize.valueInBytesAsInt
    }

    /**
     * File.length returns 0 for a missing file, and a null configuration path throws here.
     */
    fun getDatabaseSize(configuration: RealmConfiguration): Long {
        return File(configuration.path!!).length()
    }

    /**
     * Returns a ratio, not a percentage: a 120 MB file against a Megabytes(160) limit gives 0.75,
     * and 1.0 means the file equals maxSize.
     */
    fun getDatabaseSizeInPercent(
        configuration: RealmConfiguration = SCLDeviceDataService.connectorRealmConfiguration
    ) : Double {
        val databaseSize = getDatabaseSize(configuration)
        val databaseSizeInPercent = databaseSize.toDouble() / maxSize.valueInBytes.toDouble()
        return databaseSizeInPercent
    }

    /**
     * Low free disk space forces compaction even when the database ratio is small.
     */
    fun needsToBeCompacted(
        databaseSizeInPercent: Double,
        threshold: Double,
        configuration: RealmConfiguration = SCLDeviceDataService.connectorRealmConfiguration
    ): Boolean {
        return databaseSizeInPercent >= threshold || diskSpaceIsTooLow
    }

    /**
     * Makes the same kind of decision as needsToBeCompacted, but compares the absolute file size
     * with maxSize, and it logs the size only when it returns true.
     */
    fun compactIsNeeded(configuration: RealmConfiguration): Boolean {
        val databaseSize = getDatabaseSize(configuration)
        return if (databaseSizeIsTooHigh(configuration) || diskSpaceIsTooLow) {
            Logger.d(TAG + databaseSize.toString())
            true
        } else {
            false
        }
    }

    fun compactRealm(configuration: RealmConfiguration = SCLDeviceDataService.connectorRealmConfiguration): Boolean {
        return Realm.compactRealm(configuration)
    }

    /**
     * Does nothing unless compactIsNeeded is true. The connector database has its oldest payloads
     * deleted before compaction, while other databases are only compacted. If this fails, only
     * non-connector databases end the process; the connector case just logs the error.
     */
    fun checkDatabaseSize(configuration: RealmConfiguration, maxDeletions: Int = -1) {
        if (compactIsNeeded(configuration)) {
            val compactingSuccessful = if (configuration == SCLDeviceDataService.connectorRealmConfiguration) {
                deleteOldestPackets(maxDeletions, configuration)
            } else {
                Realm.compactRealm(configuration)
            }
            if (!compactingSuccessful) {
                Logger.e(IllegalArgumentException("Compacting realm ${configuration.realmFileName} did not work"))
                if (configuration != SCLDeviceDataService.connectorRealmConfiguration) {
                    killForegroundProcess()
                }
            } else {
                Logger.i("Compacting of ${configuration.realmFileName} worked")
            }
        }
    }

    /**
     * Ends the app's own process, with System.exit as a second step after killProcess.
     */
    private fun killForegroundProcess() {
        Process.killProcess(Process.myPid())
        System.exit(1)
    }

    /**
     * Sorts payloads by created ascending, so the first maxDeletions entries are the oldest. All
     * deletions happen in one transaction, and the instance is closed before the file is
     * compacted. The result is the compaction result, not the number of deleted records.
     */
    fun deleteOldestPackets(maxDeletions: Int, realmConfiguration: RealmConfiguration): Boolean {
        val realm = Realm.getInstance(realmConfiguration)
        realm.trackOpen()
        val requestPacketMachinePayloads = realm.where(RequestPacketMachinePayload::class.java)
        requestPacketMachinePayloads.sort("created", Sort.ASCENDING)
        val findAll = requestPacketMachinePayloads.findAll()
        val maxEntries = findAll.take(maxDeletions)
        val maxEntryIds = maxEntries.map { it.id }
        val itemsToDelete = findAll.filter { maxEntryIds.contains(it.id) }

        realm.beginTransaction()
        itemsToDelete
            .forEach { it.deleteFromRealm() }
        realm.commitTransaction()
        realm.trackingClose()

        return Realm.compactRealm(realmConfiguration)
    }

    fun evaluateDatabaseSize(appContext: Context) {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(appContext)
        var databaseSizeInPercent = getDatabaseSizeInPercent()
        // Compaction may not shrink the file, so the ratio is read again before the limit check.
        if (needsToBeCompacted(databaseSizeInPercent, 0.75)) {
            compactRealm()
            // might be no-op, update databaseSizeInPercent
            databaseSizeInPercent = getDatabaseSizeInPercent()
        }
        // Passed as maxDeletions, so up to 1000 of the oldest payloads are deleted.
        val keepOldestAfterDelete = 1000
        // This test is strict, so a ratio of exactly 1.0 with enough disk space falls through to
        // the final-warning branch instead of trimming.
        val dbLimitReached = databaseSizeInPercent > 1.0 || diskSpaceIsTooLow
        if (dbLimitReached) {
            checkDatabaseSize(SCLDeviceDataService.connectorRealmConfiguration, keepOldestAfterDelete)
            // reset notifications to re-trigger filter for database being full
            listOf("firstDatabaseSizeWarning",
                "secondDatabaseSizeWarning",
                "finalDatabaseSizeWarning").apply {
                    // Setting all three flags to false lets each warning stage fire again as the
                    // trimmed database grows back.
                    sharedPref.edit().apply {
                        forEach{
                            putBoolean(it, false)
                        }
                        apply()
                    }

                }
        }
        else {
            // Posts a notification at most once per flag. It acts only when the flag is stored as
            // false, and it sets the flag to true after notifying.
            fun showWarning(flag: String, title: String, text: String) {
                if (sharedPref.getBoolean(flag, true)) return
                val notificationManager =
                    appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Android 8 and later require a channel before notifying, and creating an existing
                // channel again leaves it in place.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationChannel =
                        NotificationChannel(
                            "Connector Search",
                            "Searching for ZENRARIX Connectors",
                            NotificationManager.IMPORTANCE_DEFAULT
                        )
                    notificationManager.createNotificationChannel(notificationChannel)
                }
                val builder =
                    NotificationCompat.Builder(appContext, "Connector Search")
                        .setSmallIcon(R.drawable.ic_notification_connect)
                        .setContentTitle(title)
                        .setContentText(text)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setStyle(NotificationCompat.BigTextStyle())
                // Every stage uses the fixed id 8888, so a later warning replaces the earlier one
                // instead of stacking.
                notificationManager.notify(8888, builder.build())
                with (sharedPref.edit()) {
                    putBoolean(flag, true)
                    apply()
                }
            }
            /*
            check if user has been notified.
            if the set flags doesn't exist for the warning, then default value (true) will be fetched and the push won't be created.
            */
            if (databaseSizeInPercent >= 1.0) {
                // Reached only at a ratio of exactly 1.0, because higher ratios take the trimming
                // branch above.
                val title = appContext.getString(R.string.local_push_final_warning_title)
                val text = appContext.getString(R.string.local_push_final_warning_text)
                showWarning("finalDatabaseSizeWarning", title, text)
            } else if (databaseSizeInPercent >= 0.85) {
                // The stages are checked from highest to lowest, so a ratio of 0.9 triggers only
                // the second warning.
                val title = appContext.getString(R.string.local_push_second_warning_headline)
                val text = appContext.getString(R.string.local_push_second_warning_text)
                showWarning("secondDatabaseSizeWarning", title, text)
            } else if (databaseSizeInPercent >= 0.7) {
                val title = appContext.getString(R.string.local_push_first_warning_title)
                val text = appContext.getString(R.string.local_push_first_warning_text)
                showWarning("firstDatabaseSizeWarning", title, text)
            }
        }
    }

}
