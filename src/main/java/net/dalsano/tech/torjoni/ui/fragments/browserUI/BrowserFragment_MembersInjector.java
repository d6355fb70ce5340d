/*
 * Fills five dependency fields of a BrowserFragment from Dagger providers. create or the
 * constructor stores one provider per field. injectMembers then reads each provider once and
 * passes the value to a matching static setter that assigns the field directly. Because the
 * setters are public and static, a test or another injector can set single fields with ready
 * values and skip the providers.
 */
package net.dalsano.tech.torjoni.ui.fragments.browserUI;

import com.live.tech.network.dataSource.local.prefs.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.dalsano.tech.torjoni.favicon.FaviconModel;
import net.dalsano.tech.torjoni.log.Logger;
import net.dalsano.tech.torjoni.ssl.SslWarningPreferences;
import net.dalsano.tech.torjoni.view.webrtc.WebRtcPermissionsModel;

public final class BrowserFragment_MembersInjector implements MembersInjector<BrowserFragment> {
  /**
   * One provider per injected field. All of them are kept for the life of this injector and read
   * again on each injectMembers call.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<FaviconModel> faviconModelProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<WebRtcPermissionsModel> mWebRtcPermissionsModelProvider;

  private final Provider<SslWarningPreferences> sslWarningPreferencesProvider;

  public BrowserFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<FaviconModel> faviconModelProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<WebRtcPermissionsModel> mWebRtcPermissionsModelProvider,
      Provider<SslWarningPreferences> sslWarningPreferencesProvider) {
    this.loggerProvider = loggerProvider;
    this.faviconModelProvider = faviconModelProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mWebRtcPermissionsModelProvider = mWebRtcPermissionsModelProvider;
    this.sslWarningPreferencesProvider = sslWarningPreferencesProvider;
  }

  public static MembersInjector<BrowserFragment> create(Provider<Logger> loggerProvider,
      Provider<FaviconModel> faviconModelProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<WebRtcPermissionsModel> mWebRtcPermissionsModelProvider,
      Provider<SslWarningPreferences> sslWarningPreferencesProvider) {
    return new BrowserFragment_MembersInjector(loggerProvider, faviconModelProvider, mPreferencesHelperProvider, mWebRtcPermissionsModelProvider, sslWarningPreferencesProvider);
  }

  @Override
  public void injectMembers(BrowserFragment instance) {
    // Fields are set in this fixed order, from logger to sslWarningPreferences. If any provider's
    // get throws, the fields before it are already set and the fields after it are left untouched.
    injectLogger(instance, loggerProvider.get());
    injectFaviconModel(instance, faviconModelProvider.get());
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMWebRtcPermissionsModel(instance, mWebRtcPermissionsModelProvider.get());
    injectSslWarningPreferences(instance, sslWarningPreferencesProvider.get());
  }

  public static void injectLogger(BrowserFragment instance, Logger logger) {
    // Writing the field directly from this class requires it to be non-private and visible within
    // the package.
    instance.logger = logger;
  }

  public static void injectFaviconModel(BrowserFragment instance, FaviconModel faviconModel) {
    instance.faviconModel = faviconModel;
  }

  public static void injectMPreferencesHelper(BrowserFragment instance,
      PreferencesHelper mPreferencesHelper) {
    // Receives the PreferencesHelper type, which MainActivity_MembersInjector also injects into
    // MainActivity.
    instance.mPreferencesHelper = mPreferencesHelper;
  }

  public static void injectMWebRtcPermissionsModel(BrowserFragment instance,
      WebRtcPermissionsModel mWebRtcPermissionsModel) {
    instance.mWebRtcPermissionsModel = mWebRtcPermissionsModel;
  }

  public static void injectSslWarningPreferences(BrowserFragment instance,
      SslWarningPreferences sslWarningPreferences) {
    instance.sslWarningPreferences = sslWarningPreferences;
  }
}
