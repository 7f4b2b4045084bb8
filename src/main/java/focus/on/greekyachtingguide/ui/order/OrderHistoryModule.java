/*
 * Supplies the order history activity itself for both of its view interfaces, so presenters report
 * to the same activity instance they serve.
 */
package focus.on.greekyachtingguide.ui.order;

import dagger.Module;
import dagger.Provides;

import focus.on.greekyachtingguide.db.CartView;

@Module
public class OrderHistoryModule {

    @Provides
    OrderHistoryView.View provideOrderHistoryView(OrderHistoryActivity activity ) {
        return activity;
    }

    @Provides
    CartView.View provideCartView(OrderHistoryActivity activity ) {
        return activity;
    }
}
