/*
 * Injects the mPreferencesHelper field of a PrivacyFullScreenDialog. The injector holds a
 * Provider, and injectMembers reads one value from it per call before passing the dialog and that
 * value to the static setter.
 */
package net.dalsano.tech.torjoni.ui.fragments.settings;

import com.live.tech.network.dataSource.local.prefs.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyFullScreenDialog_MembersInjector implements MembersInjector<PrivacyFullScreenDialog> {
  /**
   * This is the only dependency this injector handles. It is held as a Provider rather than a
   * PreferencesHelper, so the value is resolved at each injection rather than at construction.
   */
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  public PrivacyFullScreenDialog_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
  }

  public static MembersInjector<PrivacyFullScreenDialog> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    return new PrivacyFullScreenDialog_MembersInjector(mPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(PrivacyFullScreenDialog instance) {
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
  }

  public static void injectMPreferencesHelper(PrivacyFullScreenDialog instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }
}
