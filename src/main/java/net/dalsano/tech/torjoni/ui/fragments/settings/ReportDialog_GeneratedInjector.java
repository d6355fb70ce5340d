/*
 * Declares the method a Hilt component implements to inject a ReportDialog.
 */
package net.dalsano.tech.torjoni.ui.fragments.settings;

public interface ReportDialog_GeneratedInjector {
  void injectReportDialog(ReportDialog reportDialog);
}
