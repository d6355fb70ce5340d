/*
 * Fills three fields of a MainActivity from Dagger providers. injectMembers takes one value from
 * each provider and passes it to a static setter that writes the field directly, and those setters
 * can also be called alone with ready values. Two providers have the same PreferencesHelper type
 * but feed the separate fields pref and mPreferencesHelper.
 */
package net.dalsano.tech.torjoni.ui.activitys.main;

import android.app.NotificationManager;

import com.live.tech.network.dataSource.local.prefs.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<PreferencesHelper> prefProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  public MainActivity_MembersInjector(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PreferencesHelper> prefProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.prefProvider = prefProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PreferencesHelper> prefProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    return new MainActivity_MembersInjector(notificationManagerProvider, prefProvider, mPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectPref(instance, prefProvider.get());
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
  }

  public static void injectNotificationManager(MainActivity instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectPref(MainActivity instance, PreferencesHelper pref) {
    instance.pref = pref;
  }

  public static void injectMPreferencesHelper(MainActivity instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }
}
