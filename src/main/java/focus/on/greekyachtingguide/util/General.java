/*
 * Static helpers shared by screens and presenters. The presenters call isNetworkAvailable before
 * any request. getDate and getTime reformat backend timestamps for display. setMainBackBtnToolbar
 * styles the back bar that each form screen includes in its layout.
 */
package focus.on.greekyachtingguide.util;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import focus.on.greekyachtingguide.App;
import focus.on.greekyachtingguide.MyFonts;
import focus.on.greekyachtingguide.R;
import focus.on.greekyachtingguide.repositories.InitRepo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class General {

    /**
     * Dates arrive from the backend as "2018-06-21 14:05:00".
     */
    private static final String SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Returns false when there is no active network (getActiveNetworkInfo is null) or when that
     * network is not connected. It uses the application context, so it works without an Activity.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) App.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * For example, "2018-06-21 14:05:00" becomes "21/06/2018".
     */
    public static String getDate(String date) {
        return formatDate(date, "dd/MM/yyyy");
    }

    /**
     * For example, "2018-06-21 14:05:00" becomes "14:05".
     */
    public static String getTime(String date) {
        return formatDate(date, "HH:mm");
    }

    /**
     * A date in another form is shown as it came.
     */
    private static String formatDate(String date, String pattern) {
        // A new pair of formatters is made on each call, so no formatter is shared between
        // threads. Locale.ENGLISH keeps the digits and parsing the same on every device locale.
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH)
                    .format(new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Colours the back bar included in a screen's layout from the settings and shows the title.
     */
    public static void setMainBackBtnToolbar(View root, InitRepo initRepo, String title) {
        // Color.parseColor needs a form such as "#RRGGBB". One text colour serves both the title
        // and the tint of the back icon.
        int textColor = Color.parseColor(initRepo.getInit().getSettings().getNav_text_color());
        root.findViewById(R.id.layoutToolbarBack).setBackgroundColor(Color.parseColor(initRepo.getInit().getSettings().getNav_back_color()));
        TextView toolbarBackTitle = root.findViewById(R.id.toolbarBackTitle);
        toolbarBackTitle.setText(title);
        toolbarBackTitle.setTextColor(textColor);
        toolbarBackTitle.setTypeface(MyFonts.getHighlitedTypeFace());
        ((ImageView) root.findViewById(R.id.toolbarBackBtn)).setColorFilter(textColor);
    }
}
