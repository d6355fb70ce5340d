/*
 * Room type converters that store a List<String> as Gson JSON text, with a null column read back
 * as an empty list.
 */
package com.live.tech.network.dataSource.local.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Collections

/**
 * Type converters for String lists
 */
class ConvertersString {
    private val gson = Gson()

    @TypeConverter
    fun stringToList(data: String?): List<String> {
        if (data == null) {
            return Collections.emptyList()
        }

        // TypeToken keeps the String element type, so Gson builds a List<String>.
        val listType = object : TypeToken<List<String>>() {}.type

        return gson.fromJson<List<String>>(data, listType)
    }

    @TypeConverter
    fun listToString(list: List<String>): String {
        return  gson.toJson(list);
    }
}
