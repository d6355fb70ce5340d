package net.dalsano.tech.torjoni.downloader;

/**
 * Entry point the activity component implements so a DownloadActivity receives its injected
 * fields.
 */
public interface DownloadActivity_GeneratedInjector {
  void injectDownloadActivity(DownloadActivity downloadActivity);
}
