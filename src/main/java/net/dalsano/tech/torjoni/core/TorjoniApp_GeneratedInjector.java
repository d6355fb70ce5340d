package net.dalsano.tech.torjoni.core;

/**
 * Implemented by SingletonC; Hilt_TorjoniApp calls it in onCreate, before the app's own start-up.
 */
public interface TorjoniApp_GeneratedInjector {
  void injectTorjoniApp(TorjoniApp torjoniApp);
}
