/*
 * Sets the mPreferencesHelper field of an AboutFullScreenDialog. injectMembers requests one
 * PreferencesHelper from the provider on each call and passes it to the static setter, which
 * overwrites any earlier value.
 */
package net.dalsano.tech.torjoni.ui.fragments.settings;

import com.live.tech.network.dataSource.local.prefs.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutFullScreenDialog_MembersInjector implements MembersInjector<AboutFullScreenDialog> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  public AboutFullScreenDialog_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
  }

  public static MembersInjector<AboutFullScreenDialog> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    return new AboutFullScreenDialog_MembersInjector(mPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(AboutFullScreenDialog instance) {
    // Calling injectMembers again on the same dialog asks the provider anew and replaces the field
    // with whatever it returns.
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
  }

  public static void injectMPreferencesHelper(AboutFullScreenDialog instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }
}
