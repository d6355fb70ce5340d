/*
 * Supplies HomeRepositoryImp objects to Dagger by combining two dependencies: a TorjoniApi
 * provider and a HomeLocalRepository provider. Both are asked for a value on every get() call. The
 * two values then go through newInstance to the repository constructor.
 */
package com.live.tech.network.repositorys.home;

import com.live.tech.network.dataSource.remote.TorjoniApi;
import com.live.tech.network.repositorys.home.local.HomeLocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepositoryImp_Factory implements Factory<HomeRepositoryImp> {
  private final Provider<TorjoniApi> apiProvider;

  private final Provider<HomeLocalRepository> homeLocalRepositoryProvider;

  public HomeRepositoryImp_Factory(Provider<TorjoniApi> apiProvider,
      Provider<HomeLocalRepository> homeLocalRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.homeLocalRepositoryProvider = homeLocalRepositoryProvider;
  }

  @Override
  public HomeRepositoryImp get() {
    // The API value is fetched before the local repository, and the arguments must keep the
    // constructor's order (api, homeLocalRepository).
    return newInstance(apiProvider.get(), homeLocalRepositoryProvider.get());
  }

  public static HomeRepositoryImp_Factory create(Provider<TorjoniApi> apiProvider,
      Provider<HomeLocalRepository> homeLocalRepositoryProvider) {
    return new HomeRepositoryImp_Factory(apiProvider, homeLocalRepositoryProvider);
  }

  /**
   * Static entry point that builds a repository directly from ready values without any providers.
   */
  public static HomeRepositoryImp newInstance(TorjoniApi api,
      HomeLocalRepository homeLocalRepository) {
    return new HomeRepositoryImp(api, homeLocalRepository);
  }
}
