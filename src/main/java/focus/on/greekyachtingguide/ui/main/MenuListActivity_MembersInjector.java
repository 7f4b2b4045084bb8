/*
 * Fills the five @Inject fields of MenuListActivity, taking one value from each Provider per
 * injectMembers call. The constructor and create only store the providers, so values are fetched
 * at injection time and each call gets whatever its provider returns then. Each static inject
 * method writes one field on its own, and injectMembers calls all five in turn.
 */
package focus.on.greekyachtingguide.ui.main;

import com.google.gson.Gson;

import dagger.MembersInjector;

import focus.on.greekyachtingguide.repositories.InitRepo;
import focus.on.greekyachtingguide.repositories.TranslationsRepo;
import focus.on.greekyachtingguide.repositories.UserRepo;
import focus.on.greekyachtingguide.repositories.VenueMenuRepo;

import javax.inject.Provider;

public final class MenuListActivity_MembersInjector implements MembersInjector<MenuListActivity> {
  /**
   * Providers are held, not values, so a provider with no scope can hand a different instance to
   * each injected activity.
   */
  private final Provider<InitRepo> initRepoProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VenueMenuRepo> venueMenuRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<TranslationsRepo> translationsRepoProvider;

  public MenuListActivity_MembersInjector(Provider<InitRepo> initRepoProvider,
      Provider<Gson> gsonProvider, Provider<VenueMenuRepo> venueMenuRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<TranslationsRepo> translationsRepoProvider) {
    this.initRepoProvider = initRepoProvider;
    this.gsonProvider = gsonProvider;
    this.venueMenuRepoProvider = venueMenuRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.translationsRepoProvider = translationsRepoProvider;
  }

  public static MembersInjector<MenuListActivity> create(Provider<InitRepo> initRepoProvider,
      Provider<Gson> gsonProvider, Provider<VenueMenuRepo> venueMenuRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<TranslationsRepo> translationsRepoProvider) {
    // create only wraps the constructor and returns the injector as the MembersInjector interface.
    return new MenuListActivity_MembersInjector(initRepoProvider, gsonProvider, venueMenuRepoProvider, userRepoProvider, translationsRepoProvider);
  }

  @Override
  public void injectMembers(MenuListActivity instance) {
    // Fields are set one after another in this order, and each provider's get runs just before its
    // own assignment, so an exception from a later provider leaves the earlier fields already
    // filled.
    injectInitRepo(instance, initRepoProvider.get());
    injectGson(instance, gsonProvider.get());
    injectVenueMenuRepo(instance, venueMenuRepoProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
    injectTranslationsRepo(instance, translationsRepoProvider.get());
  }

  public static void injectInitRepo(MenuListActivity instance, InitRepo initRepo) {
    // Writes the field directly, which works because the activity's @Inject fields have no access
    // modifier and this class is in the same package.
    instance.initRepo = initRepo;
  }

  public static void injectGson(MenuListActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectVenueMenuRepo(MenuListActivity instance, VenueMenuRepo venueMenuRepo) {
    instance.venueMenuRepo = venueMenuRepo;
  }

  public static void injectUserRepo(MenuListActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectTranslationsRepo(MenuListActivity instance,
      TranslationsRepo translationsRepo) {
    instance.translationsRepo = translationsRepo;
  }
}
