/*
 * Builds a rectangle drawable filled with the given colour, with corners rounded by the given
 * radius in pixels.
 */
package focus.on.greekyachtingguide.util;

import android.graphics.drawable.GradientDrawable;

public class MyViews {

    public static GradientDrawable setRoundCornersWithColorAsBackground(int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }
}
