/*
 * Fills the six dependency fields of an OrderHistoryActivity from providers held since
 * construction. create() or the constructor stores the providers; injectMembers() then pulls one
 * value from each and hands it to the matching static inject method, which writes the field
 * directly. The static methods can also be called alone to set a single field. Because the fields
 * are written by plain assignment, they must be reachable from this package and must not be read
 * before injectMembers() has run.
 */
package focus.on.greekyachtingguide.ui.order;

import dagger.MembersInjector;

import focus.on.greekyachtingguide.db.CartPresenter;
import focus.on.greekyachtingguide.repositories.InitRepo;
import focus.on.greekyachtingguide.repositories.TranslationsRepo;
import focus.on.greekyachtingguide.repositories.UserRepo;
import focus.on.greekyachtingguide.repositories.VenueRepo;

import javax.inject.Provider;

public final class OrderHistoryActivity_MembersInjector implements MembersInjector<OrderHistoryActivity> {
  /**
   * Each provider field is final and set once in the constructor, and the same providers serve
   * every activity instance this injector fills.
   */
  private final Provider<InitRepo> initRepoProvider;

  private final Provider<TranslationsRepo> translationsRepoProvider;

  private final Provider<OrderHistoryPresenter> orderHistoryPresenterProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<VenueRepo> venueRepoProvider;

  private final Provider<CartPresenter> cartPresenterProvider;

  public OrderHistoryActivity_MembersInjector(
      Provider<InitRepo> initRepoProvider,
      Provider<TranslationsRepo> translationsRepoProvider,
      Provider<OrderHistoryPresenter> orderHistoryPresenterProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<VenueRepo> venueRepoProvider,
      Provider<CartPresenter> cartPresenterProvider) {
    this.initRepoProvider = initRepoProvider;
    this.translationsRepoProvider = translationsRepoProvider;
    this.orderHistoryPresenterProvider = orderHistoryPresenterProvider;
    this.userRepoProvider = userRepoProvider;
    this.venueRepoProvider = venueRepoProvider;
    this.cartPresenterProvider = cartPresenterProvider;
  }

  public static MembersInjector<OrderHistoryActivity> create(
      Provider<InitRepo> initRepoProvider,
      Provider<TranslationsRepo> translationsRepoProvider,
      Provider<OrderHistoryPresenter> orderHistoryPresenterProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<VenueRepo> venueRepoProvider,
      Provider<CartPresenter> cartPresenterProvider) {
    return new OrderHistoryActivity_MembersInjector(
        initRepoProvider,
        translationsRepoProvider,
        orderHistoryPresenterProvider,
        userRepoProvider,
        venueRepoProvider,
        cartPresenterProvider);
  }

  /**
   * Calls get() once per provider on every call, so whether two activities share an object depends
   * on the providers, not on this class. Fields are set in a fixed order, and a provider that
   * throws leaves the fields after it in that order unchanged.
   */
  @Override
  public void injectMembers(OrderHistoryActivity instance) {
    injectInitRepo(instance, initRepoProvider.get());
    injectTranslationsRepo(instance, translationsRepoProvider.get());
    injectOrderHistoryPresenter(instance, orderHistoryPresenterProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
    injectVenueRepo(instance, venueRepoProvider.get());
    injectCartPresenter(instance, cartPresenterProvider.get());
  }

  /**
   * Assigns with no null check, so passing null leaves the activity holding a null repository.
   */
  public static void injectInitRepo(OrderHistoryActivity instance, InitRepo initRepo) {
    instance.initRepo = initRepo;
  }

  public static void injectTranslationsRepo(
      OrderHistoryActivity instance, TranslationsRepo translationsRepo) {
    instance.translationsRepo = translationsRepo;
  }

  public static void injectOrderHistoryPresenter(
      OrderHistoryActivity instance, OrderHistoryPresenter orderHistoryPresenter) {
    instance.orderHistoryPresenter = orderHistoryPresenter;
  }

  public static void injectUserRepo(OrderHistoryActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectVenueRepo(OrderHistoryActivity instance, VenueRepo venueRepo) {
    instance.venueRepo = venueRepo;
  }

  public static void injectCartPresenter(
      OrderHistoryActivity instance, CartPresenter cartPresenter) {
    instance.cartPresenter = cartPresenter;
  }
}
