/*
 * Returns the chosen venue and language ids from a private preference file, falling back to the
 * ids in the bundled settings.
 */
package focus.on.greekyachtingguide.repositories;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chosen venue and language; until one is chosen, the ones the bundled settings name.
 */
public class VenueRepo {

    private static final String PREFS = "venue_prefs";
    private static final String SELECTED_VENUE = "selected_venue";
    private static final String SELECTED_LANGUAGE = "selected_language";

    private SharedPreferences preferences;
    private InitRepo initRepo;

    public VenueRepo(Context context, InitRepo initRepo) {
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.initRepo = initRepo;
    }

    public int getSelectedVenue() {
        // The fallback argument is evaluated before getInt runs, so init.json is read on the first
        // call even when a stored id exists.
        return preferences.getInt(SELECTED_VENUE, initRepo.getInit().getSettings().getVenue_id());
    }

    public int getSelectedLanguage() {
        return preferences.getInt(SELECTED_LANGUAGE, initRepo.getInit().getSettings().getLang_id());
    }
}
