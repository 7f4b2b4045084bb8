/*
 * Holds one Provider for each injected field of OrderCreateAddressActivity. On each call,
 * injectMembers takes a value from every provider and stores it through the matching static
 * setter. create is a factory that does the same as the constructor. Because the setters write the
 * fields directly, those fields must stay non-private and the activity must stay in this package.
 */
package focus.on.greekyachtingguide.ui.order;

import dagger.MembersInjector;

import focus.on.greekyachtingguide.repositories.InitRepo;
import focus.on.greekyachtingguide.repositories.TranslationsRepo;
import focus.on.greekyachtingguide.repositories.UserRepo;

import javax.inject.Provider;

public final class OrderCreateAddressActivity_MembersInjector implements MembersInjector<OrderCreateAddressActivity> {
  private final Provider<InitRepo> initRepoProvider;

  private final Provider<TranslationsRepo> translationsRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<OrderAddressesPresenter> orderAddressesPresenterProvider;

  /**
   * Only the providers are stored here; no value is fetched until injectMembers runs.
   */
  public OrderCreateAddressActivity_MembersInjector(
      Provider<InitRepo> initRepoProvider,
      Provider<TranslationsRepo> translationsRepoProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<OrderAddressesPresenter> orderAddressesPresenterProvider) {
    this.initRepoProvider = initRepoProvider;
    this.translationsRepoProvider = translationsRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.orderAddressesPresenterProvider = orderAddressesPresenterProvider;
  }

  /**
   * Does nothing beyond calling the constructor with the same four providers, in the same order.
   */
  public static MembersInjector<OrderCreateAddressActivity> create(
      Provider<InitRepo> initRepoProvider,
      Provider<TranslationsRepo> translationsRepoProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<OrderAddressesPresenter> orderAddressesPresenterProvider) {
    return new OrderCreateAddressActivity_MembersInjector(
        initRepoProvider,
        translationsRepoProvider,
        userRepoProvider,
        orderAddressesPresenterProvider);
  }

  @Override
  public void injectMembers(OrderCreateAddressActivity instance) {
    // Fields are set in declaration order; get() is called on every injection.
    injectInitRepo(instance, initRepoProvider.get());
    // The translations repository is set before the presenter, although neither setter reads
    // another field, so the order has no effect on the result.
    injectTranslationsRepo(instance, translationsRepoProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
    injectOrderAddressesPresenter(instance, orderAddressesPresenterProvider.get());
  }

  /**
   * Static setters that assign one package-visible field directly, with no null check.
   */
  public static void injectInitRepo(OrderCreateAddressActivity instance, InitRepo initRepo) {
    instance.initRepo = initRepo;
  }

  public static void injectTranslationsRepo(
      OrderCreateAddressActivity instance, TranslationsRepo translationsRepo) {
    instance.translationsRepo = translationsRepo;
  }

  public static void injectUserRepo(OrderCreateAddressActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectOrderAddressesPresenter(
      OrderCreateAddressActivity instance, OrderAddressesPresenter orderAddressesPresenter) {
    instance.orderAddressesPresenter = orderAddressesPresenter;
  }
}
