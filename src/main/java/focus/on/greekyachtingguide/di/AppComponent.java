/*
 * Root graph for the app, built once with the App instance. Its singleton scope ties every scoped
 * AppModule provider to this one component, which is then used to inject App.
 */
package focus.on.greekyachtingguide.di;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import focus.on.greekyachtingguide.App;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidInjectionModule.class, AppModule.class, ActivityBuilder.class})
public interface AppComponent {

    void inject(App app);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(App app);

        AppComponent build();
    }
}
