/*
 * Builds HomeViewModel instances for Dagger. get() takes a HomeRepository and a
 * HomeLocalRepository from the providers at call time and passes them to newInstance, so each call
 * creates a new view model.
 */
package net.dalsano.tech.torjoni.ui.fragments.home;

import com.live.tech.network.repositorys.home.HomeRepository;
import com.live.tech.network.repositorys.home.local.HomeLocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Supplies the first constructor argument, the HomeRepository.
   */
  private final Provider<HomeRepository> repositoryProvider;

  private final Provider<HomeLocalRepository> homeLocalRepositoryProvider;

  public HomeViewModel_Factory(Provider<HomeRepository> repositoryProvider,
      Provider<HomeLocalRepository> homeLocalRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.homeLocalRepositoryProvider = homeLocalRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(repositoryProvider.get(), homeLocalRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; nothing is requested from them until get() runs.
   */
  public static HomeViewModel_Factory create(Provider<HomeRepository> repositoryProvider,
      Provider<HomeLocalRepository> homeLocalRepositoryProvider) {
    return new HomeViewModel_Factory(repositoryProvider, homeLocalRepositoryProvider);
  }

  /**
   * Calls the constructor directly for callers that already hold both repositories; the argument
   * order follows the HomeViewModel constructor.
   */
  public static HomeViewModel newInstance(HomeRepository repository,
      HomeLocalRepository homeLocalRepository) {
    return new HomeViewModel(repository, homeLocalRepository);
  }
}
