/*
 * Turns OrderHistoryModule.provideOrderHistoryView() into a factory for the presenter's view
 * dependency. get() asks the activity provider again on every call and passes that activity
 * through the module. The static proxy takes the module and activity directly. Both paths refuse a
 * null view.
 */
package focus.on.greekyachtingguide.ui.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderHistoryModule_ProvideOrderHistoryViewFactory implements Factory<OrderHistoryView.View> {
  private final OrderHistoryModule module;

  private final Provider<OrderHistoryActivity> orderHistoryActivityProvider;

  public OrderHistoryModule_ProvideOrderHistoryViewFactory(
      OrderHistoryModule module,
      Provider<OrderHistoryActivity> orderHistoryActivityProvider) {
    this.module = module;
    this.orderHistoryActivityProvider = orderHistoryActivityProvider;
  }

  @Override
  public OrderHistoryView.View get() {
    // A null result throws NullPointerException here, which keeps the presenter from being built
    // with no view to report to.
    return Preconditions.checkNotNull(
        module.provideOrderHistoryView(orderHistoryActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderHistoryModule_ProvideOrderHistoryViewFactory create(
      OrderHistoryModule module,
      Provider<OrderHistoryActivity> orderHistoryActivityProvider) {
    // Only stores the arguments, and no activity is requested until get() runs.
    return new OrderHistoryModule_ProvideOrderHistoryViewFactory(module, orderHistoryActivityProvider);
  }

  /** Proxies {@link OrderHistoryModule#provideOrderHistoryView(OrderHistoryActivity)}. */
  public static OrderHistoryView.View proxyProvideOrderHistoryView(
      OrderHistoryModule instance, OrderHistoryActivity orderHistoryActivity) {
    return Preconditions.checkNotNull(
        instance.provideOrderHistoryView(orderHistoryActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
