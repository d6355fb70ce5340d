/*
 * Supplies DownloadRepositoryImp objects to Dagger: the stored Provider is asked for a DownloadDao
 * on every get() call, and newInstance passes that DAO straight into the repository constructor.
 */
package com.live.tech.network.repositorys.downloads;

import com.live.tech.network.dataSource.local.db.dao.DownloadDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadRepositoryImp_Factory implements Factory<DownloadRepositoryImp> {
  private final Provider<DownloadDao> downloadDaoProvider;

  public DownloadRepositoryImp_Factory(Provider<DownloadDao> downloadDaoProvider) {
    this.downloadDaoProvider = downloadDaoProvider;
  }

  @Override
  public DownloadRepositoryImp get() {
    // The provider is queried on each call, so whether repositories share one DAO depends on that
    // provider's scoping.
    return newInstance(downloadDaoProvider.get());
  }

  public static DownloadRepositoryImp_Factory create(Provider<DownloadDao> downloadDaoProvider) {
    return new DownloadRepositoryImp_Factory(downloadDaoProvider);
  }

  public static DownloadRepositoryImp newInstance(DownloadDao downloadDao) {
    return new DownloadRepositoryImp(downloadDao);
  }
}
