/*
 * Runs the order history screen's two network calls, a paged history load and a favorite flag
 * update, and reports their outcomes to the view it was built with. Each call first checks
 * connectivity, and when offline it reports a network error at once on the calling thread. Online,
 * it builds a parameter map and sends it through a Retrofit service on the io scheduler. It then
 * delivers the result or a server error on the main thread. Only history loads are tracked for
 * cancellation.
 */
package focus.on.greekyachtingguide.ui.order;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;

import focus.on.greekyachtingguide.Constants;
import focus.on.greekyachtingguide.model.OrderHistory;
import focus.on.greekyachtingguide.services.OrderServices;
import focus.on.greekyachtingguide.util.General;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Sends order history requests through Retrofit. Every path ends in a view callback: either a
 * result or an error, unless unsubscribe() has dropped the load first.
 */
public class OrderHistoryPresenter implements OrderHistoryView.Presenter {

    /**
     * Used to create the service interface on every call rather than once.
     */
    private Retrofit retrofit;

    private OrderHistoryView.View mView;

    /**
     * History loads still under way; unsubscribe() drops them when the screen is destroyed.
     */
    private CompositeSubscription loadSubscriptions = new CompositeSubscription();

    @Inject
    public OrderHistoryPresenter(Retrofit retrofit, OrderHistoryView.View mView) {
        this.retrofit = retrofit;
        this.mView = mView;
    }


    @Override
    public void loadOrderHistory(String email, String pass, int page, int languageId , boolean fromPaginate, int favoritesMode) {
        if (General.isNetworkAvailable()) {
            Map<String, Object> params = new HashMap<>();
            params.put("email" , email);
            params.put("pass" , pass);
            params.put("page" , page);
            params.put("lang_id" , languageId);
            params.put("favoritesMode" , favoritesMode);

            // The io scheduler keeps the request off the main thread, and observeOn(mainThread)
            // lets the callbacks below touch the view.
            loadSubscriptions.add(retrofit.create(OrderServices.OrderHistoryService.class).getOrderHistory(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Observer<OrderHistory>() {
                        @Override
                        public void onCompleted() {
                        }
                        @Override
                        public void onError(@NonNull Throwable e) {
                            // Any failure, whatever its cause, is reported with the same server
                            // error code and general message.
                            mView.orderHistoryError(Constants.API_SERVER_ERROR , Constants.API_GENERAL_ERROR);
                        }
                        @Override
                        public void onNext(OrderHistory orderHistory) {
                            // fromPaginate is handed back as received, tying the result to the
                            // kind of request that produced it.
                            mView.orderHistoryLoaded(orderHistory , fromPaginate);
                        }
                    }));
        } else {
            mView.orderHistoryError(Constants.API_NETWORK_ERROR , Constants.NETWORK_ERROR);
        }
    }



    /**
     * clear() unsubscribes every tracked load but keeps the composite usable, so loads started
     * afterwards are still tracked. Unsubscribing the composite itself would make later adds
     * unsubscribe at once.
     */
    public void unsubscribe() {
        loadSubscriptions.clear();
    }

    @Override
    public void updateOrderFavorite(int orderId, int isFavorite) {
        if (General.isNetworkAvailable()) {
            Map<String, Object> params = new HashMap<>();
            params.put("id" , orderId);
            params.put("favorite" , isFavorite);

            // This subscription is not added to loadSubscriptions, so unsubscribe() does not stop
            // it and its callbacks can still reach the view.
            retrofit.create(OrderServices.OrderHistoryService.class).postOrderFavorite(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onCompleted() {
                        }
                        @Override
                        public void onError(@NonNull Throwable e) {
                            // A failed favorite update reports through orderHistoryError, the same
                            // callback a failed load uses.
                            mView.orderHistoryError(Constants.API_SERVER_ERROR , Constants.API_GENERAL_ERROR);
                        }
                        @Override
                        public void onNext(JsonObject object) {
                            mView.orderFavoriteUpdated();
                        }
                    });
        } else {
            mView.orderHistoryError(Constants.API_NETWORK_ERROR , Constants.NETWORK_ERROR);
        }

    }
}
