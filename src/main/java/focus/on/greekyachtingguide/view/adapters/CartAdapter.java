/*
 * Shows each Cart entry as a row with its name, quantity, formatted price, selected extras and an
 * optional rounded image. onCreateViewHolder inflates layout_cart_items, and MyViewHolder looks up
 * the views, applies fonts and the delete colour, and wires the row tap and the delete-icon tap
 * once per holder. onBindViewHolder then fills those views from the Cart at the given position.
 * Taps go to whichever OnItemClickListener or OnItemDeleteClickListener has been set, with the
 * holder's current layout position, so the caller decides what a click or a delete does to the
 * list.
 */
package focus.on.greekyachtingguide.view.adapters;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import focus.on.greekyachtingguide.App;
import focus.on.greekyachtingguide.Constants;
import focus.on.greekyachtingguide.MyFonts;
import focus.on.greekyachtingguide.R;
import focus.on.greekyachtingguide.db.Cart;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Adapter for the cart list items.
 */
public class CartAdapter extends RecyclerView.Adapter<CartAdapter.MyViewHolder> {
    private static final String TAG = CartAdapter.class.getName();
    /**
     * Backing list, read by position in every bind and sized by getItemCount; the adapter holds
     * the caller's list reference rather than a copy of it.
     */
    private ArrayList<Cart> cartArrayList;
    private OnItemClickListener itemListener;
    private OnItemDeleteClickListener itemDeleteListener;
    /**
     * Tint for the delete icon and colour of the title underline, applied in the MyViewHolder
     * constructor, so every row created gets the same colour.
     */
    private int delColor = 0;

    public CartAdapter(ArrayList<Cart> cartArrayList, int delColor) {
        this.cartArrayList = cartArrayList;
        this.delColor = delColor;
    }

    public void setOnItemClickListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener itemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_cart_items, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        try {
            Cart cart = cartArrayList.get(position);
            holder.txtOrderCartName.setText(cart.getName());
            // A quantity of 1 or less shows the bare name; for a quantity of 3 the text becomes
            // the name followed by " x3".
            if (cart.getQuantity() > 1) {
                String value = holder.txtOrderCartName.getText() + " x" + cart.getQuantity();
                holder.txtOrderCartName.setText(value);
            }
            // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale: a
            // final price of 12.5 shows as "12.50" followed by the euro symbol.
            String price = String.format(Locale.ENGLISH, "%.2f", cart.getFinalPrice())
                    + App.getAppContext().getString(R.string.euro_symbol);
            holder.txtOrderCartPrice.setText(price);
            // Cleared first because recycled holders keep the text of their previous item, and the
            // loop below appends to this text.
            holder.txtOrderCartDescr.setText("");

            // Walks every feature and each of its extras; an extra is listed only when its
            // feature_id matches that feature's id and it is selected, giving one line per extra
            // in the form "Title: Name (cost€)".
            for (int i = 0; i < cart.getProductFeaturesList().size(); i++) {
                for (int j = 0; j < cart.getProductFeaturesList().get(i).getExtras().size(); j++) {

                    String title = cart.getProductFeaturesList().get(i).getTitle();
                    if (cart.getProductFeaturesList().get(i).getExtras().get(j).getFeature_id()
                            == cart.getProductFeaturesList().get(i).getId()) {
                        if (cart.getProductFeaturesList().get(i).getExtras().get(j).isSelected()) {
                            String extra = cart.getProductFeaturesList().get(i).getExtras().get(j).getName()
                                    + " (" + cart.getProductFeaturesList().get(i).getExtras().get(j).getCost()
                                    + App.getAppContext().getResources().getString(R.string.euro_symbol) + ")";

                            String txtValue;
                            // The first listed extra starts the text with no leading separator;
                            // each later one is appended after the platform line separator.
                            if (holder.txtOrderCartDescr.getText().equals("")) {
                                txtValue = title + ": " + extra;
                            } else {
                                txtValue = holder.txtOrderCartDescr.getText()
                                        + System.getProperty("line.separator")
                                        + title + ": " + extra;
                            }
                            holder.txtOrderCartDescr.setText(txtValue);
                        }
                    }
                }
            }

            String image = cart.getImage();
            RequestOptions requestOptions = new RequestOptions()
                    .transforms(new CenterCrop(), new RoundedCorners(20));
            // An empty image string hides the image view; otherwise the view is shown and Glide
            // loads the image center-cropped with 20-pixel rounded corners.
            if (image.equals("")) {
                holder.imgOrderCart.setVisibility(View.GONE);
            } else {
                holder.imgOrderCart.setVisibility(View.VISIBLE);
                Glide.with(App.getAppContext())
                        .load(image)
                        .apply(requestOptions)
                        .into(holder.imgOrderCart);
            }
        } catch (Exception e) {
            // Any exception while binding is caught so it does not escape onBindViewHolder; the
            // row stays as far as it was filled, and the error is logged only in debug mode.
            if (Constants.DEBUG_MODE) {
                Log.e(TAG, "onBindViewHolder: ", e);
            }
        }
    }

    @Override
    public int getItemCount() {
        return cartArrayList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtOrderCartName;
        TextView txtOrderCartDescr;
        TextView txtOrderCartPrice;
        ConstraintLayout container;
        ImageView imgOrderCart;
        ImageView imgCartDelBtn;
        View cartLine;

        MyViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.containerCart);
            txtOrderCartName = itemView.findViewById(R.id.txtCartProductName);
            txtOrderCartDescr = itemView.findViewById(R.id.txtCartProductDescr);
            txtOrderCartPrice = itemView.findViewById(R.id.txtCartPrice);
            imgOrderCart = itemView.findViewById(R.id.imgCartProduct);
            imgCartDelBtn = itemView.findViewById(R.id.imgCartDelBtn);
            cartLine = itemView.findViewById(R.id.cart_title_underline);

            // All three texts get the selected typeface first; the name is then switched to the
            // highlighted typeface a few lines below, so the name ends up with the highlighted
            // one.
            txtOrderCartName.setTypeface(MyFonts.getSelectedTypeface());
            txtOrderCartDescr.setTypeface(MyFonts.getSelectedTypeface());
            txtOrderCartPrice.setTypeface(MyFonts.getSelectedTypeface());

            imgCartDelBtn.setColorFilter(delColor);
            cartLine.setBackgroundColor(delColor);

            txtOrderCartName.setTypeface(MyFonts.getHighlitedTypeFace());

            // Listeners are set once per holder and read getLayoutPosition at tap time, so a
            // recycled or moved row reports the position it currently shows; with no listener set,
            // a tap does nothing.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onItemClick(v, getLayoutPosition());
                    }
                }
            });

            imgCartDelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemDeleteListener != null) {
                        itemDeleteListener.onItemClick(v, getLayoutPosition());
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * A type separate from OnItemClickListener, so the row tap and the delete-icon tap can go to
     * different handlers.
     */
    public interface OnItemDeleteClickListener {
        void onItemClick(View view, int position);
    }
}
