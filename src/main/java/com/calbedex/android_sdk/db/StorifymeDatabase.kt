/*
 * Gives the whole process one shared Room database, with story, cache, entry and settings DAOs. It
 * is built lazily on the first get call, using double-checked locking on the companion object.
 */
package com.calbedex.android_sdk.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import dao.CacheDao
import dao.EntryDao
import dao.SettingsDao
import dao.StoryDao
import logging.Logger

internal abstract class StorifymeDatabase : RoomDatabase() {

    abstract val storyDao: StoryDao
    abstract val cacheDao: CacheDao
    abstract val entryDao: EntryDao
    abstract val settingsDao: SettingsDao

    companion object {
        @Volatile
        var instance: StorifymeDatabase? = null
            private set

        /**
         * Builds from the application context, so no activity is held. Destructive fallback drops
         * stored data on a schema version change, and main-thread queries are allowed. Logs the
         * instance on every call.
         */
        fun get(context: Context): StorifymeDatabase {
            instance = instance ?: synchronized(StorifymeDatabase) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    StorifymeDatabase::class.java,
                    "storifyme_db"
                )
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build().also { instance = it }
            }
            Logger.log("Database: $instance")
            return instance!!
        }
    }


}
