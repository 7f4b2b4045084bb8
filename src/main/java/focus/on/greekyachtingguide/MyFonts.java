package focus.on.greekyachtingguide;

import android.graphics.Typeface;

/**
 * The app names no font file: texts use the platform's default face and its bold for highlights.
 */
public class MyFonts {

    public static Typeface getSelectedTypeface() {
        return Typeface.DEFAULT;
    }

    public static Typeface getHighlitedTypeFace() {
        return Typeface.DEFAULT_BOLD;
    }
}
