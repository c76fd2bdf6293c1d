/*
 * Maps one sponsor ticket JSON record through Gson, with a single optional image attachment id;
 * every field except id is nullable.
 */
package com.zalvinia.bernwelcome.data.storage.general.legacy

import com.google.gson.annotations.SerializedName

data class SponsorTicketDto(
	@SerializedName("id") val id: Long,
	@SerializedName("active") val active: Boolean?,
	@SerializedName("title") val title: String?,
	@SerializedName("description") val description: String?,
	@SerializedName("websiteUrl") val websiteUrl: String?,
	@SerializedName("imageAttachmentId") val imageAttachmentId: Long?
)
