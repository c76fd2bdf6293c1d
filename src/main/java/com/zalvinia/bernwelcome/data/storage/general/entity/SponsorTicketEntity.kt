/*
 * Room row for one ticket sponsor per language; langCode is stored in a column named language,
 * which the composite primary key refers to.
 */
package com.zalvinia.bernwelcome.data.storage.general.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["language", "id"])
data class SponsorTicketEntity(

    @ColumnInfo(name = "language")
    val langCode: String,

    val id: Long,

    val active: Boolean,

    val description: String?,

    val websiteUrl: String?,

    val imageAttachmentId: Long?
)
