package net.dalsano.tech.torjoni.downloader;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Only the nested modules are used; the private constructor blocks instantiation. Hilt's view
 * model factory reads the qualified key set and map, so both qualifiers must stay.
 */
public final class DownloadViewModel_HiltModules {
  private DownloadViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Same key as KeyModule.provide(); moving DownloadViewModel requires updating both strings.
     */
    @Binds
    @IntoMap
    @StringKey("net.dalsano.tech.torjoni.downloader.DownloadViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "net.dalsano.tech.torjoni.downloader.DownloadViewModel";
    }
  }
}
