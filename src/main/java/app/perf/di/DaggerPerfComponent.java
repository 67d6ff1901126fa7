/*
 * Builds a PerformanceMonitor from providers obtained from a single AppModule2. The Builder
 * collects the module, and build checks it and constructs the component. The constructor runs
 * initialize, which creates one provider per dependency and hands all seven to
 * PerformanceMonitorFactory. getPerformance reads the monitor through the ScopedProvider wrapper
 * built in that step.
 */
package app.perf.di;

import com.google.firebase.e_2;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.c_2;

import ib.ViewModelKeySource;
import m1.SessionPublisher;
import m4.DeferredValue;
import n4.TransportApi;
import di.util.ClassNameHelper;
import di.util.ScopedProvider;
import u4.PerformanceMonitor;
import u4.PerformanceMonitorFactory;

import w4.AppModule2;
import w4.ConfigResolverFactory;
import w4.FirebaseAppFactory;
import w4.RemoteConfigManagerFactory;
import w4.RemoteConfigProviderFactory;
import w4.SessionManagerFactory;
import w4.SessionPublisherFactory;
import w4.TransportApiFactory;

public final class DaggerPerfComponent implements PerfComponent {
  private ViewModelKeySource<e_2> firebaseAppProvider;

  private ViewModelKeySource<DeferredValue<c_2>> remoteConfigProviderProvider;

  private ViewModelKeySource<TransportApi> transportFactoryProvider;

  private ViewModelKeySource<DeferredValue<SessionPublisher>> sessionPublisherProvider;

  private ViewModelKeySource<RemoteConfigManager> remoteConfigManagerProvider;

  private ViewModelKeySource<com.google.firebase.perf.config.a> configResolverProvider;

  private ViewModelKeySource<SessionManager> sessionManagerProvider;

  private ViewModelKeySource<PerformanceMonitor> performanceProvider;

  private DaggerPerfComponent(AppModule2 appModule) {
    initialize(appModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The seven dependency providers must be assigned before the last statement, because it passes
   * their current field values into PerformanceMonitorFactory.create; moving it earlier would pass
   * nulls.
   */
  private void initialize(AppModule2 appModule) {
    this.firebaseAppProvider = FirebaseAppFactory.create(appModule);
    this.remoteConfigProviderProvider = RemoteConfigProviderFactory.create(appModule);
    this.transportFactoryProvider = TransportApiFactory.create(appModule);
    this.sessionPublisherProvider = SessionPublisherFactory.create(appModule);
    this.remoteConfigManagerProvider = RemoteConfigManagerFactory.create(appModule);
    this.configResolverProvider = ConfigResolverFactory.create(appModule);
    this.sessionManagerProvider = SessionManagerFactory.create(appModule);
    // getPerformance calls get on this wrapper, not on the factory directly.
    this.performanceProvider = ScopedProvider.of(PerformanceMonitorFactory.create(
        firebaseAppProvider,
        remoteConfigProviderProvider,
        transportFactoryProvider,
        sessionPublisherProvider,
        remoteConfigManagerProvider,
        configResolverProvider,
        sessionManagerProvider));
  }

  @Override
  public PerformanceMonitor getPerformance() {
    return performanceProvider.get();
  }

  public static final class Builder {
    private AppModule2 appModule;

    private Builder() {}

    public PerfComponent build() {
      // Checks that appModule was supplied before the component is created.
      ClassNameHelper.checkBuilderRequirement(appModule, AppModule2.class);
      return new DaggerPerfComponent(appModule);
    }

    /**
     * Returns the same builder, so the call can be chained with build.
     */
    public Builder appModule(AppModule2 appModule) {
      // The argument goes through ClassNameHelper.checkNotNull before it is stored.
      this.appModule = ClassNameHelper.checkNotNull(appModule);
      return this;
    }
  }
}
