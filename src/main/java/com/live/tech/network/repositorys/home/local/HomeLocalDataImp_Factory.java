/*
 * Supplies HomeLocalDataImp objects to Dagger: each get() call draws a HomeContentDao from the
 * stored Provider and passes it through newInstance to the HomeLocalDataImp constructor.
 */
package com.live.tech.network.repositorys.home.local;

import com.live.tech.network.dataSource.local.db.dao.HomeContentDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeLocalDataImp_Factory implements Factory<HomeLocalDataImp> {
  private final Provider<HomeContentDao> homeContentDaoProvider;

  public HomeLocalDataImp_Factory(Provider<HomeContentDao> homeContentDaoProvider) {
    this.homeContentDaoProvider = homeContentDaoProvider;
  }

  @Override
  public HomeLocalDataImp get() {
    // Every call constructs a fresh HomeLocalDataImp, and only the provider's scoping decides
    // whether instances share one DAO.
    return newInstance(homeContentDaoProvider.get());
  }

  public static HomeLocalDataImp_Factory create(Provider<HomeContentDao> homeContentDaoProvider) {
    return new HomeLocalDataImp_Factory(homeContentDaoProvider);
  }

  public static HomeLocalDataImp newInstance(HomeContentDao homeContentDao) {
    return new HomeLocalDataImp(homeContentDao);
  }
}
