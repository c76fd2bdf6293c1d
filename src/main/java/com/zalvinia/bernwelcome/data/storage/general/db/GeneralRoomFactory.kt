package com.zalvinia.bernwelcome.data.storage.general.db

import android.content.Context

import androidx.room.Room
import androidx.room.util.CopyLock
import androidx.room.util.FileUtil
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.Channels

import timber.log.Timber

/**
 * Factory for the general room database
 */
object GeneralRoomFactory {
    const val DATABASE_NAME = "general"
    const val FIELD_DB_VERSION = "db_version"

    fun create(context: Context, dbVersion: String): GeneralRoom {
        val factory = HelperFactory(
            assetPath = "preload/databases/general.db",
            dbVersion = dbVersion,
            delegate = FrameworkSQLiteOpenHelperFactory(),
        )
        // If the copied asset's schema does not match GeneralRoom, Room drops and recreates the
        // tables, losing the preloaded rows.
        return Room.databaseBuilder(context, GeneralRoom::class.java, "$DATABASE_NAME.db")
            .fallbackToDestructiveMigration()
            .openHelperFactory(factory)
            .build()
    }

    /**
     * A [SupportSQLiteOpenHelper.Factory] implementation which copies the preloaded database from the assets
     * into the database directory and replaces any existing version whenever the stored database version
     * differs from [dbVersion].
     */
    class HelperFactory(
        private val assetPath: String,
        private val dbVersion: String,
        private val delegate: SupportSQLiteOpenHelper.Factory
    ) : SupportSQLiteOpenHelper.Factory {
        override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
            return Helper(
                context = configuration.context,
                assetPath = assetPath,
                dbVersion = dbVersion,
                delegate = delegate.create(configuration),
            )
        }
    }

    /**
     * Overwrites the database with the one at the given assetPath the first time the database is opened
     * with a database version that differs from the stored one.
     *
     * Warning, this will delete any existing database in that case!
     *
     * @constructor Create an open helper
     */
    class Helper(
        private val context: Context,
        private val assetPath: String?,
        private val dbVersion: String,
        private val delegate: SupportSQLiteOpenHelper
    ) : SupportSQLiteOpenHelper {
        /**
         * Holds the last copied version. Clearing this file forces a fresh copy on the next open.
         */
        private val prefs = context.getSharedPreferences("prefs_storage_general", Context.MODE_PRIVATE)

        override val databaseName: String?
            get() = delegate.databaseName

        override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
            delegate.setWriteAheadLoggingEnabled(enabled)
        }

        override val writableDatabase: SupportSQLiteDatabase
            /**
             * The file must be replaced before the delegate opens it. Synchronized so two threads
             * cannot copy at once.
             */
            @Synchronized get() {
                if (!verified) {
                    verifyDatabaseFile()
                    verified = true
                }
                return delegate.writableDatabase
            }

        override val readableDatabase: SupportSQLiteDatabase
            @Synchronized get() {
                if (!verified) {
                    verifyDatabaseFile()
                    verified = true
                }
                return delegate.readableDatabase
            }

        @Synchronized
        override fun close() {
            delegate.close()
            // Reset so a reopen checks the version again.
            verified = false
        }

        private var verified = false

        private fun verifyDatabaseFile() {
            // A database without a name has no file to replace.
            val databaseName = databaseName ?: return
            val databaseFile = context.getDatabasePath(databaseName)
            // The true flag also takes a file lock, so other processes wait too.
            val copyLock = CopyLock(databaseName, context.filesDir, true)
            try {
                // Acquire a copy lock, this will block until other instances of ROOM are done touching the file.
                copyLock.lock()
                val appVersion = dbVersion
                val prefVersion = prefs.getString(FIELD_DB_VERSION, null)
                // A missing stored version never matches, so a first install always copies.
                if (prefVersion != appVersion) {
                    if (existsDatabase()) {
                        // Try to delete the existing database file.
                        if (!context.deleteDatabase(databaseName)) {
                            // We were unable to delete the file, this is bad.
                            Timber.d("Failed to delete database file ($databaseName) for a copy destructive migration.")
                            // The version is not stored, so the copy is retried after close or in
                            // a new instance.
                            return
                        }
                    }
                    // A failed copy is not retried, because the version is stored anyway; the
                    // delegate then opens an empty database.
                    try {
                        // This would throw an IOException if it couldn't do it.
                        copyDatabaseFile(databaseFile)
                    } catch (e: IOException) {
                        Timber.d(e, "Unable to copy database file.")
                    } finally {
                        // The version is stored whether or not the copy succeeded.
                        prefs.edit()
                            .putString(FIELD_DB_VERSION, appVersion)
                            .commit()
                    }
                }
            } finally {
                // Release the copy lock, we are done.
                copyLock.unlock()
            }
        }

        /**
         * Check if we have a database file on disk right now.
         *
         * @return true if the database file exists, false otherwise.
         */
        private fun existsDatabase(): Boolean {
            return context.getDatabasePath(databaseName).exists()
        }

        @Throws(IOException::class)
        private fun copyDatabaseFile(destinationFile: File) {
            if (assetPath == null) {
                // This is not an IOException, so it escapes the catch and the database getter
                // throws.
                throw IllegalStateException("copyFromAssetPath and copyFromFile == null!")
            }
            val input = Channels.newChannel(context.assets.open(assetPath))
            // An intermediate file is used so that we never end up with a half-copied database file in the
            // internal directory.
            val intermediateFile = File.createTempFile("room-copy-helper", ".tmp", context.cacheDir)
            // A temp file left by a failed copy is removed only at process exit.
            intermediateFile.deleteOnExit()
            FileUtil.copy(input, FileOutputStream(intermediateFile).channel)
            val parent = destinationFile.parentFile
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw IOException("Failed to create directories for ${destinationFile.absolutePath}")
            }
            if (!intermediateFile.renameTo(destinationFile)) {
                throw IOException(
                    "Failed to move intermediate file (${intermediateFile.absolutePath}) to destination (${destinationFile.absolutePath})."
                )
            }
        }
    }
}
