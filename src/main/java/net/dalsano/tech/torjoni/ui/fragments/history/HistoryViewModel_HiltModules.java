/*
 * Registers HistoryViewModel with Hilt's view model lookup through two Dagger modules that share
 * one key string. KeyModule adds the class name to the key set, and BindsModule maps that same
 * name to the view model binding.
 */
package net.dalsano.tech.torjoni.ui.fragments.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HistoryViewModel_HiltModules {
  private HistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the @StringKey in BindsModule so that both entries name the same view
      // model.
      return "net.dalsano.tech.torjoni.ui.fragments.history.HistoryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.dalsano.tech.torjoni.ui.fragments.history.HistoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HistoryViewModel vm);
  }
}
