package focus.on.greekyachtingguide.repositories;

import android.content.Context;

import com.google.gson.Gson;

import focus.on.greekyachtingguide.model.VenueMenu;

/**
 * The venue's menu from the bundled assets. The same object is handed out on every call, so a
 * renamed item keeps its new name for later callers.
 */
public class VenueMenuRepo {

    private Context context;
    private Gson gson;
    private VenueMenu venueMenu;

    public VenueMenuRepo(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
    }

    public VenueMenu getVenueMenu() {
        if (venueMenu == null) {
            venueMenu = InitRepo.readAsset(context, gson, "venue_menu.json", VenueMenu.class);
        }
        return venueMenu;
    }
}
