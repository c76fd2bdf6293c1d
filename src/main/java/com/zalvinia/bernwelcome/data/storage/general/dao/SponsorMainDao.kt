/*
 * Gives Room access to SponsorMainEntity rows by language code; observe re-emits when the table
 * changes, and get reads once on the calling thread.
 */
package com.zalvinia.bernwelcome.data.storage.general.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.zalvinia.bernwelcome.data.storage.general.entity.SponsorMainEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class SponsorMainDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insert(entities: List<SponsorMainEntity>)

    @Query("DELETE FROM SponsorMainEntity WHERE language != :langCode AND id NOT IN(:excludeIds)")
    protected abstract suspend fun delete(langCode: String, excludeIds: Set<Long>)

    @Query("SELECT * FROM SponsorMainEntity WHERE language = :langCode")
    abstract fun observe(langCode: String): Flow<SponsorMainEntity?>

    @Query("SELECT * FROM SponsorMainEntity WHERE language = :langCode")
    abstract fun get(langCode: String): SponsorMainEntity?

    open suspend fun update(langCode: String, entity: SponsorMainEntity) {
        // Example: update("de", entity with id 7) deletes every non-"de" row except id 7, keeps
        // the other "de" rows, then inserts the entity, replacing on conflict.
        delete(langCode, setOf(entity.id))
        insert(listOf(entity))
    }
}
