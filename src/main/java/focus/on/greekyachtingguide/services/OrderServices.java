/*
 * Declares the Retrofit endpoints for order history, favourites, addresses and ratings as nested
 * interfaces. Each one POSTs its map as form fields to a path relative to the base URL and returns
 * an RxJava Observable.
 */
package focus.on.greekyachtingguide.services;

import com.google.gson.JsonObject;

import focus.on.greekyachtingguide.model.OrderHistory;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public class OrderServices {

    public interface OrderHistoryService {
        @FormUrlEncoded
        @POST("order_history")
        Observable<OrderHistory> getOrderHistory(@FieldMap Map<String, Object> params);

        /**
         * Only the history call maps its reply to a model; this call and the others return a raw
         * JsonObject.
         */
        @FormUrlEncoded
        @POST("order_favorite")
        Observable<JsonObject> postOrderFavorite(@FieldMap Map<String, Object> params);
    }

    public interface AddressService {
        @FormUrlEncoded
        @POST("address_create")
        Observable<JsonObject> postAddress(@FieldMap Map<String, Object> params);
    }

    public interface RateService {
        @FormUrlEncoded
        @POST("rate_create")
        Observable<JsonObject> postRate(@FieldMap Map<String, Object> params);
    }
}
