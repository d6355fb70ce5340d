/*
 * Fills the mPreferencesHelper field of a SettingsFullScreenDialog. injectMembers pulls a
 * PreferencesHelper from the stored provider and writes it with injectMPreferencesHelper, the same
 * setter other code can call with a value of its own.
 */
package net.dalsano.tech.torjoni.ui.fragments.settings;

import com.live.tech.network.dataSource.local.prefs.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFullScreenDialog_MembersInjector implements MembersInjector<SettingsFullScreenDialog> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  public SettingsFullScreenDialog_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
  }

  public static MembersInjector<SettingsFullScreenDialog> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    return new SettingsFullScreenDialog_MembersInjector(mPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(SettingsFullScreenDialog instance) {
    // The provider is asked on every call, so injecting the same dialog twice makes two get()
    // requests and keeps the second result.
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
  }

  public static void injectMPreferencesHelper(SettingsFullScreenDialog instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }
}
