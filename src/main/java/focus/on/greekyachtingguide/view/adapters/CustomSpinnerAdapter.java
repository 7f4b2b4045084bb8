/*
 * Supplies rows for a filters spinner from its own list of Filters, showing each filter's name in
 * the selected typeface. The closed spinner view and the drop-down rows both come from
 * getCustomView, so they look the same.
 */
package focus.on.greekyachtingguide.view.adapters;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import focus.on.greekyachtingguide.App;
import focus.on.greekyachtingguide.Constants;
import focus.on.greekyachtingguide.MyFonts;
import focus.on.greekyachtingguide.R;
import focus.on.greekyachtingguide.model.Filters;

import java.util.ArrayList;

/**
 * Adapter dedicated to the filters spinner
 */
public class CustomSpinnerAdapter extends ArrayAdapter<Filters> {
    private static final String TAG = CustomSpinnerAdapter.class.getName();

    private ArrayList<Filters> list;

    public CustomSpinnerAdapter(Context context, int textViewResourceId, ArrayList<Filters> list) {
        // The superclass is given no items; getCount below takes the size from this adapter's own
        // list, and that count is what the spinner uses to ask for rows.
        super(context, textViewResourceId);
        this.list = list;
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Inflates layout_custom_spinner afresh on each call and sets the name at the given position;
     * if inflation or binding throws, the error is logged only in debug mode and the method
     * returns null or a partly filled row.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {
        View row = null;
        try {
            row = View.inflate(App.getAppContext(), R.layout.layout_custom_spinner, null);
            TextView label = row.findViewById(R.id.text_main_seen);
            label.setTypeface(MyFonts.getSelectedTypeface());
            label.setText(list.get(position).getName());
        } catch (Exception e) {
            if (Constants.DEBUG_MODE) {
                Log.e(TAG, "getCustomView: ", e);
            }
        }
        return row;
    }
}
