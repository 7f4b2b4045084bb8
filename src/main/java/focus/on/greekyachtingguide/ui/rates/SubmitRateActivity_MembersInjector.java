/*
 * Holds one Provider for each of the three injected fields of SubmitRateActivity. On each call,
 * injectMembers takes a value from every provider and writes it through the matching static
 * setter. create builds the same injector as the constructor. The setters assign the fields
 * directly, so those fields must stay package-visible.
 */
package focus.on.greekyachtingguide.ui.rates;

import dagger.MembersInjector;

import focus.on.greekyachtingguide.repositories.InitRepo;
import focus.on.greekyachtingguide.repositories.TranslationsRepo;

import javax.inject.Provider;

public final class SubmitRateActivity_MembersInjector implements MembersInjector<SubmitRateActivity> {
  private final Provider<InitRepo> initRepoProvider;

  private final Provider<TranslationsRepo> translationsRepoProvider;

  private final Provider<RatesPresenter> ratesPresenterProvider;

  /**
   * Stores the providers only; no value is fetched until injectMembers runs.
   */
  public SubmitRateActivity_MembersInjector(
      Provider<InitRepo> initRepoProvider,
      Provider<TranslationsRepo> translationsRepoProvider,
      Provider<RatesPresenter> ratesPresenterProvider) {
    this.initRepoProvider = initRepoProvider;
    this.translationsRepoProvider = translationsRepoProvider;
    this.ratesPresenterProvider = ratesPresenterProvider;
  }

  /**
   * The same as calling the constructor with the three providers, in the same order.
   */
  public static MembersInjector<SubmitRateActivity> create(
      Provider<InitRepo> initRepoProvider,
      Provider<TranslationsRepo> translationsRepoProvider,
      Provider<RatesPresenter> ratesPresenterProvider) {
    return new SubmitRateActivity_MembersInjector(
        initRepoProvider, translationsRepoProvider, ratesPresenterProvider);
  }

  @Override
  public void injectMembers(SubmitRateActivity instance) {
    // Fields are set in declaration order; get() is called on every injection.
    injectInitRepo(instance, initRepoProvider.get());
    injectTranslationsRepo(instance, translationsRepoProvider.get());
    // The presenter is obtained from its provider on each injection, like the other two fields.
    injectRatesPresenter(instance, ratesPresenterProvider.get());
  }

  /**
   * Static setters that assign one package-visible field directly, with no null check.
   */
  public static void injectInitRepo(SubmitRateActivity instance, InitRepo initRepo) {
    instance.initRepo = initRepo;
  }

  public static void injectTranslationsRepo(
      SubmitRateActivity instance, TranslationsRepo translationsRepo) {
    instance.translationsRepo = translationsRepo;
  }

  public static void injectRatesPresenter(
      SubmitRateActivity instance, RatesPresenter ratesPresenter) {
    instance.ratesPresenter = ratesPresenter;
  }
}
