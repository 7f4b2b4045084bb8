/*
 * Answers whether a point of interest is among the favourites stored as one JSON array under a
 * single SharedPreferences key.
 */
package focus.on.greekyachtingguide.repositories;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import focus.on.greekyachtingguide.model.Pois;

/**
 * The points of interest the user keeps as favourites, stored in SharedPreferences as a JSON array.
 */
public class PoisFavoritesRepo {

    static final String PREFS = "pois_favorites_prefs";
    static final String FAVORITES = "pois_favorites";

    private SharedPreferences preferences;
    private Gson gson;

    public PoisFavoritesRepo(Context context, Gson gson) {
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.gson = gson;
    }

    public boolean checkIfPoisBeanExists(Pois.PoisBean poisBean) {
        // Parses the whole array on every call. With nothing stored, the default "[]" gives an
        // empty array, so the answer is false.
        Pois.PoisBean[] favorites = gson.fromJson(preferences.getString(FAVORITES, "[]"), Pois.PoisBean[].class);
        for (Pois.PoisBean favorite : favorites) {
            // Only ids are compared, so a favourite whose name or distance has changed still
            // matches.
            if (favorite.getId() == poisBean.getId()) {
                return true;
            }
        }
        return false;
    }
}
