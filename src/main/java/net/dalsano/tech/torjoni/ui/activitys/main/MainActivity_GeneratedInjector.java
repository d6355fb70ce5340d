/*
 * Declares the entry point Hilt calls to fill MainActivity's injected fields.
 */
package net.dalsano.tech.torjoni.ui.activitys.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
