/*
 * Declares the method a Hilt component implements to inject an AboutWebView.
 */
package net.dalsano.tech.torjoni.ui.fragments.settings;

public interface AboutWebView_GeneratedInjector {
  void injectAboutWebView(AboutWebView aboutWebView);
}
