/*
 * Wires the app's object graph by hand. The builder takes the App instance, and initialize wraps
 * each AppModule method in a lazy provider. inject then gives App a dispatching injector built
 * from a map of activity classes to injector builders. When an activity asks to be injected, its
 * builder receives the activity, and build returns that activity's members injector as an
 * AndroidInjector. That injector then pulls the singletons it needs. The providers passed to each
 * create call are positional, so their order must follow that create method.
 */
package focus.on.greekyachtingguide.di;

import android.app.Activity;

import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import focus.on.greekyachtingguide.App;
import focus.on.greekyachtingguide.App_MembersInjector;
import focus.on.greekyachtingguide.db.CartPresenter;
import focus.on.greekyachtingguide.db.CartView;
import focus.on.greekyachtingguide.repositories.InitRepo;
import focus.on.greekyachtingguide.repositories.TranslationsRepo;
import focus.on.greekyachtingguide.repositories.UserRepo;
import focus.on.greekyachtingguide.repositories.VenueMenuRepo;
import focus.on.greekyachtingguide.repositories.VenueRepo;
import focus.on.greekyachtingguide.ui.main.MainActivity;
import focus.on.greekyachtingguide.ui.main.MainActivity_MembersInjector;
import focus.on.greekyachtingguide.ui.main.MenuListActivity;
import focus.on.greekyachtingguide.ui.main.MenuListActivity_MembersInjector;
import focus.on.greekyachtingguide.ui.main.TransMenuActivity;
import focus.on.greekyachtingguide.ui.main.TransMenuActivity_MembersInjector;
import focus.on.greekyachtingguide.ui.order.OrderAddressesPresenter;
import focus.on.greekyachtingguide.ui.order.OrderCreateAddressActivity;
import focus.on.greekyachtingguide.ui.order.OrderCreateAddressActivity_MembersInjector;
import focus.on.greekyachtingguide.ui.order.OrderCreateAddressModule;
import focus.on.greekyachtingguide.ui.order.OrderCreateAddressModule_ProvideOrderAddressesViewFactory;
import focus.on.greekyachtingguide.ui.order.OrderHistoryActivity;
import focus.on.greekyachtingguide.ui.order.OrderHistoryActivity_MembersInjector;
import focus.on.greekyachtingguide.ui.order.OrderHistoryModule;
import focus.on.greekyachtingguide.ui.order.OrderHistoryModule_ProvideCartViewFactory;
import focus.on.greekyachtingguide.ui.order.OrderHistoryModule_ProvideOrderHistoryViewFactory;
import focus.on.greekyachtingguide.ui.order.OrderHistoryPresenter_Factory;
import focus.on.greekyachtingguide.ui.rates.RatesPresenter;
import focus.on.greekyachtingguide.ui.rates.SubmitRateActivity;
import focus.on.greekyachtingguide.ui.rates.SubmitRateActivity_MembersInjector;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The component that Dagger would generate for {@link AppComponent}, written by hand because the
 * build runs no annotation processor. The singletons of {@link AppModule} are held in DoubleCheck
 * providers; each activity of {@link ActivityBuilder} gets a subcomponent that fills its fields
 * through its *_MembersInjector.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * AppModule has no fields, so one instance serves every provider.
   */
  private final AppModule appModule = new AppModule();

  /**
   * Each provider field is assigned once in initialize and read later by the anonymous providers
   * and subcomponent builders, so all must be set before any get.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<InitRepo> provideInitRepoProvider;

  private Provider<VenueMenuRepo> provideVenueMenuRepoProvider;

  private Provider<TranslationsRepo> provideTranslationsRepoProvider;

  private Provider<UserRepo> provideUserRepoProvider;

  private Provider<VenueRepo> provideVenueRepoProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new map on each call. Each entry wraps one builder instance in an InstanceFactory, so
   * every injection of that activity class goes through the same builder object. LinkedHashMap
   * keeps the order in which ActivityBuilder lists the activities.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> map =
        new LinkedHashMap<>();
    map.put(MainActivity.class, InstanceFactory.<AndroidInjector.Factory<? extends Activity>>create(new MainActivitySubcomponentBuilder()));
    map.put(MenuListActivity.class, InstanceFactory.<AndroidInjector.Factory<? extends Activity>>create(new MenuListActivitySubcomponentBuilder()));
    map.put(TransMenuActivity.class, InstanceFactory.<AndroidInjector.Factory<? extends Activity>>create(new TransMenuActivitySubcomponentBuilder()));
    map.put(OrderHistoryActivity.class, InstanceFactory.<AndroidInjector.Factory<? extends Activity>>create(new OrderHistoryActivitySubcomponentBuilder()));
    map.put(OrderCreateAddressActivity.class, InstanceFactory.<AndroidInjector.Factory<? extends Activity>>create(new OrderCreateAddressActivitySubcomponentBuilder()));
    map.put(SubmitRateActivity.class, InstanceFactory.<AndroidInjector.Factory<? extends Activity>>create(new SubmitRateActivitySubcomponentBuilder()));
    return map;
  }

  /**
   * Only wraps providers and builds nothing. Each anonymous get reads the other provider fields
   * when it runs, so their order here does not matter. For example, the first VenueRepo request
   * builds Gson, then InitRepo, then VenueRepo.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first result and returns it on later calls, including calls from
    // other threads.
    this.provideGsonProvider = DoubleCheck.provider(new Provider<Gson>() {
      @Override
      public Gson get() {
        return appModule.provideGson();
      }
    });
    this.provideRetrofitProvider = DoubleCheck.provider(new Provider<Retrofit>() {
      @Override
      public Retrofit get() {
        return appModule.provideRetrofit(provideGsonProvider.get());
      }
    });
    this.provideInitRepoProvider = DoubleCheck.provider(new Provider<InitRepo>() {
      @Override
      public InitRepo get() {
        return appModule.provideInitRepo(builder.application, provideGsonProvider.get());
      }
    });
    this.provideVenueMenuRepoProvider = DoubleCheck.provider(new Provider<VenueMenuRepo>() {
      @Override
      public VenueMenuRepo get() {
        return appModule.provideVenueMenuRepo(builder.application, provideGsonProvider.get());
      }
    });
    this.provideTranslationsRepoProvider = DoubleCheck.provider(new Provider<TranslationsRepo>() {
      @Override
      public TranslationsRepo get() {
        return appModule.provideTranslationsRepo(builder.application, provideGsonProvider.get());
      }
    });
    this.provideUserRepoProvider = DoubleCheck.provider(new Provider<UserRepo>() {
      @Override
      public UserRepo get() {
        return appModule.provideUserRepo(builder.application, provideGsonProvider.get());
      }
    });
    this.provideVenueRepoProvider = DoubleCheck.provider(new Provider<VenueRepo>() {
      @Override
      public VenueRepo get() {
        return appModule.provideVenueRepo(builder.application, provideInitRepoProvider.get());
      }
    });
  }

  @Override
  public void inject(App app) {
    // Wraps the map in a DispatchingAndroidInjector and writes it straight into App's field
    // through the static setter.
    App_MembersInjector.injectDispatchingAndroidInjector(
        app,
        DispatchingAndroidInjector_Factory.<Activity>newDispatchingAndroidInjector(
            getMapOfClassOfAndProviderOfFactoryOf()));
  }

  private static final class Builder implements AppComponent.Builder {
    private App application;

    @Override
    public AppComponent build() {
      // Fails at once if application was never called, because every repository provider reads
      // builder.application when first asked.
      if (application == null) {
        throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(App app) {
      // A null App is rejected here with a NullPointerException instead of failing later inside a
      // provider.
      this.application = Preconditions.checkNotNull(app);
      return this;
    }
  }

  /**
   * Needs nothing from the activity itself, so the seed is dropped; the returned injector only
   * pulls Gson and InitRepo.
   */
  private final class MainActivitySubcomponentBuilder extends AndroidInjector.Builder<MainActivity> {
    @Override
    public void seedInstance(MainActivity arg0) {
    }

    @Override
    public AndroidInjector<MainActivity> build() {
      // The method reference works because AndroidInjector's single inject method has the same
      // shape as injectMembers.
      return MainActivity_MembersInjector.create(provideGsonProvider, provideInitRepoProvider)::injectMembers;
    }
  }

  private final class MenuListActivitySubcomponentBuilder extends AndroidInjector.Builder<MenuListActivity> {
    @Override
    public void seedInstance(MenuListActivity arg0) {
    }

    @Override
    public AndroidInjector<MenuListActivity> build() {
      return MenuListActivity_MembersInjector.create(provideInitRepoProvider, provideGsonProvider,
          provideVenueMenuRepoProvider, provideUserRepoProvider, provideTranslationsRepoProvider)::injectMembers;
    }
  }

  private final class TransMenuActivitySubcomponentBuilder extends AndroidInjector.Builder<TransMenuActivity> {
    @Override
    public void seedInstance(TransMenuActivity arg0) {
    }

    @Override
    public AndroidInjector<TransMenuActivity> build() {
      return TransMenuActivity_MembersInjector.create(provideGsonProvider, provideInitRepoProvider,
          provideVenueRepoProvider, provideVenueMenuRepoProvider, provideUserRepoProvider,
          provideTranslationsRepoProvider)::injectMembers;
    }
  }

  private final class OrderHistoryActivitySubcomponentBuilder extends AndroidInjector.Builder<OrderHistoryActivity> {
    private OrderHistoryActivity seedInstance;

    @Override
    public void seedInstance(OrderHistoryActivity arg0) {
      // AndroidInjector.Builder.create calls seedInstance before build, and build reads this
      // field.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<OrderHistoryActivity> build() {
      // Each build call makes a new module and seed provider, so each injected activity gets views
      // bound to itself.
      final OrderHistoryModule orderHistoryModule = new OrderHistoryModule();
      Provider<OrderHistoryActivity> seedInstanceProvider = InstanceFactory.create(seedInstance);
      final Provider<CartView.View> provideCartViewProvider =
          OrderHistoryModule_ProvideCartViewFactory.create(orderHistoryModule, seedInstanceProvider);
      // Unscoped: each get makes a new CartPresenter, and with it a new CartDbHelper, bound to
      // this activity as the cart view.
      Provider<CartPresenter> cartPresenterProvider = new Provider<CartPresenter>() {
        @Override
        public CartPresenter get() {
          return new CartPresenter(provideCartViewProvider.get(), provideGsonProvider.get());
        }
      };
      // The history presenter is passed as a factory over Retrofit and the activity's view, not as
      // a built instance.
      return OrderHistoryActivity_MembersInjector.create(
          provideInitRepoProvider,
          provideTranslationsRepoProvider,
          OrderHistoryPresenter_Factory.create(
              provideRetrofitProvider,
              OrderHistoryModule_ProvideOrderHistoryViewFactory.create(orderHistoryModule, seedInstanceProvider)),
          provideUserRepoProvider,
          provideVenueRepoProvider,
          cartPresenterProvider)::injectMembers;
    }
  }

  private final class OrderCreateAddressActivitySubcomponentBuilder extends AndroidInjector.Builder<OrderCreateAddressActivity> {
    private OrderCreateAddressActivity seedInstance;

    @Override
    public void seedInstance(OrderCreateAddressActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<OrderCreateAddressActivity> build() {
      // Unlike on the history screen, the presenter is built right away. This requests Retrofit,
      // building Gson on first use, before the activity's fields are filled.
      OrderAddressesPresenter orderAddressesPresenter = new OrderAddressesPresenter(
          provideRetrofitProvider.get(),
          OrderCreateAddressModule_ProvideOrderAddressesViewFactory.proxyProvideOrderAddressesView(
              new OrderCreateAddressModule(), seedInstance));
      // InstanceFactory hands that one presenter to the injector on every get.
      return OrderCreateAddressActivity_MembersInjector.create(provideInitRepoProvider,
          provideTranslationsRepoProvider, provideUserRepoProvider,
          InstanceFactory.create(orderAddressesPresenter))::injectMembers;
    }
  }

  private final class SubmitRateActivitySubcomponentBuilder extends AndroidInjector.Builder<SubmitRateActivity> {
    private SubmitRateActivity seedInstance;

    @Override
    public void seedInstance(SubmitRateActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<SubmitRateActivity> build() {
      // RatesPresenter takes the activity itself as its view with no module in between. It is also
      // built eagerly and wrapped in an InstanceFactory.
      return SubmitRateActivity_MembersInjector.create(provideInitRepoProvider,
          provideTranslationsRepoProvider,
          InstanceFactory.create(new RatesPresenter(provideRetrofitProvider.get(), seedInstance)))::injectMembers;
    }
  }
}
