/*
 * Injects the faviconModel field of a BookmarksFullScreenDialog. injectMembers takes one
 * FaviconModel from the stored provider and passes it to the static setter. The setter assigns the
 * field directly, so that field cannot be private.
 */
package net.dalsano.tech.torjoni.ui.fragments.bookmark;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.dalsano.tech.torjoni.favicon.FaviconModel;

public final class BookmarksFullScreenDialog_MembersInjector implements MembersInjector<BookmarksFullScreenDialog> {
  private final Provider<FaviconModel> faviconModelProvider;

  public BookmarksFullScreenDialog_MembersInjector(Provider<FaviconModel> faviconModelProvider) {
    this.faviconModelProvider = faviconModelProvider;
  }

  public static MembersInjector<BookmarksFullScreenDialog> create(
      Provider<FaviconModel> faviconModelProvider) {
    return new BookmarksFullScreenDialog_MembersInjector(faviconModelProvider);
  }

  @Override
  public void injectMembers(BookmarksFullScreenDialog instance) {
    // get is called again on every injection, so the instance received depends on the provider's
    // scope.
    injectFaviconModel(instance, faviconModelProvider.get());
  }

  public static void injectFaviconModel(BookmarksFullScreenDialog instance,
      FaviconModel faviconModel) {
    instance.faviconModel = faviconModel;
  }
}
