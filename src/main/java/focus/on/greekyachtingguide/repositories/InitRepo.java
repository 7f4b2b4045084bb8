/*
 * Reads the venue settings, the home background and the rating categories from the app's assets on
 * first request. Each result is kept in a field, so later calls return the same object without
 * opening the assets again. Nothing is read in the constructor, and each getter loads on its own.
 * readAsset is the shared JSON reader that TranslationsRepo and VenueMenuRepo also call; it turns
 * a missing file into an IllegalStateException.
 */
package focus.on.greekyachtingguide.repositories;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import focus.on.greekyachtingguide.model.Filters;
import focus.on.greekyachtingguide.model.Init;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * The venue's settings, home background and rating categories, read once from the bundled assets.
 */
public class InitRepo {

    private Context context;
    private Gson gson;
    private Init init;
    private Bitmap homeBg;
    private ArrayList<Filters> rateCategories;

    public InitRepo(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
    }

    public Init getInit() {
        if (init == null) {
            init = readAsset(context, gson, "init.json", Init.class);
        }
        return init;
    }

    public Bitmap getHomeBg() {
        if (homeBg == null) {
            // The stream is closed by try-with-resources after decoding, whether decoding succeeds
            // or not.
            try (InputStream inputStream = context.getAssets().open("home_bg.png")) {
                homeBg = BitmapFactory.decodeStream(inputStream);
            } catch (IOException e) {
                throw new IllegalStateException("home_bg.png is not bundled", e);
            }
        }
        return homeBg;
    }

    public ArrayList<Filters> getRateCategories() {
        if (rateCategories == null) {
            // The anonymous TypeToken subclass keeps the Filters element type, which
            // ArrayList.class alone would lose to erasure.
            Type listType = new TypeToken<ArrayList<Filters>>() {}.getType();
            rateCategories = readAsset(context, gson, "rate_categories.json", listType);
        }
        return rateCategories;
    }

    /**
     * Parses one bundled JSON file; the app cannot run without it, so a missing file throws.
     */
    static <T> T readAsset(Context context, Gson gson, String fileName, Type type) {
        // Decodes as UTF-8 and closes the reader whether parsing succeeds or throws.
        try (InputStreamReader reader = new InputStreamReader(context.getAssets().open(fileName), "UTF-8")) {
            return gson.fromJson(reader, type);
        } catch (IOException e) {
            throw new IllegalStateException(fileName + " is not bundled", e);
        }
    }
}
