/*
 * Builds BrowserViewModel instances for Dagger. The constructor and create only keep providers for
 * a BookmarkRepository, a HistoryRepository and a Logger. get resolves all three and hands them to
 * newInstance, which calls the BrowserViewModel constructor. newInstance can also be called
 * directly with ready objects.
 */
package net.dalsano.tech.torjoni.ui.fragments.browserUI;

import com.live.tech.network.repositorys.bookmark.BookmarkRepository;
import com.live.tech.network.repositorys.history.HistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.dalsano.tech.torjoni.log.Logger;

public final class BrowserViewModel_Factory implements Factory<BrowserViewModel> {
  private final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public BrowserViewModel_Factory(Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider, Provider<Logger> loggerProvider) {
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BrowserViewModel get() {
    // Arguments are fetched in the constructor's parameter order. Every call produces a new
    // BrowserViewModel, and any sharing of the repositories or logger happens inside the
    // providers.
    return newInstance(bookmarkRepositoryProvider.get(), historyRepositoryProvider.get(), loggerProvider.get());
  }

  public static BrowserViewModel_Factory create(
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider, Provider<Logger> loggerProvider) {
    return new BrowserViewModel_Factory(bookmarkRepositoryProvider, historyRepositoryProvider, loggerProvider);
  }

  public static BrowserViewModel newInstance(BookmarkRepository bookmarkRepository,
      HistoryRepository historyRepository, Logger logger) {
    return new BrowserViewModel(bookmarkRepository, historyRepository, logger);
  }
}
