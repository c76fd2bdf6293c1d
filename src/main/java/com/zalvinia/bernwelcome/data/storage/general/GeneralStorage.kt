/*
 * Wraps one Room database, opened by GeneralRoomFactory with the cache version as its version
 * string, and hands out its two DAOs along with manual transaction control. Each beginTransaction
 * call has to be followed by a commitTransaction call.
 */
package com.zalvinia.bernwelcome.data.storage.general

import android.content.Context

import com.zalvinia.bernwelcome.data.storage.general.dao.SponsorMainDao
import com.zalvinia.bernwelcome.data.storage.general.dao.SponsorTicketDao
import com.zalvinia.bernwelcome.data.storage.general.db.GeneralRoom
import com.zalvinia.bernwelcome.data.storage.general.db.GeneralRoomFactory
import com.zalvinia.modules.corelib.data.content.cache.CacheVersion

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GeneralStorage @Inject constructor(context: Context, cacheVersion: CacheVersion) {

    private val room: GeneralRoom = GeneralRoomFactory.create(context, cacheVersion.get().toString())

    val sponsorMain: SponsorMainDao = room.sponsorMainDao()
    val sponsorTicket: SponsorTicketDao = room.sponsorTicketDao()

    fun beginTransaction() {
        room.beginTransaction()
    }

    /**
     * With doCommit false, endTransaction runs without the success mark, so Room rolls back
     * everything written since beginTransaction.
     */
    fun commitTransaction(doCommit: Boolean) {
        if (doCommit) room.setTransactionSuccessful()
        room.endTransaction()
    }
}
