/*
 * Builds OrderHistoryPresenter instances for the injector. Each get() constructs a new presenter
 * from fresh get() calls on the Retrofit and view providers, so this factory shares nothing
 * between calls. create() only stores the two providers.
 */
package focus.on.greekyachtingguide.ui.order;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrderHistoryPresenter_Factory implements Factory<OrderHistoryPresenter> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OrderHistoryView.View> mViewProvider;

  public OrderHistoryPresenter_Factory(
      Provider<Retrofit> retrofitProvider, Provider<OrderHistoryView.View> mViewProvider) {
    this.retrofitProvider = retrofitProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public OrderHistoryPresenter get() {
    return new OrderHistoryPresenter(retrofitProvider.get(), mViewProvider.get());
  }

  public static OrderHistoryPresenter_Factory create(
      Provider<Retrofit> retrofitProvider, Provider<OrderHistoryView.View> mViewProvider) {
    return new OrderHistoryPresenter_Factory(retrofitProvider, mViewProvider);
  }
}
