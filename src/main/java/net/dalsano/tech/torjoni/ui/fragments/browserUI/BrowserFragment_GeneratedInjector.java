/*
 * Declares the entry point Hilt uses to inject a BrowserFragment's fields.
 */
package net.dalsano.tech.torjoni.ui.fragments.browserUI;

public interface BrowserFragment_GeneratedInjector {
  void injectBrowserFragment(BrowserFragment browserFragment);
}
