/*
 * Maps each repository interface to its implementation for Hilt. The @Binds methods add no code of
 * their own: Dagger hands out the implementation, which must have an injectable constructor, and
 * @Singleton makes all injections share one instance for the app's lifetime.
 */
package com.live.tech.network.di

import com.live.tech.network.repositorys.bookmark.BookmarkRepository
import com.live.tech.network.repositorys.bookmark.BookmarkRepositoryImp
import com.live.tech.network.repositorys.downloads.DownloadRepositoryImp
import com.live.tech.network.repositorys.history.DownloadRepository
import com.live.tech.network.repositorys.history.HistoryRepository
import com.live.tech.network.repositorys.history.HistoryRepositoryImp
import com.live.tech.network.repositorys.home.HomeRepository
import com.live.tech.network.repositorys.home.HomeRepositoryImp
import com.live.tech.network.repositorys.home.local.HomeLocalDataImp
import com.live.tech.network.repositorys.home.local.HomeLocalRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    /**
     * The parameter type must implement the return type, or Dagger rejects the binding at compile
     * time.
     */
    @Binds
    @Singleton
    abstract fun provideHomeRepository(impl: HomeRepositoryImp): HomeRepository

    @Binds
    @Singleton
    abstract fun provideHomeLocalRepository(impl: HomeLocalDataImp): HomeLocalRepository

    @Binds
    @Singleton
    abstract fun provideBookmarkRepository(impl: BookmarkRepositoryImp): BookmarkRepository

    @Binds
    @Singleton
    abstract fun provideHistoryRepository(impl: HistoryRepositoryImp): HistoryRepository

    @Binds
    @Singleton
    abstract fun provideDownloadRepository(impl: DownloadRepositoryImp): DownloadRepository

}
