/*
 * Declares the entry point Hilt uses to inject a BookmarksFullScreenDialog's fields.
 */
package net.dalsano.tech.torjoni.ui.fragments.bookmark;

public interface BookmarksFullScreenDialog_GeneratedInjector {
  void injectBookmarksFullScreenDialog(BookmarksFullScreenDialog bookmarksFullScreenDialog);
}
