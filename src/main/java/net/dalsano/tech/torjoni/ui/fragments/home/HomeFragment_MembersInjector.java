/*
 * Fills two fields of a HomeFragment, logger and mPreferencesHelper, from Dagger providers.
 * injectMembers asks each provider once per call, logger first, and routes the values through
 * static setters that can also be called on their own.
 */
package net.dalsano.tech.torjoni.ui.fragments.home;

import com.live.tech.network.dataSource.local.prefs.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.dalsano.tech.torjoni.log.Logger;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  public HomeFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    this.loggerProvider = loggerProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<Logger> loggerProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    return new HomeFragment_MembersInjector(loggerProvider, mPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Each setter writes the field directly, so both fields must be visible within this package.
    // The logger is set before the preferences helper.
    injectLogger(instance, loggerProvider.get());
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
  }

  public static void injectLogger(HomeFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectMPreferencesHelper(HomeFragment instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }
}
