package net.dalsano.tech.torjoni.core;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.live.tech.network.di.NetworkModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import net.dalsano.tech.torjoni.di.AppModule;

/**
 * A generated base class to be extended by the @dagger.hilt.android.HiltAndroidApp annotated
 * class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 * AppModule and NetworkModule are Kotlin objects, a plain class with a private constructor to
 * Dagger once the metadata is stripped, so the builder is handed their single instances.
 */
public abstract class Hilt_TorjoniApp extends Application
    implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerTorjoniApp_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_TorjoniApp.this))
              .appModule(AppModule.INSTANCE)
              .networkModule(NetworkModule.INSTANCE)
              .build();
        }
      });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // This is a known unsafe cast, but is safe in the only correct use case:
    // TorjoniApp extends Hilt_TorjoniApp
    ((TorjoniApp_GeneratedInjector) generatedComponent())
        .injectTorjoniApp(UnsafeCasts.<TorjoniApp>unsafeCast(this));
    super.onCreate();
  }
}
