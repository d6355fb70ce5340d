/*
 * Builds HistoryViewModel instances for Dagger. get() asks each provider for a value at call time,
 * the repository first and then the logger, and passes both to newInstance, so every get() call
 * creates a new view model.
 */
package net.dalsano.tech.torjoni.ui.fragments.history;

import com.live.tech.network.repositorys.history.HistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.dalsano.tech.torjoni.log.Logger;

/**
 * The provider named historyRepositoryProvider supplies a HistoryRepository, which becomes the
 * view model's first constructor argument.
 */
public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<HistoryRepository> historyRepositoryProvider;

  /**
   * Supplies the Logger that becomes the second constructor argument.
   */
  private final Provider<Logger> loggerProvider;

  public HistoryViewModel_Factory(Provider<HistoryRepository> historyRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HistoryViewModel get() {
    return newInstance(historyRepositoryProvider.get(), loggerProvider.get());
  }

  public static HistoryViewModel_Factory create(
      Provider<HistoryRepository> historyRepositoryProvider, Provider<Logger> loggerProvider) {
    return new HistoryViewModel_Factory(historyRepositoryProvider, loggerProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies.
   */
  public static HistoryViewModel newInstance(HistoryRepository historyRepository, Logger logger) {
    return new HistoryViewModel(historyRepository, logger);
  }
}
