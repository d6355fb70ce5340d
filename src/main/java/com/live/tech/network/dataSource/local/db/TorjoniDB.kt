/*
 * Room database at schema version 1 with five entity tables: home content, categories, history,
 * bookmarks and downloads. Converters is registered so that ShortLink list columns map to JSON
 * text. Room implements each abstract getter to hand out one DAO.
 */
package com.live.tech.network.dataSource.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.live.tech.network.dataSource.local.db.dao.BookmarkDao
import com.live.tech.network.dataSource.local.db.dao.DownloadDao
import com.live.tech.network.dataSource.local.db.dao.HistoryDao
import com.live.tech.network.dataSource.local.db.dao.HomeContentDao
import com.live.tech.network.models.bookmark.BookmarkModel
import com.live.tech.network.models.history.DownloadsModel
import com.live.tech.network.models.history.HistoryModel
import com.live.tech.network.models.homeModel.Category
import com.live.tech.network.models.homeModel.relation.HomeModel

/**
 * Changing any entity's columns means raising the version and adding a migration, or Room rejects
 * the existing database when it opens.
 */
@Database(entities = [Category::class,HomeModel::class,HistoryModel::class,BookmarkModel::class,DownloadsModel::class],
    version = 1,
    exportSchema = true)

@TypeConverters(Converters::class)
abstract class TorjoniDB : RoomDatabase() {
    abstract fun homeContentDao(): HomeContentDao
    abstract fun historyDao(): HistoryDao
    abstract fun bookmarkDao(): BookmarkDao
    abstract fun downloadsDao(): DownloadDao
}
