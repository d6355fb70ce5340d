/*
 * Registers BrowserViewModel with Hilt's ViewModel support through two Dagger modules. BindsModule
 * maps its fully qualified class name to the view model in a ViewModel map, and KeyModule adds
 * that same name to the key set.
 */
package net.dalsano.tech.torjoni.ui.fragments.browserUI;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BrowserViewModel_HiltModules {
  private BrowserViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.dalsano.tech.torjoni.ui.fragments.browserUI.BrowserViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BrowserViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the @StringKey in BindsModule so that the key-set entry and the map
      // entry match.
      return "net.dalsano.tech.torjoni.ui.fragments.browserUI.BrowserViewModel";
    }
  }
}
