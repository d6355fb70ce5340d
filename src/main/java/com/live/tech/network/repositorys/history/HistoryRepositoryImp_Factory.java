/*
 * Supplies HistoryRepositoryImp objects to Dagger: each get() call fetches a HistoryDao from the
 * stored Provider and hands it through newInstance to the repository constructor.
 */
package com.live.tech.network.repositorys.history;

import com.live.tech.network.dataSource.local.db.dao.HistoryDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryRepositoryImp_Factory implements Factory<HistoryRepositoryImp> {
  private final Provider<HistoryDao> historyDaoProvider;

  public HistoryRepositoryImp_Factory(Provider<HistoryDao> historyDaoProvider) {
    this.historyDaoProvider = historyDaoProvider;
  }

  @Override
  public HistoryRepositoryImp get() {
    // A new repository is built on every call, while DAO reuse is decided by how the provider is
    // scoped.
    return newInstance(historyDaoProvider.get());
  }

  public static HistoryRepositoryImp_Factory create(Provider<HistoryDao> historyDaoProvider) {
    return new HistoryRepositoryImp_Factory(historyDaoProvider);
  }

  public static HistoryRepositoryImp newInstance(HistoryDao historyDao) {
    return new HistoryRepositoryImp(historyDao);
  }
}
