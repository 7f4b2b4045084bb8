package focus.on.greekyachtingguide.ui.order;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;

import focus.on.greekyachtingguide.Constants;
import focus.on.greekyachtingguide.services.OrderServices;
import focus.on.greekyachtingguide.util.General;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends a new address through Retrofit. Every path ends in a view callback: created or an error.
 */
public class OrderAddressesPresenter implements OrderAddressesView.Presenter {

    private Retrofit retrofit;

    private OrderAddressesView.View mView;

    @Inject
    public OrderAddressesPresenter(Retrofit retrofit, OrderAddressesView.View mView) {
        this.retrofit = retrofit;
        this.mView = mView;
    }


    @Override
    public void createAddress(String email, String pass, String name, String floor, String bell, String address, String comment) {
        // Without a network nothing is sent and the view gets API_NETWORK_ERROR at once.
        if (General.isNetworkAvailable()) {
            Map<String, Object> params = new HashMap<>();
            params.put("email" , email);
            params.put("pass" , pass);
            params.put("name" , name);
            params.put("floor" , floor);
            params.put("bell" , bell);
            params.put("address" , address);
            params.put("comment" , comment);

            // Request on the io scheduler, callbacks on the main thread.
            retrofit.create(OrderServices.AddressService.class).postAddress(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onCompleted() {
                        }
                        @Override
                        public void onError(@NonNull Throwable e) {
                            // An error status (wrong user, missing field) or a failed call alike.
                            mView.addressError(Constants.API_SERVER_ERROR , Constants.API_GENERAL_ERROR);
                        }
                        @Override
                        public void onNext(JsonObject object) {
                            // The stored address in the body is not needed; any item is success.
                            mView.addressCreated();
                        }
                    });
        } else {
            mView.addressError(Constants.API_NETWORK_ERROR , Constants.NETWORK_ERROR);
        }
    }
}
