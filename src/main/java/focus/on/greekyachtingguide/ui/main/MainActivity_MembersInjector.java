/*
 * Sets MainActivity's injected gson and initRepo fields from their providers. MainActivity calls
 * AndroidInjection.inject before super.onCreate, so both fields must be set before setUpToolbar
 * reads initRepo.
 */
package focus.on.greekyachtingguide.ui.main;

import com.google.gson.Gson;

import dagger.MembersInjector;

import focus.on.greekyachtingguide.repositories.InitRepo;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Gson> gsonProvider;

  private final Provider<InitRepo> initRepoProvider;

  public MainActivity_MembersInjector(Provider<Gson> gsonProvider,
      Provider<InitRepo> initRepoProvider) {
    this.gsonProvider = gsonProvider;
    this.initRepoProvider = initRepoProvider;
  }

  /**
   * Only forwards to the constructor, with the providers in the same order.
   */
  public static MembersInjector<MainActivity> create(Provider<Gson> gsonProvider,
      Provider<InitRepo> initRepoProvider) {
    return new MainActivity_MembersInjector(gsonProvider, initRepoProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are set in declaration order; get() is called on every injection.
    injectGson(instance, gsonProvider.get());
    injectInitRepo(instance, initRepoProvider.get());
  }

  /**
   * Static setters that assign one package-visible field directly, with no null check.
   */
  public static void injectGson(MainActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectInitRepo(MainActivity instance, InitRepo initRepo) {
    instance.initRepo = initRepo;
  }
}
