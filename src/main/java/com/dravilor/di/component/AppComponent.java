/*
 * Builds the app's dependency graph for Dagger's Android injection and hands it to the
 * application. AppComponentBuilder takes the Application, fills in default modules and constructs
 * the component, whose constructor runs initialize() once to fill every provider field.
 * inject(MyApplication) then gives the application three DispatchingAndroidInjector objects, keyed
 * by activity, fragment and service class. When an instance is injected through one of them, the
 * matching provider field yields a fresh nested builder. That builder is seeded with the instance
 * and builds an injector, which reads the component's providers at that moment. Memoized values
 * are therefore shared app-wide, while realm references and activity preference helpers are made
 * per injection.
 */
package com.dravilor.di.component;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.dravilor.Navigator;
import com.dravilor.InjectorSetter;
import com.dravilor.MyApplication;
import com.dravilor.i.binding.ViewBindingFactorySetter;
import com.dravilor.i.binding.ViewBindingStateSetter;
import com.dravilor.ui.pattern.TireImageFragment;
import com.dravilor.network.ApiRetrofit;
import com.dravilor.network.ApiService;
import com.dravilor.injection.activity.AdvanceFilterActivityInjector;
import com.dravilor.injection.activity.AutoCompleteActivityInjector;
import com.dravilor.injection.activity.CalculatorFragmentInjector;
import com.dravilor.injection.activity.ContactsActivityInjector;
import com.dravilor.injection.activity.EnquiryActivityInjector;
import com.dravilor.injection.activity.FilterSelectionActivityInjector;
import com.dravilor.injection.activity.FirebaseNotificationServiceInjector;
import com.dravilor.injection.activity.HomeFragmentInjector;
import com.dravilor.injection.activity.MainActivityInjector;
import com.dravilor.injection.activity.NotificationListActivityInjector;
import com.dravilor.injection.activity.OnlineWebViewDetailActivityInjector;
import com.dravilor.injection.activity.ProductDetailsActivityInjector;
import com.dravilor.injection.activity.ProductListActivityInjector;
import com.dravilor.injection.activity.ProductSelectorActivityInjector;
import com.dravilor.injection.activity.ProductWishlistActivityInjector;
import com.dravilor.injection.activity.SettingUnitActivityInjector;
import com.dravilor.injection.activity.SettingsActivityInjector;
import com.dravilor.injection.activity.SettingsComponentInjector;
import com.dravilor.injection.activity.SizeSelectionFragmentInjector;
import com.dravilor.injection.activity.SplashActivityInjector;
import com.dravilor.injection.activity.TireImageFragmentInjector;
import com.dravilor.injection.activity.WalkThroughActivityInjector;
import com.dravilor.injection.activity.WalkthroughFragmentInjector;
import com.dravilor.injection.activity.WebViewActivityInjector;
import com.dravilor.di.module.AppModule;
import com.dravilor.di.module.ConfigFactory;
import com.dravilor.di.module.DataSourceFactory;
import com.dravilor.di.module.HttpModule;
import com.dravilor.di.module.NetworkClientFactory;
import com.dravilor.di.module.NetworkModule;
import com.dravilor.di.module.OkHttpClientFactory;
import com.dravilor.di.module.RealmFactory;
import com.dravilor.di.module.RepositoryFactory;
import com.dravilor.di.module.SessionFactory;
import com.dravilor.di.module.StringProviderFactory;
import com.dravilor.di.ViewModelFactory;
import com.dravilor.di.ViewModelFactory_Factory;
import com.dravilor.prefs.AppPreferenceHelper;
import com.dravilor.prefs.CacheFactory;
import com.dravilor.prefs.PreferenceHelper;
import com.dravilor.ui.filter.FilterSelectionActivity_;
import com.dravilor.ui.filter.advancefilter.AdvanceFilterActivity_;
import com.dravilor.ui.filter.autocomplete.AutoCompleteActivity_;
import com.dravilor.ui.filter.autocomplete.FilterQueryBuilder;
import com.dravilor.ui.filter.autocomplete.RealmRepositoryFactory;
import com.dravilor.ui.main.MainActivity_;
import com.dravilor.ui.main.MainPresenterFactory;
import com.dravilor.ui.main.MainViewModel;
import com.dravilor.ui.main.cache.CacheCleaner;
import com.dravilor.ui.main.cache.HomeFragment;
import com.dravilor.ui.main.cache.ServiceFactory;
import com.dravilor.ui.main.calculator.CalculatorFragment;
import com.dravilor.ui.main.contacts.ContactsActivity_;
import com.dravilor.ui.main.notifications.FirebaseNotificationService;
import com.dravilor.ui.main.notifications.NotificationListActivity_;
import com.dravilor.ui.main.notifications.NotificationServiceInjector;
import com.dravilor.ui.main.settings.SettingsActivity_;
import com.dravilor.ui.main.settings.screen.SettingsComponent;
import com.dravilor.ui.main.settings.screen.SettingsInjector;
import com.dravilor.ui.product.details.PdfDownloader;
import com.dravilor.ui.product.details.ProductDetailsActivity_;
import com.dravilor.ui.product.details.ProductDetailsProvider;
import com.dravilor.ui.product.details.enquiry.EnquiryActivity_;
import com.dravilor.ui.product.list.ProductListActivity_;
import com.dravilor.ui.product.list.ProductListProvider;
import com.dravilor.ui.product.list.TireSizeFilter;
import com.dravilor.ui.product.selector.ProductSelectorActivity_;
import com.dravilor.ui.product.selector.ProductSelectorFactory;
import com.dravilor.ui.product.selector.ProductSelectorViewModel;
import com.dravilor.ui.product.selector.size.SizeSelectionFragment;
import com.dravilor.ui.product.wishlist.ProductWishlistActivity_;
import com.dravilor.ui.settings.SettingUnitActivity_;
import com.dravilor.ui.splash.SplashActivity_;
import com.dravilor.ui.splash.SplashPresenter;
import com.dravilor.ui.splash.SplashPresenterFactory;
import com.dravilor.ui.walkthrough.WalkThroughActivity_;
import com.dravilor.ui.walkthrough.WalkthroughFragment;
import com.dravilor.ui.webview.OnlineWebViewDetailActivity_;
import com.dravilor.ui.webview.WebViewActivity_;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import io.realm.Realm;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Application-wide object graph. It holds one memoized instance each of the PreferenceHelper, the
 * network chain, the Navigator and the view-model factory. From these it hands out
 * per-activity, per-fragment and per-service injectors that read those instances at injection
 * time.
 */
public final class AppComponent implements ApplicationComponent {
  /**
   * Holds the exact Application the builder received, which build() guarantees is non-null. It is
   * read after construction, by createHelper() and by the five ViewBindingStateSetter fragment
   * injectors.
   */
  private Application applicationRef;

  /**
   * Holds the module object the builder supplied or defaulted, which is the same instance
   * initialize() passes to StringProviderFactory, SessionFactory, RealmFactory and ConfigFactory.
   * createHelper() reads it once per activity injection.
   */
  private AppModule appModule;

  /**
   * The only reader of this provider is SessionFactory, inside the memoized
   * preferenceHelperProvider. No injector reads it directly.
   */
  private CacheFactory appPreferenceHelperProvider;

  /**
   * Wraps the builder's Application so that every get() returns that one object. CacheFactory,
   * OkHttpClientFactory and NetworkClientFactory receive it as a Provider rather than as the bare
   * instance.
   */
  private Provider<Application> applicationProvider;

  /**
   * Read only by appPreferenceHelperProvider, which CacheFactory builds from it.
   */
  private StringProviderFactory sharedPreferencesNameProvider;

  /**
   * The single memoized HTTP client reaches the rest of the graph only through retrofitProvider.
   * No injector receives it.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ApiRetrofit> apiRetrofitProvider;

  /**
   * Its only readers are mainViewModelProvider and cacheCleanerProvider. Injectors reach the
   * network layer only through the view-model factory's entries, never through this field.
   */
  private Provider<ApiService> apiServiceProvider;

  /**
   * Shared by the fragment injectors, the settings fragment injector, the notification service
   * injector and three factories: SplashPresenterFactory, MainPresenterFactory and ServiceFactory.
   * Activity injectors use createHelper() instead.
   */
  private Provider<PreferenceHelper> preferenceHelperProvider;

  /**
   * Becomes the SplashPresenter.class entry of viewModelProviders.
   */
  private SplashPresenterFactory splashPresenterProvider;

  /**
   * The injector provider fields from here to firebaseServiceInjectorFactory return a new nested
   * builder on every get(). Because of this, a seeded instance from one injection never leaks into
   * the next, and two activities opened together each get their own builder.
   */
  private Provider<SplashActivityInjector.Builder> splashInjectorFactory;

  private Provider<WalkThroughActivityInjector.Builder> walkThroughInjectorFactory;

  private Provider<SettingUnitActivityInjector.Builder> settingUnitInjectorFactory;

  private Provider<MainActivityInjector.Builder> mainInjectorFactory;

  private Provider<FilterSelectionActivityInjector.Builder> filterSelectionInjectorFactory;

  private Provider<AutoCompleteActivityInjector.Builder> autoCompleteInjectorFactory;

  private Provider<ProductListActivityInjector.Builder> productListInjectorFactory;

  private Provider<ProductSelectorActivityInjector.Builder> productSelectorInjectorFactory;

  private Provider<ProductWishlistActivityInjector.Builder> productWishlistInjectorFactory;

  private Provider<ProductDetailsActivityInjector.Builder> productDetailsInjectorFactory;

  private Provider<WebViewActivityInjector.Builder> webViewInjectorFactory;

  private Provider<NotificationListActivityInjector.Builder> notificationListInjectorFactory;

  private Provider<OnlineWebViewDetailActivityInjector.Builder> onlineWebViewInjectorFactory;

  private Provider<AdvanceFilterActivityInjector.Builder> advanceFilterInjectorFactory;

  private Provider<EnquiryActivityInjector.Builder> enquiryInjectorFactory;

  private Provider<SettingsActivityInjector.Builder> settingsInjectorFactory;

  private Provider<ContactsActivityInjector.Builder> contactsInjectorFactory;

  /**
   * The fragment injector providers begin here. Their builder class names do not match the
   * fragments they serve: for example, homeInjectorFactory yields MainFragmentInjectorBuilder, and
   * calculatorInjectorFactory yields AdminFragmentInjectorBuilder.
   */
  private Provider<HomeFragmentInjector.Builder> homeInjectorFactory;

  private Provider<WalkthroughFragmentInjector.Builder> walkthroughFragmentInjectorFactory;

  private Provider<TireImageFragmentInjector.Builder> tireImageInjectorFactory;

  private Provider<SizeSelectionFragmentInjector.Builder> sizeSelectionInjectorFactory;

  private Provider<CalculatorFragmentInjector.Builder> calculatorInjectorFactory;

  private Provider<SettingsComponentInjector.Builder> settingsComponentInjectorFactory;

  /**
   * The only service injector provider. It is the single value in serviceInjectorMap().
   */
  private Provider<FirebaseNotificationServiceInjector.Builder> firebaseServiceInjectorFactory;

  /**
   * Read by the three Realm-backed helpers, by every activity and fragment injector and by
   * SettingsFragmentInjectorImpl. The notification service injector never calls it.
   */
  private Provider<Realm> realmInstanceProvider;

  /**
   * Registered under the FilterQueryBuilder.class key of viewModelProviders.
   */
  private RealmRepositoryFactory autoCompleteHelper;

  /**
   * Registered under the TireSizeFilter.class key of viewModelProviders.
   */
  private ProductListProvider productListHelper;

  /**
   * Registered under the ProductSelectorViewModel.class key of viewModelProviders.
   */
  private ProductSelectorFactory productSelectorHelper;

  /**
   * Assigned in the middle of the ViewModelFactory_Factory.create argument, so the field and the
   * factory hold the same map provider. Nothing else in this class reads the field afterwards.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;

  /**
   * Memoized and read by every injector in this class, so all activities, fragments and the
   * service share one factory instance.
   */
  private Provider<ViewModelFactory> viewModelFactory;

  /**
   * Built by ConfigFactory from builder.appModule alone, so it has no ordering tie to the other
   * providers in initialize().
   */
  private Provider<Navigator> navigatorProvider;

  /**
   * Becomes the MainViewModel.class entry of viewModelProviders.
   */
  private MainPresenterFactory mainViewModelProvider;

  /**
   * Becomes the CacheCleaner.class entry of viewModelProviders.
   */
  private ServiceFactory cacheCleanerProvider;

  /**
   * Returns a fresh builder on each call. The caller must pass an Application through
   * application() before build(), otherwise build() throws IllegalStateException.
   */
  public static ApplicationComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Builds a new AppPreferenceHelper on every call, so each injected activity gets its own
   * instance. Fragments and the notification service instead share the memoized PreferenceHelper
   * from preferenceHelperProvider. This calls the module method directly with appModule rather than
   * going through sharedPreferencesNameProvider. It depends on applicationRef and appModule, which
   * initialize() assigns only at its end.
   */
  private AppPreferenceHelper createHelper() {
    return new AppPreferenceHelper(
        applicationRef, StringProviderFactory.proxyProvide(appModule));
  }

  /**
   * Wraps a freshly built activity map on each call. injectApplication() calls it once per
   * inject(MyApplication).
   */
  private DispatchingAndroidInjector<Activity> activityInjectors() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(activityInjectorMap());
  }

  /**
   * Wraps a freshly built fragment map on each call. The keys are androidx Fragment classes, so
   * only androidx fragments are dispatched here.
   */
  private DispatchingAndroidInjector<Fragment> fragmentInjectors() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
  }

  /**
   * Wraps the single-entry service map built by serviceInjectorMap().
   */
  private DispatchingAndroidInjector<Service> serviceInjectors() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(serviceInjectorMap());
  }

  /**
   * The keys are the underscore-suffixed activity classes. The dispatcher matches an instance by
   * its exact runtime class, so an instance of any other class finds no injector in this map.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      activityInjectorMap() {
    // The size hint of 17 equals the number of put calls below, and it only presizes the map. The
    // raw (Provider) casts let each typed builder provider sit under the map's wildcard value
    // type, at the cost of compile-time type checking. Adding an activity takes a provider field,
    // an assignment in initialize() and a put here.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(17)
        .put(SplashActivity_.class, (Provider) splashInjectorFactory)
        .put(WalkThroughActivity_.class, (Provider) walkThroughInjectorFactory)
        .put(SettingUnitActivity_.class, (Provider) settingUnitInjectorFactory)
        .put(MainActivity_.class, (Provider) mainInjectorFactory)
        .put(FilterSelectionActivity_.class, (Provider) filterSelectionInjectorFactory)
        .put(AutoCompleteActivity_.class, (Provider) autoCompleteInjectorFactory)
        .put(ProductListActivity_.class, (Provider) productListInjectorFactory)
        .put(ProductSelectorActivity_.class, (Provider) productSelectorInjectorFactory)
        .put(ProductWishlistActivity_.class, (Provider) productWishlistInjectorFactory)
        .put(ProductDetailsActivity_.class, (Provider) productDetailsInjectorFactory)
        .put(WebViewActivity_.class, (Provider) webViewInjectorFactory)
        .put(NotificationListActivity_.class, (Provider) notificationListInjectorFactory)
        .put(OnlineWebViewDetailActivity_.class, (Provider) onlineWebViewInjectorFactory)
        .put(AdvanceFilterActivity_.class, (Provider) advanceFilterInjectorFactory)
        .put(EnquiryActivity_.class, (Provider) enquiryInjectorFactory)
        .put(SettingsActivity_.class, (Provider) settingsInjectorFactory)
        .put(ContactsActivity_.class, (Provider) contactsInjectorFactory)
        .build();
  }

  /**
   * The map has six entries. SettingsComponent is keyed here as a fragment class next to the five
   * ViewBindingStateSetter fragments.
   */
  private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
      fragmentInjectorMap() {
    return MapBuilder
        .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
        .put(HomeFragment.class, (Provider) homeInjectorFactory)
        .put(WalkthroughFragment.class, (Provider) walkthroughFragmentInjectorFactory)
        .put(TireImageFragment.class, (Provider) tireImageInjectorFactory)
        .put(SizeSelectionFragment.class, (Provider) sizeSelectionInjectorFactory)
        .put(CalculatorFragment.class, (Provider) calculatorInjectorFactory)
        .put(SettingsComponent.class, (Provider) settingsComponentInjectorFactory)
        .build();
  }

  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
      serviceInjectorMap() {
    // Collections.singletonMap yields an immutable one-entry map. Adding a second service
    // therefore means switching to a MapBuilder, as the other two maps do.
    return Collections
        .<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>singletonMap(
            FirebaseNotificationService.class, (Provider) firebaseServiceInjectorFactory);
  }

  /**
   * Every field is built here once, in dependency order. Each create() call keeps the provider
   * objects it is handed, so a field must be assigned before any later line passes it on. Moving
   * the preferenceHelperProvider assignment below SplashPresenterFactory.create, for example, would
   * give that factory a null it only trips over at first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder builder) {
    // The 24 injector providers built here read no builder field. Each get() only creates a nested
    // builder, so these assignments can stay at the top, ahead of the ordered provider chain
    // further down.
    this.splashInjectorFactory =
        new Provider<SplashActivityInjector.Builder>() {
          @Override
          public SplashActivityInjector.Builder get() {
            return new SplashActivityInjectorBuilder();
          }
        };

    this.walkThroughInjectorFactory =
        new Provider<WalkThroughActivityInjector.Builder>() {
          @Override
          public WalkThroughActivityInjector.Builder get() {
            return new WalkThroughActivityInjectorBuilder();
          }
        };

    this.settingUnitInjectorFactory =
        new Provider<SettingUnitActivityInjector.Builder>() {
          @Override
          public SettingUnitActivityInjector.Builder get() {
            return new SettingUnitActivityInjectorBuilder();
          }
        };

    this.mainInjectorFactory =
        new Provider<MainActivityInjector.Builder>() {
          @Override
          public MainActivityInjector.Builder get() {
            return new MainActivityInjectorBuilder();
          }
        };

    this.filterSelectionInjectorFactory =
        new Provider<FilterSelectionActivityInjector.Builder>() {
          @Override
          public FilterSelectionActivityInjector.Builder get() {
            return new FilterSelectionActivityInjectorBuilder();
          }
        };

    this.autoCompleteInjectorFactory =
        new Provider<AutoCompleteActivityInjector.Builder>() {
          @Override
          public AutoCompleteActivityInjector.Builder get() {
            return new AutoCompleteActivityInjectorBuilder();
          }
        };

    this.productListInjectorFactory =
        new Provider<ProductListActivityInjector.Builder>() {
          @Override
          public ProductListActivityInjector.Builder get() {
            return new ProductListActivityInjectorBuilder();
          }
        };

    this.productSelectorInjectorFactory =
        new Provider<ProductSelectorActivityInjector.Builder>() {
          @Override
          public ProductSelectorActivityInjector.Builder get() {
            return new ProductSelectorActivityInjectorBuilder();
          }
        };

    this.productWishlistInjectorFactory =
        new Provider<ProductWishlistActivityInjector.Builder>() {
          @Override
          public ProductWishlistActivityInjector.Builder get() {
            return new ProductWishlistActivityInjectorBuilder();
          }
        };

    this.productDetailsInjectorFactory =
        new Provider<ProductDetailsActivityInjector.Builder>() {
          @Override
          public ProductDetailsActivityInjector.Builder get() {
            return new ProductDetailsActivityInjectorBuilder();
          }
        };

    this.webViewInjectorFactory =
        new Provider<WebViewActivityInjector.Builder>() {
          @Override
          public WebViewActivityInjector.Builder get() {
            return new WebViewActivityInjectorBuilder();
          }
        };

    this.notificationListInjectorFactory =
        new Provider<NotificationListActivityInjector.Builder>() {
          @Override
          public NotificationListActivityInjector.Builder get() {
            return new NotificationListActivityInjectorBuilder();
          }
        };

    this.onlineWebViewInjectorFactory =
        new Provider<OnlineWebViewDetailActivityInjector.Builder>() {
          @Override
          public OnlineWebViewDetailActivityInjector.Builder get() {
            // OnlineWebViewActivityInjectorBuilder builds OnlineWebViewDetailActivityInjectorImpl.
            // The two names differ, but they serve the same OnlineWebViewDetailActivity_ key.
            return new OnlineWebViewActivityInjectorBuilder();
          }
        };

    this.advanceFilterInjectorFactory =
        new Provider<AdvanceFilterActivityInjector.Builder>() {
          @Override
          public AdvanceFilterActivityInjector.Builder get() {
            return new AdvanceFilterActivityInjectorBuilder();
          }
        };

    this.enquiryInjectorFactory =
        new Provider<EnquiryActivityInjector.Builder>() {
          @Override
          public EnquiryActivityInjector.Builder get() {
            return new EnquiryActivityInjectorBuilder();
          }
        };

    this.settingsInjectorFactory =
        new Provider<SettingsActivityInjector.Builder>() {
          @Override
          public SettingsActivityInjector.Builder get() {
            return new SettingsActivityInjectorBuilder();
          }
        };

    this.contactsInjectorFactory =
        new Provider<ContactsActivityInjector.Builder>() {
          @Override
          public ContactsActivityInjector.Builder get() {
            return new ContactsActivityInjectorBuilder();
          }
        };

    // HomeFragment is served by the MainFragmentInjectorBuilder and MainFragmentInjectorImpl pair,
    // which is unrelated to MainActivityInjectorImpl.
    this.homeInjectorFactory =
        new Provider<HomeFragmentInjector.Builder>() {
          @Override
          public HomeFragmentInjector.Builder get() {
            return new MainFragmentInjectorBuilder();
          }
        };

    // The WalkthroughFragment builder, WalkThroughFragmentInjectorBuilder, is a separate class
    // from WalkThroughActivityInjectorBuilder, which the activity entry above uses.
    this.walkthroughFragmentInjectorFactory =
        new Provider<WalkthroughFragmentInjector.Builder>() {
          @Override
          public WalkthroughFragmentInjector.Builder get() {
            return new WalkThroughFragmentInjectorBuilder();
          }
        };

    // TireImageFragment is served by the ProductFragmentInjectorBuilder and
    // ProductFragmentInjectorImpl pair.
    this.tireImageInjectorFactory =
        new Provider<TireImageFragmentInjector.Builder>() {
          @Override
          public TireImageFragmentInjector.Builder get() {
            return new ProductFragmentInjectorBuilder();
          }
        };

    // SizeSelectionFragment is served by the ProductSelectorFragmentInjectorBuilder pair, which is
    // distinct from the ProductSelectorActivity_ injector.
    this.sizeSelectionInjectorFactory =
        new Provider<SizeSelectionFragmentInjector.Builder>() {
          @Override
          public SizeSelectionFragmentInjector.Builder get() {
            return new ProductSelectorFragmentInjectorBuilder();
          }
        };

    // CalculatorFragment is served by the AdminFragmentInjectorBuilder and
    // AdminFragmentInjectorImpl pair.
    this.calculatorInjectorFactory =
        new Provider<CalculatorFragmentInjector.Builder>() {
          @Override
          public CalculatorFragmentInjector.Builder get() {
            return new AdminFragmentInjectorBuilder();
          }
        };

    // SettingsComponent is served by the SettingsFragmentInjectorBuilder pair, which is separate
    // from SettingsActivityInjectorBuilder for SettingsActivity_.
    this.settingsComponentInjectorFactory =
        new Provider<SettingsComponentInjector.Builder>() {
          @Override
          public SettingsComponentInjector.Builder get() {
            return new SettingsFragmentInjectorBuilder();
          }
        };

    this.firebaseServiceInjectorFactory =
        new Provider<FirebaseNotificationServiceInjector.Builder>() {
          @Override
          public FirebaseNotificationServiceInjector.Builder get() {
            return new FirebaseServiceInjectorBuilder();
          }
        };

    // The builder's Application is non-null here because build() rejects a missing one before this
    // constructor runs. Every later get() returns that same object.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Takes the preferences name from builder.appModule. createHelper() later reads the same
    // module through the appModule field.
    this.sharedPreferencesNameProvider = StringProviderFactory.create(builder.appModule);
    // Combines the Application and the name provider. It must come after both lines above, because
    // the create call keeps the two provider objects.
    this.appPreferenceHelperProvider = CacheFactory.create(this.applicationProvider, sharedPreferencesNameProvider);
    // DoubleCheck memoizes: the first get() builds the PreferenceHelper, and every later get(), on
    // any thread, returns that same instance for the component's life. Only that first call runs
    // SessionFactory and, through it, appPreferenceHelperProvider.
    this.preferenceHelperProvider =
        DoubleCheck.provider(
            SessionFactory.create(
                builder.appModule, this.appPreferenceHelperProvider));
    // Keeps preferenceHelperProvider, so it has to come after that assignment.
    this.splashPresenterProvider = SplashPresenterFactory.create(preferenceHelperProvider);
    // The network providers follow this order because each one is passed into the next:
    // okHttpClientProvider feeds retrofitProvider, which feeds apiRetrofitProvider, which feeds
    // apiServiceProvider. Every link is memoized, so the app holds exactly one instance of each.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            OkHttpClientFactory.create(
                builder.httpModule, this.applicationProvider));
    // Besides the memoized client, NetworkClientFactory receives applicationProvider.
    // builder.networkModule is the default NetworkModule here, because this builder offers no
    // setter for it.
    this.retrofitProvider =
        DoubleCheck.provider(
            NetworkClientFactory.create(
                builder.networkModule, this.applicationProvider, this.okHttpClientProvider));
    this.apiRetrofitProvider =
        DoubleCheck.provider(
            RepositoryFactory.create(
                builder.networkModule, this.retrofitProvider));
    this.apiServiceProvider =
        DoubleCheck.provider(
            DataSourceFactory.create(
                builder.networkModule, this.apiRetrofitProvider));
    // Both helpers take apiServiceProvider and preferenceHelperProvider and must therefore follow both
    // assignments. Neither is memoized here, so whatever their get() returns is used afresh each
    // time.
    this.mainViewModelProvider =
        MainPresenterFactory.create(this.apiServiceProvider, this.preferenceHelperProvider);
    this.cacheCleanerProvider =
        ServiceFactory.create(this.apiServiceProvider, this.preferenceHelperProvider);
    // Not memoized: every get() opens its own counted Realm reference, which its holder closes.
    this.realmInstanceProvider =
        RealmFactory.create(builder.appModule);
    // The three Realm-backed helpers share realmInstanceProvider and must follow its assignment.
    // They become view-model map entries in the next statement.
    this.autoCompleteHelper = RealmRepositoryFactory.create(realmInstanceProvider);
    this.productListHelper = ProductListProvider.create(realmInstanceProvider);
    this.productSelectorHelper =
        ProductSelectorFactory.create(realmInstanceProvider);
    // The map provider has seven entries, matching the size hint. Each key is a class and each
    // value is a provider cast raw to fit the ViewModel value type. The PdfDownloader entry alone
    // takes no component provider; it comes from ProductDetailsProvider.getInstance().
    this.viewModelFactory =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(
                this.viewModelProviders =
                    MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(
                            7)
                        .put(SplashPresenter.class, (Provider) this.splashPresenterProvider)
                        .put(MainViewModel.class, (Provider) this.mainViewModelProvider)
                        .put(
                            CacheCleaner.class,
                            (Provider) this.cacheCleanerProvider)
                        .put(
                            FilterQueryBuilder.class,
                            (Provider) this.autoCompleteHelper)
                        .put(TireSizeFilter.class, (Provider) this.productListHelper)
                        .put(
                            ProductSelectorViewModel.class,
                            (Provider) this.productSelectorHelper)
                        .put(
                            PdfDownloader.class,
                            (Provider) ProductDetailsProvider.getInstance())
                        .build()));
    // Memoized, so every injector receives the same Navigator through navigatorProvider.
    this.navigatorProvider =
        DoubleCheck.provider(ConfigFactory.create(builder.appModule));
    // builder.application is non-null, so applicationRef is non-null once construction ends. Both
    // fields are first read after initialize() returns.
    this.applicationRef = builder.application;
    this.appModule = builder.appModule;
  }

  /**
   * Builds one dispatcher for each of activities, fragments and services, and stores them on the
   * application through InjectorSetter. Calling it again hands over new dispatcher objects that
   * are backed by the same provider fields.
   */
  private MyApplication injectApplication(MyApplication myApplication) {
    InjectorSetter.setActivityInjector(myApplication, activityInjectors());
    InjectorSetter.setFragmentInjector(myApplication, fragmentInjectors());
    InjectorSetter.setServiceInjector(myApplication, serviceInjectors());
    return myApplication;
  }

  /**
   * The public entry point. It discards the returned application, because injection works by
   * mutating the passed object.
   */
  @Override
  public void inject(MyApplication myApplication) {
    injectApplication(myApplication);
  }

  /**
   * Reachable only through AppComponentBuilder.build(), which has already defaulted the modules
   * and checked the Application.
   */
  private AppComponent(AppComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Injects the notification service with the shared PreferenceHelper, Navigator and view-model
   * factory. The builder argument is not kept; the seeded service was only checked for presence.
   */
  private final class FirebaseServiceInjectorImpl
      implements FirebaseNotificationServiceInjector {
    /**
     * Ignores the builder it receives. Every value it injects is read from the outer component
     * when inject() runs.
     */
    private FirebaseServiceInjectorImpl(FirebaseServiceInjectorBuilder builder) {}

    @Override
    public void inject(FirebaseNotificationService instance) {
      injectMembers_com_dravilor_ui_main_notifications_FirebaseNotificationService(instance);
    }

    private FirebaseNotificationService injectMembers_com_dravilor_ui_main_notifications_FirebaseNotificationService(
        FirebaseNotificationService instance) {
      // All three get() calls here return memoized instances, so every injected service shares the
      // PreferenceHelper, Navigator and view-model factory used by the fragments.
      NotificationServiceInjector.injectPreferenceHelper(
          instance, AppComponent.this.preferenceHelperProvider.get());
      NotificationServiceInjector.injectUtils(
          instance, navigatorProvider.get());
      NotificationServiceInjector.injectViewModelFactory(
          instance, viewModelFactory.get());
      return instance;
    }
  }

  /**
   * build() requires that seedInstance ran first. The stored service is read only by that presence
   * check.
   */
  private final class FirebaseServiceInjectorBuilder
      extends FirebaseNotificationServiceInjector.Builder {
    private FirebaseNotificationService service;

    @Override
    public FirebaseNotificationServiceInjector build() {
      // Fires only when seedInstance was never called. The message is built from the class's
      // canonical name, so it names FirebaseNotificationService.
      if (service == null) {
        throw new IllegalStateException(FirebaseNotificationService.class.getCanonicalName() + " must be set");
      }
      return new FirebaseServiceInjectorImpl(this);
    }

    @Override
    public void seedInstance(FirebaseNotificationService instance) {
      // checkNotNull rejects a null seed right away, so a null never reaches build(). build()'s
      // own check catches only a skipped seed.
      this.service = checkNotNull(instance);
    }
  }

  /**
   * Injector for SettingsComponent. Through SettingsInjector it sets its own realm reference,
   * the shared PreferenceHelper, Navigator and view-model factory. Unlike the other fragment injectors, it
   * passes no Application.
   */
  private final class SettingsFragmentInjectorImpl
      implements SettingsComponentInjector {
    private SettingsFragmentInjectorImpl(SettingsFragmentInjectorBuilder builder) {}

    @Override
    public void inject(SettingsComponent instance) {
      injectMembers_com_dravilor_ui_main_settings_fragment_SettingsComponent(instance);
    }

    private SettingsComponent injectMembers_com_dravilor_ui_main_settings_fragment_SettingsComponent(
        SettingsComponent instance) {
      // Each inject call takes a new reference from realmInstanceProvider. The same
      // SettingsComponent injected twice therefore receives two references, one per call.
      SettingsInjector.setRealm(
          instance, AppComponent.this.realmInstanceProvider.get());
      SettingsInjector.setPreferenceHelper(
          instance, AppComponent.this.preferenceHelperProvider.get());
      SettingsInjector.setLauncher(
          instance, AppComponent.this.navigatorProvider.get());
      SettingsInjector.setViewModelFactory(
          instance, viewModelFactory.get());
      return instance;
    }
  }

  /**
   * Stores the SettingsComponent only for build()'s presence check. SettingsFragmentInjectorImpl
   * never reads it.
   */
  private final class SettingsFragmentInjectorBuilder
      extends SettingsComponentInjector.Builder {
    private SettingsComponent settingsComponent;

    @Override
    public SettingsComponentInjector build() {
      if (settingsComponent == null) {
        throw new IllegalStateException(SettingsComponent.class.getCanonicalName() + " must be set");
      }
      return new SettingsFragmentInjectorImpl(this);
    }

    @Override
    public void seedInstance(SettingsComponent instance) {
      this.settingsComponent = checkNotNull(instance);
    }
  }

  /**
   * Injector for CalculatorFragment. The fragment injectors share one shape through
   * ViewBindingStateSetter: the memoized view-model factory, Navigator, the shared PreferenceHelper,
   * its own realm reference and the Application. The Application is taken from applicationRef,
   * not from applicationProvider.
   */
  private final class AdminFragmentInjectorImpl implements CalculatorFragmentInjector {
    private AdminFragmentInjectorImpl(AdminFragmentInjectorBuilder builder) {}

    @Override
    public void inject(CalculatorFragment instance) {
      injectMembers_com_dravilor_ui_main_calculator_CalculatorFragment(instance);
    }

    private CalculatorFragment injectMembers_com_dravilor_ui_main_calculator_CalculatorFragment(
        CalculatorFragment instance) {
      // These five calls run each time inject() is called, not when the injector is built, so they
      // see the providers exactly as initialize() left them.
      ViewBindingStateSetter.setFactory(
          instance, viewModelFactory.get());
      ViewBindingStateSetter.setLauncher(
          instance, navigatorProvider.get());
      ViewBindingStateSetter.setPreferenceHelper(
          instance, preferenceHelperProvider.get());
      ViewBindingStateSetter.setRealm(
          instance, AppComponent.this.realmInstanceProvider.get());
      // applicationRef holds the same object that applicationProvider yields, so fragments and the
      // network factories see one Application.
      ViewBindingStateSetter.setApplication(
          instance, AppComponent.this.applicationRef);
      return instance;
    }
  }

  /**
   * Same contract as the other nested builders: seed first, then build. A null seed fails inside
   * seedInstance through checkNotNull.
   */
  private final class AdminFragmentInjectorBuilder
      extends CalculatorFragmentInjector.Builder {
    private CalculatorFragment fragment;

    @Override
    public CalculatorFragmentInjector build() {
      if (fragment == null) {
        throw new IllegalStateException(CalculatorFragment.class.getCanonicalName() + " must be set");
      }
      return new AdminFragmentInjectorImpl(this);
    }

    @Override
    public void seedInstance(CalculatorFragment instance) {
      this.fragment = checkNotNull(instance);
    }
  }

  /**
   * Serves SizeSelectionFragment through sizeSelectionInjectorFactory. It makes the same five
   * ViewBindingStateSetter calls, in the same order, as AdminFragmentInjectorImpl.
   */
  private final class ProductSelectorFragmentInjectorImpl
      implements SizeSelectionFragmentInjector {
    private ProductSelectorFragmentInjectorImpl(ProductSelectorFragmentInjectorBuilder builder) {}

    @Override
    public void inject(SizeSelectionFragment instance) {
      injectMembers_com_dravilor_ui_product_selector_size_SizeSelectionFragment(instance);
    }

    private SizeSelectionFragment injectMembers_com_dravilor_ui_product_selector_size_SizeSelectionFragment(
        SizeSelectionFragment instance) {
      ViewBindingStateSetter.setFactory(
          instance, viewModelFactory.get());
      ViewBindingStateSetter.setLauncher(
          instance, navigatorProvider.get());
      ViewBindingStateSetter.setPreferenceHelper(
          instance, preferenceHelperProvider.get());
      // Opens a separate realm reference on each inject call, while the other four values are
      // shared.
      ViewBindingStateSetter.setRealm(
          instance, AppComponent.this.realmInstanceProvider.get());
      ViewBindingStateSetter.setApplication(
          instance, AppComponent.this.applicationRef);
      return instance;
    }
  }

  /**
   * Holds the SizeSelectionFragment only so build() can check that it was seeded.
   */
  private final class ProductSelectorFragmentInjectorBuilder
      extends SizeSelectionFragmentInjector.Builder {
    private SizeSelectionFragment fragment;

    @Override
    public SizeSelectionFragmentInjector build() {
      if (fragment == null) {
        throw new IllegalStateException(SizeSelectionFragment.class.getCanonicalName() + " must be set");
      }
      return new ProductSelectorFragmentInjectorImpl(this);
    }

    @Override
    public void seedInstance(SizeSelectionFragment instance) {
      this.fragment = checkNotNull(instance);
    }
  }

  /**
   * Serves TireImageFragment through tireImageInjectorFactory. It injects the same five values as
   * the other ViewBindingStateSetter fragment injectors.
   */
  private final class ProductFragmentInjectorImpl implements TireImageFragmentInjector {
    private ProductFragmentInjectorImpl(ProductFragmentInjectorBuilder builder) {}

    @Override
    public void inject(TireImageFragment instance) {
      injectMembers_com_dravilor_common_pattern_image_TireImageFragment(instance);
    }

    private TireImageFragment injectMembers_com_dravilor_common_pattern_image_TireImageFragment(
        TireImageFragment instance) {
      ViewBindingStateSetter.setFactory(
          instance, viewModelFactory.get());
      ViewBindingStateSetter.setLauncher(
          instance, navigatorProvider.get());
      ViewBindingStateSetter.setPreferenceHelper(
          instance, preferenceHelperProvider.get());
      ViewBindingStateSetter.setRealm(
          instance, AppComponent.this.realmInstanceProvider.get());
      ViewBindingStateSetter.setApplication(
          instance, AppComponent.this.applicationRef);
      return instance;
    }
  }

  /**
   * Stores the seeded TireImageFragment only for build()'s presence check.
   */
  private final class ProductFragmentInjectorBuilder
      extends TireImageFragmentInjector.Builder {
    private TireImageFragment fragment;

    @Override
    public TireImageFragmentInjector build() {
      if (fragment == null) {
        throw new IllegalStateException(TireImageFragment.class.getCanonicalName() + " must be set");
      }
      return new ProductFragmentInjectorImpl(this);
    }

    @Override
    public void seedInstance(TireImageFragment instance) {
      this.fragment = checkNotNull(instance);
    }
  }

  /**
   * Serves WalkthroughFragment through walkthroughFragmentInjectorFactory. It is separate from
   * WalkThroughActivityInjectorImpl, which uses createHelper() and passes no Application.
   */
  private final class WalkThroughFragmentInjectorImpl
      implements WalkthroughFragmentInjector {
    private WalkThroughFragmentInjectorImpl(WalkThroughFragmentInjectorBuilder builder) {}

    @Override
    public void inject(WalkthroughFragment instance) {
      injectMembers_com_dravilor_ui_walkthrough_WalkthroughFragment(instance);
    }

    private WalkthroughFragment injectMembers_com_dravilor_ui_walkthrough_WalkthroughFragment(
        WalkthroughFragment instance) {
      ViewBindingStateSetter.setFactory(
          instance, viewModelFactory.get());
      ViewBindingStateSetter.setLauncher(
          instance, navigatorProvider.get());
      ViewBindingStateSetter.setPreferenceHelper(
          instance, preferenceHelperProvider.get());
      ViewBindingStateSetter.setRealm(
          instance, AppComponent.this.realmInstanceProvider.get());
      ViewBindingStateSetter.setApplication(
          instance, AppComponent.this.applicationRef);
      return instance;
    }
  }

  /**
   * Stores the seeded WalkthroughFragment only for build()'s presence check.
   */
  private final class WalkThroughFragmentInjectorBuilder
      extends WalkthroughFragmentInjector.Builder {
    private WalkthroughFragment fragment;

    @Override
    public WalkthroughFragmentInjector build() {
      if (fragment == null) {
        throw new IllegalStateException(WalkthroughFragment.class.getCanonicalName() + " must be set");
      }
      return new WalkThroughFragmentInjectorImpl(this);
    }

    @Override
    public void seedInstance(WalkthroughFragment instance) {
      this.fragment = checkNotNull(instance);
    }
  }

  /**
   * Serves HomeFragment through homeInjectorFactory. Like the other fragment injectors, it
   * receives the shared PreferenceHelper rather than a fresh one.
   */
  private final class MainFragmentInjectorImpl implements HomeFragmentInjector {
    private MainFragmentInjectorImpl(MainFragmentInjectorBuilder builder) {}

    @Override
    public void inject(HomeFragment instance) {
      injectMembers_com_dravilor_ui_main_cache_HomeFragment(instance);
    }

    private HomeFragment injectMembers_com_dravilor_ui_main_cache_HomeFragment(
        HomeFragment instance) {
      ViewBindingStateSetter.setFactory(
          instance, viewModelFactory.get());
      ViewBindingStateSetter.setLauncher(
          instance, navigatorProvider.get());
      ViewBindingStateSetter.setPreferenceHelper(
          instance, preferenceHelperProvider.get());
      ViewBindingStateSetter.setRealm(
          instance, AppComponent.this.realmInstanceProvider.get());
      // HomeFragment receives the same Application object as every other ViewBindingStateSetter
      // fragment.
      ViewBindingStateSetter.setApplication(
          instance, AppComponent.this.applicationRef);
      return instance;
    }
  }

  /**
   * Stores the seeded HomeFragment only so that build() can reject an unseeded builder.
   */
  private final class MainFragmentInjectorBuilder extends HomeFragmentInjector.Builder {
    private HomeFragment fragment;

    @Override
    public HomeFragmentInjector build() {
      if (fragment == null) {
        throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
      }
      return new MainFragmentInjectorImpl(this);
    }

    @Override
    public void seedInstance(HomeFragment instance) {
      this.fragment = checkNotNull(instance);
    }
  }

  /**
   * The activity injectors share one shape through ViewBindingFactorySetter: the memoized
   * view-model factory and Navigator, their own realm reference, plus a PreferenceHelper from createHelper()
   * that is new for each activity. Activities are given no Application here.
   */
  private final class ContactsActivityInjectorImpl
      implements ContactsActivityInjector {
    private ContactsActivityInjectorImpl(ContactsActivityInjectorBuilder builder) {}

    @Override
    public void inject(ContactsActivity_ instance) {
      injectMembers_com_dravilor_ui_main_contacts_ContactsActivity_(instance);
    }

    private ContactsActivity_ injectMembers_com_dravilor_ui_main_contacts_ContactsActivity_(
        ContactsActivity_ instance) {
      ViewBindingFactorySetter.setFactory(
          instance, viewModelFactory.get());
      ViewBindingFactorySetter.setLauncher(
          instance, navigatorProvider.get());
      ViewBindingFactorySetter.setRealm(
          instance, AppComponent.this.realmInstanceProvider.get());
      // createHelper() runs on each inject call. For example, opening ContactsActivity_ twice
      // yields two separate AppPreferenceHelper objects, while both instances share one view-model
      // factory and one Navigator.
      ViewBindingFactorySetter.setPreferenceHelper(
              instance, createHelper());
      return instance;
    }
  }

  /**
   * Follows the pattern of the other nested builders: a non-null seed is required before build(),
   * and the stored activity is never read after that check.
   */
  private final class ContactsActivityInjectorBuilder extends ContactsActivityInjector.Builder {
    private ContactsActivity_ activity;

    @Override
    public ContactsActivityInjector build() {
      if (activity == null) {
        throw new IllegalStateException(ContactsActivity_.class.getCanonicalName() + " must be set");
      }
      return new ContactsActivityInjectorImpl(this);
    }

    @Override
    public void seedInstance(ContactsActivity_ instance) {
      this.activity = checkNotNull(instance);
    }
  }

  /**
   * Keyed by SettingsActivity_ in activityInjectorMap. It differs from
   * SettingsFragmentInjectorImpl, which serves SettingsComponent with the shared PreferenceHelper
   * instead of createHelper().
   */
  private final class SettingsActivityInjectorImpl
      implements SettingsActivityInjector {
    private SettingsActivityInjectorImpl(SettingsActivityInjectorBuilder builder) {}

    @Override
    public void inject(SettingsActivity_ instance) {
      injectMembers_com_dravilor_ui_main_settings_SettingsActivity_(instance);
    }

    private SettingsActivity_ injectMembers_com_dravilor_ui_main_settings_SettingsActivity_(
        SettingsActivity_ instance) {
      ViewBindingFactorySetter.setFactory(
          instance, viewModelFactory.get());
      ViewBindingFactorySetter.setLauncher(
          instance, navigatorProvider.get());
      ViewBindingFactorySetter.setRealm(
          instance, AppComponent.this.realmInstanceProvider.get());
      // A fresh AppPreferenceHelper per activity, built from applicationRef and appModule.
      ViewBindingFactorySetter.setPreferenceHelper(
              instance, createHelper());
      return instance;
    }
  }

  private final class SettingsActivityInjectorBuilder
      extends SettingsActivityInjector.Builder {
    private SettingsActivity_ activity;

    @Override
    public SettingsActivityInjector build() {
      if (activity == null) {
        throw new IllegalStateException(SettingsActivity_.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivityInjectorImpl(this);
    }

    @Override
    public void seedInstance(SettingsActivity_ instance) {
      this.activity = checkNotNull(instance);
    }
  }

  /**
   * Keyed by EnquiryActivity_. It makes the same four ViewBindingFactorySetter calls, in the same
   * order, as ContactsActivityInjectorImpl.
   */
  private final class EnquiryActivityInjectorImpl implements EnquiryActivityInjector {
    private EnquiryActivityInjectorImpl(EnquiryActivityInjectorBuilder builder) {}

    @Override
    public void inject(EnquiryActivity_ instance) {
      injectMembers_com_dravilor_ui_product_details_enquiry_EnquiryActivity_(instance);
    }

    private EnquiryActivity_ injectMembers_com_dravilor_ui_product_details_enquiry_EnquiryActivity_(
        EnquiryActivity_ instance) {
      ViewBindingFactorySetter.setFactory(
          instance, viewModelFactory.get());
      ViewBindingFactorySetter.setLauncher(
          instance, navigatorProvider.get());
      ViewBindingFactorySetter.setRealm(
          instance, AppComponent.this.realmInstanceProvider.get());
      ViewBindingFactorySetter.setPreferenceHelper(
              instance, createHelper());
      return instance;
    }
  }

  private final class EnquiryActivityInjectorBuilder
      extends EnquiryActivityInjector.Builder {
    private EnquiryActivity_ activity;

    @Override
    public EnquiryActivityInjector build() {
      if (activity == null) {
        throw new IllegalStateException(EnquiryActivity_.class.getCanonicalName() + " must be set");
      }
      return new EnquiryActivityInjectorImpl(this);
    }

    @Override
    public void seedInstance(EnquiryActivity_ instance) {
      this.activity = checkNotNull(instance);
    }
  }

  /**
   * Keyed by AdvanceFilterActivity_. It injects the memoized factory and Navigator, a new realm
   * reference and a new AppPreferenceHelper.
   */
  private final class AdvanceFilterActivityInjectorImpl
      implements AdvanceFilterActivityInjector {
    private AdvanceFilterActivityInjectorImpl(AdvanceFilterActivityInjectorBuilder builder) {}

    @Override
    public void inject(AdvanceFilterActivity_ instance) {
      injectMembers_com_dravilor_ui_filter_advancefilter_AdvanceFilterActivity_(instance);
    }

    private AdvanceFilterActivity_ injectMembers_com_dravilor_ui_filter_advancefilter_AdvanceFilterActivity_(
        AdvanceFilterActivity_ instance) {
      ViewBindingFactorySetter.setFactory(
          instance, viewModelFactory.get());
      ViewBindingFactorySetter.setLauncher(
          instance, navigatorProvider.get());
      ViewBindingFactorySetter.setRealm(
          instance, AppComponent.this.realmInstanceProvider.get());
      ViewBindingFactorySetter.setPreferenceHelper(
              instance, createHelper());
      return instance;
    }
  }

  private final class AdvanceFilterActivityInjectorBuilder
      extends AdvanceFilterActivityInjector.Builder {
    private AdvanceFilterActivity_ activity;

    @Override
    public AdvanceFilterActivityInjector build() {
      if (activity == null) {
        throw new IllegalStateException(AdvanceFilterActivity_.class.getCanonicalName() + " must be set");
      }
      return new AdvanceFilterActivityInjectorImpl(this);
    }

    @Override
    public void seedInstance(AdvanceFilterActivity_ instance) {
      this.activity = checkNotNull(instance);
    }
  }

  /**
   * Keyed by OnlineWebViewDetailActivity_. Its builder is OnlineWebViewActivityInjectorBuilder,
   * the class that onlineWebViewInjectorFactory returns.
   */
  private final class OnlineWebViewDetailActivityInjectorImpl
      implements OnlineWebViewDetailActivityInjector {
    private OnlineWebViewDetailActivityInjectorImpl(OnlineWebViewActivityInjectorBuilder builder) {}

    @Override
    public void inject(OnlineWebViewDetailActivity_ instance) {
      injectMembers_com_dravilor_ui_webview_OnlineWebViewDetailActivity_(instance);
    }

    private OnlineWebViewDetailActivity_ injectMembers_com_dravilor_ui_webview_OnlineWebViewDetailActivity_(
        OnlineWebViewDetailActivity_ instance) {
      ViewBindingFactorySetter.setFactory(
          instance, viewModelFactory.get());
      ViewBindingFactorySetter.setLauncher(
          instance, navigatorProvider.get());
      ViewBindingFactorySetter.setRealm(
          instance, AppComponent.this.realmInstanceProvider.get());
      ViewBindingFactorySetter.setPreferenceHelper(
              instance, createHelper());
      return instance;
    }
  }

  /**
   * Builds OnlineWebViewDetailActivityInjectorImpl after checking that an
   * OnlineWebViewDetailActivity_ was seeded.
   */
  private final class OnlineWebViewActivityInjectorBuilder
      extends OnlineWebViewDetailActivityInjector.Builder {
    private OnlineWebViewDetailActivity_ activity;

    @Override
    public OnlineWebViewDetailActivityInjector build() {
      if (activity == null) {
        throw new IllegalStateException(OnlineWebViewDetailActivity_.class.getCanonicalName() + " must be set");
      }
      return new OnlineWebViewDetailActivityInjectorImpl(this);
    }

    @Override
    public void seedInstance(OnlineWebViewDetailActivity_ instance) {
      this.activity = checkNotNull(instance);
    }
  }

  /**
   * Keyed by NotificationListActivity_. Unlike the FirebaseNotificationService injector, it gets a
   * realm reference and a fresh AppPreferenceHelper instead of the shared PreferenceHelper.
   */
  private final class NotificationListActivityInjectorImpl
      implements NotificationListActivityInjector {
    private NotificationListActivityInjectorImpl(NotificationListActivityInjectorBuilder builder) {}

    @Override
    public void inject(NotificationListActivity_ instance) {
      injectMembers_com_dravilor_ui_main_notifications_NotificationListActivity_(instance);
    }

    private NotificationListActivity_ injectMembers_com_dravilor_ui_main_notifications_NotificationListActivity_(
        NotificationListActivity_ instance) {
      ViewBindingFactorySetter.setFactory(
          instance, viewModelFactory.get());
      ViewBindingFactorySetter.setLauncher(
          instance, navigatorProvider.get());
      ViewBindingFactorySetter.setRealm(
          instance, AppComponent.this.realmInstanceProvider.get());
      ViewBindingFactorySetter.setPreferenceHelper(
              instance, createHelper());
      return instance;
    }
  }

  private final class NotificationListActivityInjectorBuilder
      extends NotificationListActivityInjector.Builder {
    private NotificationListActivity_ activity;

    @Override
    public NotificationListActivityInjector build() {
      if (activity == null) {
        throw new IllegalStateException(NotificationListActivity_.class.getCanonicalName() + " must be set");
      }
      return new NotificationListActivityInjectorImpl(this);
    }

    @Override
    public void seedInstance(NotificationListActivity_ instance) {
      this.activity = checkNotNull(instance);
    }
  }

  /**
   * Keyed by WebViewActivity_, separate from the OnlineWebViewDetailActivity_ entry, though both
   * inject the same four values.
   */
  private final class WebViewActivityInjectorImpl
      implements WebViewActivityInjector {
    private WebViewActivityInjectorImpl(WebViewActivityInjectorBuilder builder) {}

    @Override
    public void inject(WebViewActivity_ instance) {
      injectMembers_com_dravilor_ui_webview_WebViewActivity_(instance);
    }

    private WebViewActivity_ injectMembers_com_dravilor_ui_webview_WebViewActivity_(
        WebViewActivity_ instance) {
      ViewBindingFactorySetter.setFactory(
          instance, viewModelFactory.get());
      ViewBindingFactorySetter.setLauncher(
          instance, navigatorProvider.get());
      ViewBindingFactorySetter.setRealm(
          instance, AppComponent.this.realmInstanceProvider.get());
      ViewBindingFactorySetter.setPreferenceHelper(
              instance, createHelper());
      return instance;
    }
  }

  private final class WebViewActivityInjectorBuilder
      extends WebViewActivityInjector.Builder {
    private WebViewActivity_ activity;

    @Override
    public WebViewActivityInjector build() {
      if (activity == null) {
        throw new IllegalStateException(WebViewActivity_.class.getCanonicalName() + " must be set");
      }
      return new WebViewActivityInjectorImpl(this);
    }

    @Override
    public void seedInstance(WebViewActivity_ instance) {
      this.activity = checkNotNull(instance);
    }
  }

  /**
   * Keyed by ProductDetailsActivity_. Its view-model factory is the shared one, whose map includes
   * the PdfDownloader entry.
   */
  private final class ProductDetailsActivityInjectorImpl
      implements ProductDetailsActivityInjector {
    private ProductDetailsActivityInjectorImpl(ProductDetailsActivityInjectorBuilder builder) {}

    @Override
    public void inject(ProductDetailsActivity_ instance) {
      injectMembers_com_dravilor_ui_product_details_ProductDetailsActivity_(instance);
    }

    private ProductDetailsActivity_ injectMembers_com_dravilor_ui_product_details_ProductDetailsActivity_(
        ProductDetailsActivity_ instance) {
      ViewBindingFactorySetter.setFactory(
          instance, viewModelFactory.get());
      ViewBindingFactorySetter.setLauncher(
          instance, navigatorProvider.get());
      ViewBindingFactorySetter.setRealm(
          instance, AppComponent.this.realmInstanceProvider.get());
      ViewBindingFactorySetter.setPreferenceHelper(
              instance, createHelper());
      return instance;
    }
  }

  private final class ProductDetailsActivityInjectorBuilder
      extends ProductDetailsActivityInjector.Builder {
    private ProductDetailsActivity_ activity;

    @Override
    public ProductDetailsActivityInjector build() {
      if (activity == null) {
        throw new IllegalStateException(ProductDetailsActivity_.class.getCanonicalName() + " must be set");
      }
      return new ProductDetailsActivityInjectorImpl(this);
    }

    @Override
    public void seedInstance(ProductDetailsActivity_ instance) {
      this.activity = checkNotNull(instance);
    }
  }

  /**
   * Keyed by ProductWishlistActivity_, with the same four injected values as the other activity
   * injectors.
   */
  private final class ProductWishlistActivityInjectorImpl
      implements ProductWishlistActivityInjector {
    private ProductWishlistActivityInjectorImpl(ProductWishlistActivityInjectorBuilder builder) {}

    @Override
    public void inject(ProductWishlistActivity_ instance) {
      injectMembers_com_dravilor_ui_product_wishlist_ProductWishlistActivity_(instance);
    }

    private ProductWishlistActivity_ injectMembers_com_dravilor_ui_product_wishlist_ProductWishlistActivity_(
        ProductWishlistActivity_ instance) {
      ViewBindingFactorySetter.setFactory(
          instance, viewModelFactory.get());
      ViewBindingFactorySetter.setLauncher(
          instance, navigatorProvider.get());
      ViewBindingFactorySetter.setRealm(
          instance, AppComponent.this.realmInstanceProvider.get());
      ViewBindingFactorySetter.setPreferenceHelper(
              instance, createHelper());
      return instance;
    }
  }

  private final class ProductWishlistActivityInjectorBuilder
      extends ProductWishlistActivityInjector.Builder {
    private ProductWishlistActivity_ activity;

    @Override
    public ProductWishlistActivityInjector build() {
      if (activity == null) {
        throw new IllegalStateException(ProductWishlistActivity_.class.getCanonicalName() + " must be set");
      }
      return new ProductWishlistActivityInjectorImpl(this);
    }

    @Override
    public void seedInstance(ProductWishlistActivity_ instance) {
      this.activity = checkNotNull(instance);
    }
  }

  /**
   * Keyed by ProductSelectorActivity_. SizeSelectionFragment is injected separately, by
   * ProductSelectorFragmentInjectorImpl.
   */
  private final class ProductSelectorActivityInjectorImpl
      implements ProductSelectorActivityInjector {
    private ProductSelectorActivityInjectorImpl(ProductSelectorActivityInjectorBuilder builder) {}

    @Override
    public void inject(ProductSelectorActivity_ instance) {
      injectMembers_com_dravilor_ui_product_selector_ProductSelectorActivity_(instance);
    }

    private ProductSelectorActivity_ injectMembers_com_dravilor_ui_product_selector_ProductSelectorActivity_(
        ProductSelectorActivity_ instance) {
      ViewBindingFactorySetter.setFactory(
          instance, viewModelFactory.get());
      ViewBindingFactorySetter.setLauncher(
          instance, navigatorProvider.get());
      ViewBindingFactorySetter.setRealm(
          instance, AppComponent.this.realmInstanceProvider.get());
      ViewBindingFactorySetter.setPreferenceHelper(
              instance, createHelper());
      return instance;
    }
  }

  private final class ProductSelectorActivityInjectorBuilder
      extends ProductSelectorActivityInjector.Builder {
    private ProductSelectorActivity_ activity;

    @Override
    public ProductSelectorActivityInjector build() {
      if (activity == null) {
        throw new IllegalStateException(ProductSelectorActivity_.class.getCanonicalName() + " must be set");
      }
      return new ProductSelectorActivityInjectorImpl(this);
    }

    @Override
    public void seedInstance(ProductSelectorActivity_ instance) {
      this.activity = checkNotNull(instance);
    }
  }

  /**
   * Keyed by ProductListActivity_. Its realm reference comes from the same provider that backs the
   * TireSizeFilter view-model entry.
   */
  private final class ProductListActivityInjectorImpl
      implements ProductListActivityInjector {
    private ProductListActivityInjectorImpl(ProductListActivityInjectorBuilder builder) {}

    @Override
    public void inject(ProductListActivity_ instance) {
      injectMembers_com_dravilor_ui_product_list_ProductListActivity_(instance);
    }

    private ProductListActivity_ injectMembers_com_dravilor_ui_product_list_ProductListActivity_(
        ProductListActivity_ instance) {
      ViewBindingFactorySetter.setFactory(
          instance, viewModelFactory.get());
      ViewBindingFactorySetter.setLauncher(
          instance, navigatorProvider.get());
      ViewBindingFactorySetter.setRealm(
          instance, AppComponent.this.realmInstanceProvider.get());
      ViewBindingFactorySetter.setPreferenceHelper(
              instance, createHelper());
      return instance;
    }
  }

  private final class ProductListActivityInjectorBuilder
      extends ProductListActivityInjector.Builder {
    private ProductListActivity_ activity;

    @Override
    public ProductListActivityInjector build() {
      if (activity == null) {
        throw new IllegalStateException(ProductListActivity_.class.getCanonicalName() + " must be set");
      }
      return new ProductListActivityInjectorImpl(this);
    }

    @Override
    public void seedInstance(ProductListActivity_ instance) {
      this.activity = checkNotNull(instance);
    }
  }

  /**
   * Keyed by AutoCompleteActivity_. Its realm reference comes from the same provider that backs
   * the FilterQueryBuilder view-model entry.
   */
  private final class AutoCompleteActivityInjectorImpl
      implements AutoCompleteActivityInjector {
    private AutoCompleteActivityInjectorImpl(AutoCompleteActivityInjectorBuilder builder) {}

    @Override
    public void inject(AutoCompleteActivity_ instance) {
      injectMembers_com_dravilor_ui_filter_autocomplete_AutoCompleteActivity_(instance);
    }

    private AutoCompleteActivity_ injectMembers_com_dravilor_ui_filter_autocomplete_AutoCompleteActivity_(
        AutoCompleteActivity_ instance) {
      ViewBindingFactorySetter.setFactory(
          instance, viewModelFactory.get());
      ViewBindingFactorySetter.setLauncher(
          instance, navigatorProvider.get());
      ViewBindingFactorySetter.setRealm(
          instance, AppComponent.this.realmInstanceProvider.get());
      ViewBindingFactorySetter.setPreferenceHelper(
              instance, createHelper());
      return instance;
    }
  }

  private final class AutoCompleteActivityInjectorBuilder extends AutoCompleteActivityInjector.Builder {
    private AutoCompleteActivity_ activity;

    @Override
    public AutoCompleteActivityInjector build() {
      if (activity == null) {
        throw new IllegalStateException(AutoCompleteActivity_.class.getCanonicalName() + " must be set");
      }
      return new AutoCompleteActivityInjectorImpl(this);
    }

    @Override
    public void seedInstance(AutoCompleteActivity_ instance) {
      this.activity = checkNotNull(instance);
    }
  }

  /**
   * Keyed by FilterSelectionActivity_, with the same four setter calls as the other activity
   * injectors.
   */
  private final class FilterSelectionActivityInjectorImpl
      implements FilterSelectionActivityInjector {
    private FilterSelectionActivityInjectorImpl(FilterSelectionActivityInjectorBuilder builder) {}

    @Override
    public void inject(FilterSelectionActivity_ instance) {
      injectMembers_com_dravilor_ui_filter_FilterSelectionActivity_(instance);
    }

    private FilterSelectionActivity_ injectMembers_com_dravilor_ui_filter_FilterSelectionActivity_(
        FilterSelectionActivity_ instance) {
      ViewBindingFactorySetter.setFactory(
          instance, viewModelFactory.get());
      ViewBindingFactorySetter.setLauncher(
          instance, navigatorProvider.get());
      ViewBindingFactorySetter.setRealm(
          instance, AppComponent.this.realmInstanceProvider.get());
      ViewBindingFactorySetter.setPreferenceHelper(
              instance, createHelper());
      return instance;
    }
  }

  private final class FilterSelectionActivityInjectorBuilder
      extends FilterSelectionActivityInjector.Builder {
    private FilterSelectionActivity_ activity;

    @Override
    public FilterSelectionActivityInjector build() {
      if (activity == null) {
        throw new IllegalStateException(FilterSelectionActivity_.class.getCanonicalName() + " must be set");
      }
      return new FilterSelectionActivityInjectorImpl(this);
    }

    @Override
    public void seedInstance(FilterSelectionActivity_ instance) {
      this.activity = checkNotNull(instance);
    }
  }

  /**
   * Keyed by MainActivity_. It is unrelated to MainFragmentInjectorImpl, which serves
   * HomeFragment.
   */
  private final class MainActivityInjectorImpl implements MainActivityInjector {
    private MainActivityInjectorImpl(MainActivityInjectorBuilder builder) {}

    @Override
    public void inject(MainActivity_ instance) {
      injectMembers_com_dravilor_ui_main_MainActivity_(instance);
    }

    private MainActivity_ injectMembers_com_dravilor_ui_main_MainActivity_(
        MainActivity_ instance) {
      ViewBindingFactorySetter.setFactory(
          instance, viewModelFactory.get());
      ViewBindingFactorySetter.setLauncher(
          instance, navigatorProvider.get());
      ViewBindingFactorySetter.setRealm(
          instance, AppComponent.this.realmInstanceProvider.get());
      ViewBindingFactorySetter.setPreferenceHelper(
              instance, createHelper());
      return instance;
    }
  }

  private final class MainActivityInjectorBuilder extends MainActivityInjector.Builder {
    private MainActivity_ activity;

    @Override
    public MainActivityInjector build() {
      if (activity == null) {
        throw new IllegalStateException(MainActivity_.class.getCanonicalName() + " must be set");
      }
      return new MainActivityInjectorImpl(this);
    }

    @Override
    public void seedInstance(MainActivity_ instance) {
      this.activity = checkNotNull(instance);
    }
  }

  /**
   * Keyed by SettingUnitActivity_. It gets its own AppPreferenceHelper, separate from the one
   * SettingsActivityInjectorImpl creates.
   */
  private final class SettingUnitActivityInjectorImpl
      implements SettingUnitActivityInjector {
    private SettingUnitActivityInjectorImpl(SettingUnitActivityInjectorBuilder builder) {}

    @Override
    public void inject(SettingUnitActivity_ instance) {
      injectMembers_com_dravilor_ui_settings_SettingUnitActivity_(instance);
    }

    private SettingUnitActivity_ injectMembers_com_dravilor_ui_settings_SettingUnitActivity_(
        SettingUnitActivity_ instance) {
      ViewBindingFactorySetter.setFactory(
          instance, viewModelFactory.get());
      ViewBindingFactorySetter.setLauncher(
          instance, navigatorProvider.get());
      ViewBindingFactorySetter.setRealm(
          instance, AppComponent.this.realmInstanceProvider.get());
      ViewBindingFactorySetter.setPreferenceHelper(
              instance, createHelper());
      return instance;
    }
  }

  private final class SettingUnitActivityInjectorBuilder
      extends SettingUnitActivityInjector.Builder {
    private SettingUnitActivity_ activity;

    @Override
    public SettingUnitActivityInjector build() {
      if (activity == null) {
        throw new IllegalStateException(SettingUnitActivity_.class.getCanonicalName() + " must be set");
      }
      return new SettingUnitActivityInjectorImpl(this);
    }

    @Override
    public void seedInstance(SettingUnitActivity_ instance) {
      this.activity = checkNotNull(instance);
    }
  }

  /**
   * Keyed by WalkThroughActivity_. It passes no Application, unlike
   * WalkThroughFragmentInjectorImpl.
   */
  private final class WalkThroughActivityInjectorImpl
      implements WalkThroughActivityInjector {
    private WalkThroughActivityInjectorImpl(WalkThroughActivityInjectorBuilder builder) {}

    @Override
    public void inject(WalkThroughActivity_ instance) {
      injectMembers_com_dravilor_ui_walkthrough_WalkThroughActivity_(instance);
    }

    private WalkThroughActivity_ injectMembers_com_dravilor_ui_walkthrough_WalkThroughActivity_(
        WalkThroughActivity_ instance) {
      ViewBindingFactorySetter.setFactory(
          instance, viewModelFactory.get());
      ViewBindingFactorySetter.setLauncher(
          instance, navigatorProvider.get());
      ViewBindingFactorySetter.setRealm(
          instance, AppComponent.this.realmInstanceProvider.get());
      ViewBindingFactorySetter.setPreferenceHelper(
              instance, createHelper());
      return instance;
    }
  }

  private final class WalkThroughActivityInjectorBuilder
      extends WalkThroughActivityInjector.Builder {
    private WalkThroughActivity_ activity;

    @Override
    public WalkThroughActivityInjector build() {
      if (activity == null) {
        throw new IllegalStateException(WalkThroughActivity_.class.getCanonicalName() + " must be set");
      }
      return new WalkThroughActivityInjectorImpl(this);
    }

    @Override
    public void seedInstance(WalkThroughActivity_ instance) {
      this.activity = checkNotNull(instance);
    }
  }

  /**
   * Keyed by SplashActivity_, the first entry put into activityInjectorMap. Insertion order does
   * not affect lookup by class.
   */
  private final class SplashActivityInjectorImpl
      implements SplashActivityInjector {
    private SplashActivityInjectorImpl(SplashActivityInjectorBuilder builder) {}

    @Override
    public void inject(SplashActivity_ instance) {
      injectMembers_com_dravilor_ui_splash_SplashActivity_(instance);
    }

    private SplashActivity_ injectMembers_com_dravilor_ui_splash_SplashActivity_(
        SplashActivity_ instance) {
      ViewBindingFactorySetter.setFactory(
          instance, viewModelFactory.get());
      ViewBindingFactorySetter.setLauncher(
          instance, navigatorProvider.get());
      ViewBindingFactorySetter.setRealm(
          instance, AppComponent.this.realmInstanceProvider.get());
      ViewBindingFactorySetter.setPreferenceHelper(
              instance, createHelper());
      return instance;
    }
  }

  /**
   * Stores the seeded SplashActivity_ only for build()'s presence check.
   */
  private final class SplashActivityInjectorBuilder
      extends SplashActivityInjector.Builder {
    private SplashActivity_ activity;

    @Override
    public SplashActivityInjector build() {
      if (activity == null) {
        throw new IllegalStateException(SplashActivity_.class.getCanonicalName() + " must be set");
      }
      return new SplashActivityInjectorImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity_ instance) {
      this.activity = checkNotNull(instance);
    }
  }

  /**
   * The only way to construct AppComponent. The three module fields have no setter in this class,
   * so build() is what fills them.
   */
  private static final class AppComponentBuilder
      implements ApplicationComponent.Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private NetworkModule networkModule;

    private Application application;

    @Override
    public ApplicationComponent build() {
      // The first build() creates default modules. A second build() on the same builder reuses
      // them, so two components from one builder share the same module objects.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Checked after the modules are defaulted. A failed build therefore leaves the default
      // modules on the builder, and a later call reuses them.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new AppComponent(this);
    }

    @Override
    public AppComponentBuilder application(Application application) {
      // checkNotNull rejects a null Application right away, so build()'s own check catches only a
      // builder on which application() was never called.
      this.application = checkNotNull(application);
      return this;
    }
  }
}
