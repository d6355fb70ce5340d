/*
 * Registers MainViewModel with Hilt's ViewModel support through two Dagger modules. BindsModule
 * puts the view model into a ViewModel map keyed by its fully qualified class name, and KeyModule
 * adds that same name to the key set.
 */
package net.dalsano.tech.torjoni.ui.activitys.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.dalsano.tech.torjoni.ui.activitys.main.MainViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MainViewModel vm);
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
      // entry name the same view model.
      return "net.dalsano.tech.torjoni.ui.activitys.main.MainViewModel";
    }
  }
}
