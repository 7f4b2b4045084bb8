/*
 * Fills the six injected fields of TransMenuActivity, gson and five repositories, from their
 * providers in one pass. injectMembers is the usual entry; each static inject method sets one
 * field and can also be called alone.
 */
package focus.on.greekyachtingguide.ui.main;

import com.google.gson.Gson;

import dagger.MembersInjector;

import focus.on.greekyachtingguide.repositories.InitRepo;
import focus.on.greekyachtingguide.repositories.TranslationsRepo;
import focus.on.greekyachtingguide.repositories.UserRepo;
import focus.on.greekyachtingguide.repositories.VenueMenuRepo;
import focus.on.greekyachtingguide.repositories.VenueRepo;

import javax.inject.Provider;

public final class TransMenuActivity_MembersInjector implements MembersInjector<TransMenuActivity> {
  /**
   * There is one provider for each injected field. The constructor and create take them in the
   * order the fields are declared.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<InitRepo> initRepoProvider;

  /**
   * VenueRepo reads its fallback ids through the InitRepo passed to its own constructor, not
   * through the initRepo field set here.
   */
  private final Provider<VenueRepo> venueRepoProvider;

  private final Provider<VenueMenuRepo> venueMenuRepoProvider;

  /**
   * Each repository keeps its parsed data in itself. Whether two screens share that data depends
   * on whether their providers return the same instance.
   */
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<TranslationsRepo> translationsRepoProvider;

  public TransMenuActivity_MembersInjector(Provider<Gson> gsonProvider,
      Provider<InitRepo> initRepoProvider, Provider<VenueRepo> venueRepoProvider,
      Provider<VenueMenuRepo> venueMenuRepoProvider, Provider<UserRepo> userRepoProvider,
      Provider<TranslationsRepo> translationsRepoProvider) {
    this.gsonProvider = gsonProvider;
    this.initRepoProvider = initRepoProvider;
    this.venueRepoProvider = venueRepoProvider;
    this.venueMenuRepoProvider = venueMenuRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.translationsRepoProvider = translationsRepoProvider;
  }

  public static MembersInjector<TransMenuActivity> create(Provider<Gson> gsonProvider,
      Provider<InitRepo> initRepoProvider, Provider<VenueRepo> venueRepoProvider,
      Provider<VenueMenuRepo> venueMenuRepoProvider, Provider<UserRepo> userRepoProvider,
      Provider<TranslationsRepo> translationsRepoProvider) {
    // Takes the same argument order as the constructor. Swapping two arguments will not compile,
    // because all six provider types differ.
    return new TransMenuActivity_MembersInjector(gsonProvider, initRepoProvider, venueRepoProvider, venueMenuRepoProvider, userRepoProvider, translationsRepoProvider);
  }

  @Override
  public void injectMembers(TransMenuActivity instance) {
    // Fields are set in declaration order; get() is called on every injection.
    injectGson(instance, gsonProvider.get());
    injectInitRepo(instance, initRepoProvider.get());
    // A VenueRepo opens its preference file in its constructor, so a provider that builds a new
    // one does that work during this call.
    injectVenueRepo(instance, venueRepoProvider.get());
    injectVenueMenuRepo(instance, venueMenuRepoProvider.get());
    // The same holds for UserRepo, whose constructor also opens a preference file.
    injectUserRepo(instance, userRepoProvider.get());
    injectTranslationsRepo(instance, translationsRepoProvider.get());
  }

  /**
   * Static setters that assign one package-visible field directly, with no null check.
   */
  public static void injectGson(TransMenuActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectInitRepo(TransMenuActivity instance, InitRepo initRepo) {
    instance.initRepo = initRepo;
  }

  public static void injectVenueRepo(TransMenuActivity instance, VenueRepo venueRepo) {
    instance.venueRepo = venueRepo;
  }

  public static void injectVenueMenuRepo(TransMenuActivity instance, VenueMenuRepo venueMenuRepo) {
    instance.venueMenuRepo = venueMenuRepo;
  }

  public static void injectUserRepo(TransMenuActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectTranslationsRepo(TransMenuActivity instance,
      TranslationsRepo translationsRepo) {
    instance.translationsRepo = translationsRepo;
  }
}
