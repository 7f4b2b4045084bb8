/*
 * Maps each listed activity class to its own subcomponent inside the app graph. A module named in
 * the annotation adds bindings that only that activity sees, such as the view its presenter needs,
 * on top of the app-wide singletons. AndroidInjection.inject fails for an activity that is not
 * listed.
 */
package focus.on.greekyachtingguide.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import focus.on.greekyachtingguide.ui.main.MainActivity;
import focus.on.greekyachtingguide.ui.main.MenuListActivity;
import focus.on.greekyachtingguide.ui.main.TransMenuActivity;
import focus.on.greekyachtingguide.ui.order.OrderCreateAddressActivity;
import focus.on.greekyachtingguide.ui.order.OrderCreateAddressModule;
import focus.on.greekyachtingguide.ui.order.OrderHistoryActivity;
import focus.on.greekyachtingguide.ui.order.OrderHistoryModule;
import focus.on.greekyachtingguide.ui.rates.SubmitRateActivity;

/**
 * The activities that AndroidInjection.inject serves, each with the modules of its subcomponent.
 */
@Module
public abstract class ActivityBuilder {

    /**
     * Six activities are listed; a new screen that injects needs a method here and a matching
     * builder entry in DaggerAppComponent.
     */
    @ContributesAndroidInjector
    abstract MainActivity bindMainActivity();

    @ContributesAndroidInjector
    abstract MenuListActivity bindMenuListActivity();

    @ContributesAndroidInjector
    abstract TransMenuActivity bindTransMenuActivity();

    /**
     * Only the two order screens add modules; the other four use app-wide bindings alone.
     */
    @ContributesAndroidInjector(modules = OrderHistoryModule.class)
    abstract OrderHistoryActivity bindOrderHistoryActivity();

    @ContributesAndroidInjector(modules = OrderCreateAddressModule.class)
    abstract OrderCreateAddressActivity bindOrderCreateAddressActivity();

    @ContributesAndroidInjector
    abstract SubmitRateActivity bindSubmitRateActivity();
}
