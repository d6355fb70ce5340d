/*
 * Declares the method a Hilt component implements to inject a HistoryFullScreenDialog.
 */
package net.dalsano.tech.torjoni.ui.fragments.history;

public interface HistoryFullScreenDialog_GeneratedInjector {
  void injectHistoryFullScreenDialog(HistoryFullScreenDialog historyFullScreenDialog);
}
