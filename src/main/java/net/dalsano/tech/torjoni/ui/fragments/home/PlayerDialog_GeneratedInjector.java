/*
 * Declares the method a Hilt component implements to inject a PlayerDialog.
 */
package net.dalsano.tech.torjoni.ui.fragments.home;

public interface PlayerDialog_GeneratedInjector {
  void injectPlayerDialog(PlayerDialog playerDialog);
}
