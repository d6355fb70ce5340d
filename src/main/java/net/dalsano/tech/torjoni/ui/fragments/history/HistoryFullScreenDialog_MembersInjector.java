/*
 * Fills the faviconModel field of a HistoryFullScreenDialog from a Dagger provider. injectMembers
 * asks the provider for one FaviconModel per call and passes it to the static setter, which
 * callers can also use directly with their own value.
 */
package net.dalsano.tech.torjoni.ui.fragments.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.dalsano.tech.torjoni.favicon.FaviconModel;

public final class HistoryFullScreenDialog_MembersInjector implements MembersInjector<HistoryFullScreenDialog> {
  /**
   * Asked once per injectMembers call; whether the FaviconModel it returns is shared depends on
   * its own binding.
   */
  private final Provider<FaviconModel> faviconModelProvider;

  public HistoryFullScreenDialog_MembersInjector(Provider<FaviconModel> faviconModelProvider) {
    this.faviconModelProvider = faviconModelProvider;
  }

  public static MembersInjector<HistoryFullScreenDialog> create(
      Provider<FaviconModel> faviconModelProvider) {
    return new HistoryFullScreenDialog_MembersInjector(faviconModelProvider);
  }

  @Override
  public void injectMembers(HistoryFullScreenDialog instance) {
    injectFaviconModel(instance, faviconModelProvider.get());
  }

  public static void injectFaviconModel(HistoryFullScreenDialog instance,
      FaviconModel faviconModel) {
    instance.faviconModel = faviconModel;
  }
}
