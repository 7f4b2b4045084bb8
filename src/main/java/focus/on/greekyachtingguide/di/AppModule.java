/*
 * Supplies the app-wide objects. Each is scoped to the component, so one instance is built on
 * first request and then reused. Gson comes first because Retrofit and most repositories take it,
 * and the venue repository builds on the init repository instead of on Gson.
 */
package focus.on.greekyachtingguide.di;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import focus.on.greekyachtingguide.App;
import focus.on.greekyachtingguide.Constants;
import focus.on.greekyachtingguide.repositories.InitRepo;
import focus.on.greekyachtingguide.repositories.PoisFavoritesRepo;
import focus.on.greekyachtingguide.repositories.TranslationsRepo;
import focus.on.greekyachtingguide.repositories.UserRepo;
import focus.on.greekyachtingguide.repositories.VenueMenuRepo;
import focus.on.greekyachtingguide.repositories.VenueRepo;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * App-wide singletons: one Gson, one Retrofit for the backend, and one of each repository.
 */
@Module
public class AppModule {

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(Constants.BASE_URL_SETTING, Constants.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    InitRepo provideInitRepo(App app, Gson gson) {
        return new InitRepo(app, gson);
    }

    @Provides
    @Singleton
    VenueMenuRepo provideVenueMenuRepo(App app, Gson gson) {
        return new VenueMenuRepo(app, gson);
    }

    @Provides
    @Singleton
    TranslationsRepo provideTranslationsRepo(App app, Gson gson) {
        return new TranslationsRepo(app, gson);
    }

    @Provides
    @Singleton
    UserRepo provideUserRepo(App app, Gson gson) {
        return new UserRepo(app, gson);
    }

    @Provides
    @Singleton
    VenueRepo provideVenueRepo(App app, InitRepo initRepo) {
        return new VenueRepo(app, initRepo);
    }

    @Provides
    @Singleton
    PoisFavoritesRepo providePoisFavoritesRepo(App app, Gson gson) {
        return new PoisFavoritesRepo(app, gson);
    }
}
