package com.zalvinia.bernwelcome.presentation.common.mapper

import android.content.Context

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PoiPromotionSorter @Inject constructor(context: Context) {
    private val storage = context.getSharedPreferences("pref_poi_promo", 0)
    private val firstByCategory = mutableMapOf<String, Long>()

    @Synchronized // To not allow parallel iterations (the stored order changes on each call)
    fun firstId(subCategory: String?, poiIds: List<Long>): Long? {
        if (subCategory == null || poiIds.isEmpty()) {
            return null
        }

        // Return from the in-memory cache, valid for the lifetime of this instance
        firstByCategory[subCategory]?.let { return@firstId it }

        val ids = storage.getString(subCategory, "")!!.split("--").mapNotNull { it.toLongOrNull() }
        // Ids not yet stored have index -1 and are picked first; otherwise the least recently
        // picked wins. E.g. stored 5--3 with poiIds [3, 7] picks 7 and stores 5--3--7.
        val first = poiIds.minByOrNull { ids.indexOf(it) }
        if (first != null) {
            // Move to end of list
            val newIds = ids.toMutableList()
            newIds.remove(first)
            newIds.add(first)
            // commit() writes synchronously, so the rotation is persisted before the id is
            // returned.
            storage.edit()
                .putString(subCategory, newIds.joinToString("--"))
                .commit()
            firstByCategory[subCategory] = first
        }
        return first
    }
}
