/*
 * Gives a GeneralSettingsFullScreenDialog its PreferencesHelper. The provider is stored at
 * construction but not asked until injectMembers runs. Each run takes the current get() result and
 * writes it through the static setter.
 */
package net.dalsano.tech.torjoni.ui.fragments.settings;

import com.live.tech.network.dataSource.local.prefs.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralSettingsFullScreenDialog_MembersInjector implements MembersInjector<GeneralSettingsFullScreenDialog> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  public GeneralSettingsFullScreenDialog_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
  }

  public static MembersInjector<GeneralSettingsFullScreenDialog> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    return new GeneralSettingsFullScreenDialog_MembersInjector(mPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(GeneralSettingsFullScreenDialog instance) {
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
  }

  /**
   * Callers that already hold a PreferencesHelper can use this without building an injector; the
   * field is simply overwritten.
   */
  public static void injectMPreferencesHelper(GeneralSettingsFullScreenDialog instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }
}
