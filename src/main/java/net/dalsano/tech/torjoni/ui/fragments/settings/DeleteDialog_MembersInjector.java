/*
 * Supplies a DeleteDialog with its PreferencesHelper. create wraps the provider, and injectMembers
 * fetches a value from it at injection time and assigns it through injectMPreferencesHelper.
 */
package net.dalsano.tech.torjoni.ui.fragments.settings;

import com.live.tech.network.dataSource.local.prefs.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteDialog_MembersInjector implements MembersInjector<DeleteDialog> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  public DeleteDialog_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
  }

  public static MembersInjector<DeleteDialog> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    return new DeleteDialog_MembersInjector(mPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(DeleteDialog instance) {
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible in this package. A null argument is
   * stored as null.
   */
  public static void injectMPreferencesHelper(DeleteDialog instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }
}
