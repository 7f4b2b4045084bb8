/*
 * Turns a Cart into a row of the cart table. insertProduct copies each field into ContentValues,
 * serializes the feature list with the injected Gson, inserts the row, then calls
 * productAddedToCart on the view. The database helper is built from App's static context, so
 * App.onCreate must have run before this presenter is constructed.
 */
package focus.on.greekyachtingguide.db;

import android.content.ContentValues;

import com.google.gson.Gson;

import focus.on.greekyachtingguide.App;

import javax.inject.Inject;

/**
 * Writes cart lines to the local database and tells the view when each is stored.
 */
public class CartPresenter implements CartView.Presenter {

    private CartView.View mView;

    private Gson gson;

    private CartDbHelper cartDbHelper;

    @Inject
    public CartPresenter(CartView.View mView, Gson gson) {
        this.mView = mView;
        this.gson = gson;
        this.cartDbHelper = new CartDbHelper(App.getAppContext());
    }

    @Override
    public void insertProduct(Cart cart) {
        ContentValues values = new ContentValues();
        values.put(CartDbHelper.COLUMN_RECORD_ID, cart.getRecordId());
        values.put(CartDbHelper.COLUMN_VENUE_ID, cart.getVenueId());
        values.put(CartDbHelper.COLUMN_LANG_ID, cart.getLangId());
        values.put(CartDbHelper.COLUMN_NAME, cart.getName());
        values.put(CartDbHelper.COLUMN_FINAL_PRICE, cart.getFinalPrice());
        values.put(CartDbHelper.COLUMN_FIRST_PRICE, cart.getFirstPrice());
        values.put(CartDbHelper.COLUMN_IMAGE, cart.getImage());
        values.put(CartDbHelper.COLUMN_QUANTITY, cart.getQuantity());
        values.put(CartDbHelper.COLUMN_COMMENT, cart.getComment());
        // Features go in as one JSON string, for example an empty list becomes "[]"; reading them
        // back needs Gson with the same element types.
        values.put(CartDbHelper.COLUMN_FEATURES, gson.toJson(cart.getProductFeaturesList()));
        // getWritableDatabase opens the file here, creating the table on first use.
        cartDbHelper.getWritableDatabase().insert(CartDbHelper.TABLE_CART, null, values);
        mView.productAddedToCart();
    }
}
