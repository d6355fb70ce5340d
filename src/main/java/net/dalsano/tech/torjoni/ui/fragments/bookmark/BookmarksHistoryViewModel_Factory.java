/*
 * Builds BookmarksHistoryViewModel instances for Dagger. create and the constructor only store
 * providers for a BookmarkRepository and a Logger, so nothing is resolved until get runs. get then
 * passes both resolved values to newInstance, which calls the view model's constructor.
 */
package net.dalsano.tech.torjoni.ui.fragments.bookmark;

import com.live.tech.network.repositorys.bookmark.BookmarkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.dalsano.tech.torjoni.log.Logger;

public final class BookmarksHistoryViewModel_Factory implements Factory<BookmarksHistoryViewModel> {
  private final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public BookmarksHistoryViewModel_Factory(Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BookmarksHistoryViewModel get() {
    // Values are fetched in constructor-argument order. Each call builds a new view model, and any
    // sharing of the repository or logger comes from the providers.
    return newInstance(bookmarkRepositoryProvider.get(), loggerProvider.get());
  }

  public static BookmarksHistoryViewModel_Factory create(
      Provider<BookmarkRepository> bookmarkRepositoryProvider, Provider<Logger> loggerProvider) {
    return new BookmarksHistoryViewModel_Factory(bookmarkRepositoryProvider, loggerProvider);
  }

  public static BookmarksHistoryViewModel newInstance(BookmarkRepository bookmarkRepository,
      Logger logger) {
    return new BookmarksHistoryViewModel(bookmarkRepository, logger);
  }
}
