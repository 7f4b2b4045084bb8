/*
 * Loads translations.json through InitRepo.readAsset on the first call and returns that same
 * parsed object afterwards; a missing file throws IllegalStateException.
 */
package focus.on.greekyachtingguide.repositories;

import android.content.Context;

import com.google.gson.Gson;

import focus.on.greekyachtingguide.model.Translations;

public class TranslationsRepo {

    private Context context;
    private Gson gson;
    private Translations translations;

    public TranslationsRepo(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
    }

    public Translations getTranslations() {
        if (translations == null) {
            translations = InitRepo.readAsset(context, gson, "translations.json", Translations.class);
        }
        return translations;
    }
}
