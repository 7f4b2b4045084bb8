/*
 * Lets Dagger hand out the OrderCreateAddressActivity itself wherever an OrderAddressesView.View
 * is injected.
 */
package focus.on.greekyachtingguide.ui.order;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderCreateAddressModule {
    @Provides
    OrderAddressesView.View provideOrderAddressesView(OrderCreateAddressActivity activity){
        return activity;
    }
}
