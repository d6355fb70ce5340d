/*
 * Builds the app-wide singletons that Hilt injects: the Room database and its DAOs, the HTTP
 * stack, preferences and logging. Requests flow from ApiService through the Retrofit instance
 * named "first" into one OkHttpClient, which applies timeouts, a logging interceptor and a disk
 * cache. Each DAO is taken from the single database instance, so all of them read and write the
 * same database.
 */
package com.live.tech.network.di

import android.app.Application
import android.content.Context

import androidx.room.Room

import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.live.tech.network.dataSource.local.db.TorjoniDB
import com.live.tech.network.dataSource.local.db.dao.BookmarkDao
import com.live.tech.network.dataSource.local.db.dao.DownloadDao
import com.live.tech.network.dataSource.local.db.dao.HistoryDao
import com.live.tech.network.dataSource.local.db.dao.HomeContentDao
import com.live.tech.network.dataSource.local.prefs.AppPreferencesHelper
import com.live.tech.network.dataSource.local.prefs.PreferencesHelper
import com.live.tech.network.dataSource.remote.ApiService
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Singleton

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import net.dalsano.tech.torjoni.log.Logger
import net.dalsano.tech.torjoni.log.NoOpLogger

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.internal.platform.Platform

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@InstallIn(SingletonComponent::class)
@Module
object NetworkModule {

    /**
     * Disk cache limit in bytes: 10 * 1024 * 1024 = 10,485,760, that is 10 MiB.
     */
    private const val CACHE_SIZE = 10 * 1024 * 1024L
    /**
     * Seconds allowed for reads and writes. The connect timeout is not set here and keeps OkHttp's
     * default.
     */
    private const val REQUEST_TIMEOUT = 30L


    // Provide a singleton Context instance
    @Provides
    @Singleton
    fun provideContext(application: Application): Context = application

    /**
     * Opens the database file with this name. Changing the name makes Room start a separate, empty
     * database rather than reuse the existing data.
     */
    @Provides
    @Singleton
    fun provideTorjoniDB(context: Context): TorjoniDB =
        Room.databaseBuilder(context, TorjoniDB::class.java, "torjoni-db-v4").build()

    @Provides
    @Singleton
    fun providerHomeContentDao(mTorjoniDB: TorjoniDB): HomeContentDao = mTorjoniDB.homeContentDao()

    @Provides
    @Singleton
    fun providerBookmarkDao(mTorjoniDB: TorjoniDB): BookmarkDao = mTorjoniDB.bookmarkDao()

    @Provides
    @Singleton
    fun providerHistoryDao(mTorjoniDB: TorjoniDB): HistoryDao = mTorjoniDB.historyDao()

    @Provides
    @Singleton
    fun providerDownloadsDao(mTorjoniDB: TorjoniDB): DownloadDao = mTorjoniDB.downloadsDao()

    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder().build()

    /**
     * OkHttp caches only GET responses, so the POST endpoints of ApiService are not served from
     * this cache.
     */
    @Provides
    @Singleton
    fun provideOkhttpClient(@ApplicationContext context: Context): OkHttpClient =
        OkHttpClient.Builder()
            .readTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(getLogInterceptors(false))
            .cache(getCache(context))
            .build()

    /**
     * The qualifier must match the one on provideApiService. The RxJava3 adapter applies only to
     * Rx return types, because Retrofit handles suspend methods itself.
     */
    @Named("first")
    @Provides
    @Singleton
    internal fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Retrofit rejects a base URL that does not end in a slash.
        // The system property torjoni.api.url points it at another server (the API stand-in).
        return Retrofit.Builder()
            .baseUrl(System.getProperty("torjoni.api.url", "https://api.app-backend.example/api/app/v1/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun provideApiService(@Named("first") retrofit: Retrofit): ApiService =
        retrofit.create(ApiService::class.java)

    /**
     * Called only with false, which sets level NONE and turns debug output off, so nothing is
     * logged. Passing true would switch the level to BASIC.
     */
    private fun getLogInterceptors(isDebugAble: Boolean = false): Interceptor {
        return LoggingInterceptor.Builder()
            .addHeader("Authorization", "Bearer YOUR_API_TOKEN")
            .setLevel(if (isDebugAble) Level.BASIC else Level.NONE)
            .log(Platform.INFO)
            .tag("Torjoni")
            .request("Request")
            .response("Response").apply {
                this.setDebugAble(isDebugAble)
            }.build()
    }

    /**
     * The cache lives under the app's cache directory, and OkHttp evicts entries once CACHE_SIZE
     * is reached.
     */
    private fun getCache(context: Context): Cache =
        Cache(context.cacheDir, CACHE_SIZE)


    /**
     * This binding is not scoped, so each injection asks Hilt for an AppPreferencesHelper again
     * and gets whatever scope that class declares.
     */
    @Provides
    fun providePreferencesHelper(appPreferencesHelper: AppPreferencesHelper): PreferencesHelper {
        return appPreferencesHelper
    }

    @Provides
    @Singleton
    fun provideLogger(): Logger {
        return NoOpLogger()
    }


    /**
     * Binds an unqualified String, so every plain String injection receives "torjoni_pref".
     */
    @Provides
    @Singleton
    fun providePreferenceName(): String {
        return kotlin.String.format("%s_pref", "torjoni")
    }

    @Qualifier
    @Retention(AnnotationRetention.SOURCE)
    annotation class DiskScheduler

}
