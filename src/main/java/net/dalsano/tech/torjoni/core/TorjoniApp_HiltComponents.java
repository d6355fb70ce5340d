/*
 * Builds the app's Dagger component tree for Hilt. The root SingletonC has nested subcomponents
 * for the activity-retained, activity, ViewModel, fragment, view, view-with-fragment and service
 * levels. Each parent installs a small module that registers one child as its subcomponent and
 * binds that child's Builder to Hilt's builder interface. This lets Hilt's component managers ask
 * a parent for a builder and create the child. The chain runs from SingletonC to ActivityRetainedC
 * and ServiceC, then from ActivityRetainedC to ActivityC and ViewModelC, from ActivityC to
 * FragmentC and ViewC, and from FragmentC to ViewWithFragmentC. The injector interfaces each
 * component implements decide which Android classes can be injected at that level.
 */
package net.dalsano.tech.torjoni.core;

import com.live.tech.network.di.NetworkModule;
import com.live.tech.network.di.RepositoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import net.dalsano.tech.torjoni.di.AppModule;
import net.dalsano.tech.torjoni.downloader.DownloadActivity_GeneratedInjector;
import net.dalsano.tech.torjoni.downloader.DownloadViewModel_HiltModules;
import net.dalsano.tech.torjoni.ui.activitys.main.MainActivity_GeneratedInjector;
import net.dalsano.tech.torjoni.ui.activitys.main.MainViewModel_HiltModules;
import net.dalsano.tech.torjoni.ui.fragments.bookmark.BookmarksFullScreenDialog_GeneratedInjector;
import net.dalsano.tech.torjoni.ui.fragments.bookmark.BookmarksHistoryViewModel_HiltModules;
import net.dalsano.tech.torjoni.ui.fragments.browserUI.BrowserFragment_GeneratedInjector;
import net.dalsano.tech.torjoni.ui.fragments.browserUI.BrowserViewModel_HiltModules;
import net.dalsano.tech.torjoni.ui.fragments.history.HistoryFullScreenDialog_GeneratedInjector;
import net.dalsano.tech.torjoni.ui.fragments.history.HistoryViewModel_HiltModules;
import net.dalsano.tech.torjoni.ui.fragments.home.HomeFragment_GeneratedInjector;
import net.dalsano.tech.torjoni.ui.fragments.home.HomeViewModel_HiltModules;
import net.dalsano.tech.torjoni.ui.fragments.home.PlayerDialog_GeneratedInjector;
import net.dalsano.tech.torjoni.ui.fragments.settings.AboutFullScreenDialog_GeneratedInjector;
import net.dalsano.tech.torjoni.ui.fragments.settings.AboutWebView_GeneratedInjector;
import net.dalsano.tech.torjoni.ui.fragments.settings.DeleteDialog_GeneratedInjector;
import net.dalsano.tech.torjoni.ui.fragments.settings.GeneralSettingsFullScreenDialog_GeneratedInjector;
import net.dalsano.tech.torjoni.ui.fragments.settings.PrivacyFullScreenDialog_GeneratedInjector;
import net.dalsano.tech.torjoni.ui.fragments.settings.ReportDialog_GeneratedInjector;
import net.dalsano.tech.torjoni.ui.fragments.settings.SearchEngineDialog_GeneratedInjector;
import net.dalsano.tech.torjoni.ui.fragments.settings.SettingsFullScreenDialog_GeneratedInjector;

/**
 * Serves only as a namespace for the nested components and modules, and the private constructor
 * stops anyone from creating an instance.
 */
public final class TorjoniApp_HiltComponents {
  private TorjoniApp_HiltComponents() {
  }

  /**
   * Lowest level of the tree, with no modules of its own. FragmentC creates it through
   * ViewWithFragmentCBuilderModule, so it can use every binding visible to its fragment.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, created through FragmentCBuilderModule. Each *_GeneratedInjector it
   * implements lets one fragment or dialog be injected here. A new injected fragment therefore
   * needs its injector added to this list. Its own module makes ViewWithFragmentC available to
   * views that sit inside a fragment.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
      BookmarksFullScreenDialog_GeneratedInjector, BrowserFragment_GeneratedInjector,
      HistoryFullScreenDialog_GeneratedInjector, HomeFragment_GeneratedInjector,
      PlayerDialog_GeneratedInjector, AboutFullScreenDialog_GeneratedInjector,
      AboutWebView_GeneratedInjector, DeleteDialog_GeneratedInjector,
      GeneralSettingsFullScreenDialog_GeneratedInjector, PrivacyFullScreenDialog_GeneratedInjector,
      ReportDialog_GeneratedInjector, SearchEngineDialog_GeneratedInjector,
      SettingsFullScreenDialog_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, created through ViewCBuilderModule, for views attached straight to an
   * activity. It has no modules, so it adds no bindings of its own.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC rather than ActivityC, so its ViewModels are built from the
   * retained scope. Each BindsModule adds one ViewModel binding, and HiltViewModelFactory reaches
   * these bindings through ViewModelFactoriesEntryPoint.
   */
  @Subcomponent(
      modules = {
          BookmarksHistoryViewModel_HiltModules.BindsModule.class,
          BrowserViewModel_HiltModules.BindsModule.class,
          DownloadViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC. Its FragmentCBuilderModule and ViewCBuilderModule make fragment
   * and view components hang off an activity's component. Its injectors cover exactly two
   * activities, DownloadActivity and MainActivity.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      DownloadActivity_GeneratedInjector, MainActivity_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          BookmarksHistoryViewModel_HiltModules.KeyModule.class,
          BrowserViewModel_HiltModules.KeyModule.class,
          DownloadViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC, created through ServiceCBuilderModule, with no modules of its own.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          RepositoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent, TorjoniApp_GeneratedInjector {
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Hands out ViewWithFragmentC.Builder wherever a ViewWithFragmentComponentBuilder is
     * requested, which is how the view component manager gets this builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Requests for FragmentComponentBuilder resolve to FragmentC.Builder. This binding is visible
     * only inside ActivityC, where the module is installed.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Requests for ViewModelComponentBuilder resolve to ViewModelC.Builder inside
     * ActivityRetainedC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Installed on SingletonC, so the retained-component manager gets ActivityRetainedC.Builder
     * from the root component.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
