/*
 * Dagger factory for OrderAddressesView.View. Each call asks the activity provider for an instance
 * and passes it through the module's provides method. A null result fails at once instead of being
 * injected. The static methods build the factory, or apply the same provides-and-check step to a
 * module and activity the caller already holds.
 */
package focus.on.greekyachtingguide.ui.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderCreateAddressModule_ProvideOrderAddressesViewFactory
    implements Factory<OrderAddressesView.View> {
  /**
   * The module instance whose provides method does the actual mapping from activity to view.
   */
  private final OrderCreateAddressModule module;

  private final Provider<OrderCreateAddressActivity> orderCreateAddressActivityProvider;

  public OrderCreateAddressModule_ProvideOrderAddressesViewFactory(
      OrderCreateAddressModule module,
      Provider<OrderCreateAddressActivity> orderCreateAddressActivityProvider) {
    this.module = module;
    this.orderCreateAddressActivityProvider = orderCreateAddressActivityProvider;
  }

  @Override
  public OrderAddressesView.View get() {
    // Nothing is cached, so each get() asks the provider again and returns whatever the module
    // gives back for it. Dagger's checkNotNull throws with this message if that is null.
    return Preconditions.checkNotNull(
        module.provideOrderAddressesView(orderCreateAddressActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderCreateAddressModule_ProvideOrderAddressesViewFactory create(
      OrderCreateAddressModule module,
      Provider<OrderCreateAddressActivity> orderCreateAddressActivityProvider) {
    return new OrderCreateAddressModule_ProvideOrderAddressesViewFactory(
        module, orderCreateAddressActivityProvider);
  }

  /**
   * Same null check as get(), but for a caller that already has both the module and the activity,
   * so no provider is involved.
   */
  public static OrderAddressesView.View proxyProvideOrderAddressesView(
      OrderCreateAddressModule instance, OrderCreateAddressActivity orderCreateAddressActivity) {
    return Preconditions.checkNotNull(
        instance.provideOrderAddressesView(orderCreateAddressActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
