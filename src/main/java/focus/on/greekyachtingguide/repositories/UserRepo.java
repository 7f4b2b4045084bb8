/*
 * Keeps the signed-in user as a JSON string and a token pass in a private preference file. The
 * parsed user is cached in memory after the first read or the last save.
 */
package focus.on.greekyachtingguide.repositories;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import focus.on.greekyachtingguide.model.UserData;

/**
 * The signed-in user, kept in SharedPreferences as JSON together with the pass the backend wants.
 */
public class UserRepo {

    private static final String PREFS = "user_prefs";
    private static final String USER_DATA = "user_data";
    private static final String TOKEN_PASS = "token_pass";

    private SharedPreferences preferences;
    private Gson gson;
    private UserData userData;

    public UserRepo(Context context, Gson gson) {
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.gson = gson;
    }

    /**
     * Counts as logged in whenever a user entry exists, whatever it contains.
     */
    public boolean getUserLoggedIn() {
        return preferences.contains(USER_DATA);
    }

    public UserData getUserData() {
        if (userData == null) {
            // With no stored user, Gson parses the null string to null, so this returns null and
            // reads again on the next call.
            userData = gson.fromJson(preferences.getString(USER_DATA, null), UserData.class);
        }
        return userData;
    }

    public String getUserTokenPass() {
        // Gives an empty string, not null, when no pass is stored.
        return preferences.getString(TOKEN_PASS, "");
    }

    /**
     * What a sign-in does once the backend has accepted the user.
     */
    public void saveUser(UserData userData, String tokenPass) {
        this.userData = userData;
        // Both keys go in one edit. apply() writes in the background, and the cache set above lets
        // getUserData return the new user at once.
        preferences.edit().putString(USER_DATA, gson.toJson(userData)).putString(TOKEN_PASS, tokenPass).apply();
    }
}
