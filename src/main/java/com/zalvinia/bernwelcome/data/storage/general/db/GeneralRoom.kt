/*
 * Declares the Room database holding the SponsorMainEntity and SponsorTicketEntity tables, with
 * GeneralConverters available for their fields.
 */
package com.zalvinia.bernwelcome.data.storage.general.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.zalvinia.bernwelcome.data.storage.general.dao.SponsorMainDao
import com.zalvinia.bernwelcome.data.storage.general.dao.SponsorTicketDao
import com.zalvinia.bernwelcome.data.storage.general.entity.SponsorMainEntity
import com.zalvinia.bernwelcome.data.storage.general.entity.SponsorTicketEntity

/**
 * This is schema version 1, and the schema is not exported; the factory's destructive fallback
 * recreates the tables when the version changes without a migration.
 */
@Database(
    entities = [
        SponsorMainEntity::class,
        SponsorTicketEntity::class,
    ],
    exportSchema = false,
    version = 1
)
@TypeConverters(GeneralConverters::class)
abstract class GeneralRoom : RoomDatabase() {
    abstract fun sponsorMainDao(): SponsorMainDao
    abstract fun sponsorTicketDao(): SponsorTicketDao
}
