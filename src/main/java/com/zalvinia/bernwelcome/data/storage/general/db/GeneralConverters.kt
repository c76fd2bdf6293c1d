/*
 * Room stores each list or set field as one text value with the items joined by the divider, and
 * each to-function reverses its from-function.
 */
package com.zalvinia.bernwelcome.data.storage.general.db

import androidx.room.TypeConverter

/**
 * Converts complex types that are supposed to be fields in an entity class to a String back and forth.
 */
class GeneralConverters {

    /**
     * Items that contain this sequence come back split into several items.
     */
    private val divider = "|#|"

    @TypeConverter
    fun fromIntList(list: List<Int>): String {
        // Example: [3, 14] becomes "3|#|14", and an empty list becomes the empty string.
        return if (list.isEmpty()) ""
        else list.joinToString(separator = divider)
    }

    @TypeConverter
    fun toIntList(data: String): List<Int> {
        // Splitting "" would give one empty item, which toInt rejects with NumberFormatException.
        return if (data.isEmpty()) emptyList()
        else data.split(divider).map(String::toInt)
    }

    @TypeConverter
    fun fromLongList(list: List<Long>): String {
        return if (list.isEmpty()) ""
        else list.joinToString(separator = divider)
    }

    @TypeConverter
    fun toLongList(data: String): List<Long> {
        return if (data.isEmpty()) emptyList()
        else data.split(divider).map(String::toLong)
    }

    @TypeConverter
    fun fromStringList(list: List<String>): String {
        return if (list.isEmpty()) ""
        else list.joinToString(separator = divider)
    }

    @TypeConverter
    fun toStringList(data: String): List<String> {
        // A list holding only an empty string is stored as "" and so reads back as an empty list.
        return if (data.isEmpty()) emptyList()
        else data.split(divider)
    }

    @TypeConverter
    fun fromStringSet(set: Set<String>): String {
        return if (set.isEmpty()) ""
        else set.joinToString(separator = divider)
    }

    @TypeConverter
    fun toStringSet(data: String): Set<String> {
        return if (data.isEmpty()) emptySet()
        else data.split(divider).toSet()
    }
}
