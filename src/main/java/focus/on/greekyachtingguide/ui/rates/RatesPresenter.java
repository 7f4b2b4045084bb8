package focus.on.greekyachtingguide.ui.rates;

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
 * Sends a rating through Retrofit. Every path ends in a view callback: submitted or an error.
 */
public class RatesPresenter implements RatesView.Presenter {

    private Retrofit retrofit;

    private RatesView.View mView;

    @Inject
    public RatesPresenter(Retrofit retrofit, RatesView.View mView) {
        this.retrofit = retrofit;
        this.mView = mView;
    }


    @Override
    public void submitRate(String name, String email, String text, int stars, int categoryId) {
        // Without a network nothing is sent and the view gets API_NETWORK_ERROR at once.
        if (General.isNetworkAvailable()) {
            Map<String, Object> params = new HashMap<>();
            params.put("name" , name);
            params.put("email" , email);
            params.put("text" , text);
            params.put("stars" , stars);
            params.put("category_id" , categoryId);

            // Request on the io scheduler, callbacks on the main thread.
            retrofit.create(OrderServices.RateService.class).postRate(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onCompleted() {
                        }
                        @Override
                        public void onError(@NonNull Throwable e) {
                            // An error status (a missing field, stars out of range) or a failed
                            // call alike.
                            mView.rateError(Constants.API_SERVER_ERROR , Constants.API_GENERAL_ERROR);
                        }
                        @Override
                        public void onNext(JsonObject object) {
                            // The stored rating in the body is not needed; any item is success.
                            mView.rateSubmitted();
                        }
                    });
        } else {
            mView.rateError(Constants.API_NETWORK_ERROR , Constants.NETWORK_ERROR);
        }
    }
}
