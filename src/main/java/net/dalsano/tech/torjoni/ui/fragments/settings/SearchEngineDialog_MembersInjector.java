/*
 * Gives a SearchEngineDialog its PreferencesHelper through Dagger. create and the constructor only
 * keep the provider, and the dependency is looked up when injectMembers runs on a dialog instance.
 */
package net.dalsano.tech.torjoni.ui.fragments.settings;

import com.live.tech.network.dataSource.local.prefs.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchEngineDialog_MembersInjector implements MembersInjector<SearchEngineDialog> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  public SearchEngineDialog_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
  }

  public static MembersInjector<SearchEngineDialog> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    return new SearchEngineDialog_MembersInjector(mPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(SearchEngineDialog instance) {
    // Neither the instance nor the value is checked; a null dialog makes the setter throw a
    // NullPointerException.
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
  }

  public static void injectMPreferencesHelper(SearchEngineDialog instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }
}
