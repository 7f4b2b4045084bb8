/*
 * Wraps OrderHistoryModule.provideCartView() as a factory. Each get() fetches the current activity
 * from its provider, passes it to the module and rejects a null result. proxyProvideCartView()
 * does the same with a given module and activity, without going through the providers.
 */
package focus.on.greekyachtingguide.ui.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import focus.on.greekyachtingguide.db.CartView;

import javax.inject.Provider;

public final class OrderHistoryModule_ProvideCartViewFactory implements Factory<CartView.View> {
  private final OrderHistoryModule module;

  private final Provider<OrderHistoryActivity> orderHistoryActivityProvider;

  public OrderHistoryModule_ProvideCartViewFactory(
      OrderHistoryModule module,
      Provider<OrderHistoryActivity> orderHistoryActivityProvider) {
    this.module = module;
    this.orderHistoryActivityProvider = orderHistoryActivityProvider;
  }

  @Override
  public CartView.View get() {
    // Throws NullPointerException with this message if the module returns null, so a missing view
    // shows up at injection time rather than at first use.
    return Preconditions.checkNotNull(
        module.provideCartView(orderHistoryActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderHistoryModule_ProvideCartViewFactory create(
      OrderHistoryModule module,
      Provider<OrderHistoryActivity> orderHistoryActivityProvider) {
    return new OrderHistoryModule_ProvideCartViewFactory(module, orderHistoryActivityProvider);
  }

  /** Proxies {@link OrderHistoryModule#provideCartView(OrderHistoryActivity)}. */
  public static CartView.View proxyProvideCartView(
      OrderHistoryModule instance, OrderHistoryActivity orderHistoryActivity) {
    // Applies the same null rule as get(), but no provider is involved.
    return Preconditions.checkNotNull(
        instance.provideCartView(orderHistoryActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
