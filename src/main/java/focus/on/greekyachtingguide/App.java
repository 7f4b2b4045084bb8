/*
 * Sets up the app-wide dependency graph when the process starts and hands each activity the
 * injector that fills its fields. onCreate stores the application context first, then builds the
 * component and injects this object, so activityInjector works only after that.
 */
package focus.on.greekyachtingguide;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import focus.on.greekyachtingguide.di.DaggerAppComponent;

import javax.inject.Inject;

public class App extends Application implements HasActivityInjector {

    /**
     * Null until onCreate has run, so static callers must not read it earlier.
     */
    private static Context appContext;

    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        DaggerAppComponent.builder().application(this).build().inject(this);
    }

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }
}
