/*
 * Registers BookmarksHistoryViewModel with Hilt's ViewModel support. BindsModule binds it into a
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to the key
 * set.
 */
package net.dalsano.tech.torjoni.ui.fragments.bookmark;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookmarksHistoryViewModel_HiltModules {
  private BookmarksHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.dalsano.tech.torjoni.ui.fragments.bookmark.BookmarksHistoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BookmarksHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the @StringKey in BindsModule. It is also the value
      // that BookmarksHistoryViewModel_HiltModules_KeyModule_ProvideFactory returns.
      return "net.dalsano.tech.torjoni.ui.fragments.bookmark.BookmarksHistoryViewModel";
    }
  }
}
