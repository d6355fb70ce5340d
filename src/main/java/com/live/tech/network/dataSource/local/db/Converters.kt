/*
 * Room type converters that store a List<ShortLink> column as Gson JSON text and read it back,
 * with a null column read as an empty list.
 */
package com.live.tech.network.dataSource.local.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.live.tech.network.models.homeModel.ShortLink
import java.util.Collections

/**
 * Type converters for ShortLink lists
 */
class Converters {
    private val gson = Gson()

    @TypeConverter
    fun stringToList(data: String?): List<ShortLink>? {
        if (data == null) {
            return Collections.emptyList()
        }

        // The anonymous TypeToken subclass keeps the ShortLink element type, which type erasure
        // would otherwise lose.
        val listType = object : TypeToken<List<ShortLink>>() {}.type

        return gson.fromJson<List<ShortLink>>(data, listType)
    }

    @TypeConverter
    fun listToString(list: List<ShortLink>?): String {
        return  gson.toJson(list);
    }
}
