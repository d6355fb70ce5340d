/*
 * Declares the method a Hilt component implements to inject a PrivacyFullScreenDialog.
 */
package net.dalsano.tech.torjoni.ui.fragments.settings;

public interface PrivacyFullScreenDialog_GeneratedInjector {
  void injectPrivacyFullScreenDialog(PrivacyFullScreenDialog privacyFullScreenDialog);
}
