/*
 * Holds one catalog row. The constructor finds the container, title, price and add-to-cart image
 * once, and the getters give those views to the code that fills the row for each item, so no
 * lookup happens per bind.
 */
package focus.on.greekyachtingguide.view.viewHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import focus.on.greekyachtingguide.MyFonts;
import focus.on.greekyachtingguide.R;

/**
 * Holder of a catalog row (layout_catalogs).
 */
public class CatalogsViewHolder extends RecyclerView.ViewHolder {

    private RelativeLayout containerCatalogs;
    private TextView txtCatalogsTitle;
    private TextView txtCatalogPrice;
    private ImageView imgBtnAddToCart;

    public CatalogsViewHolder(View itemView) {
        super(itemView);
        containerCatalogs = itemView.findViewById(R.id.containerCatalogs);
        txtCatalogsTitle = itemView.findViewById(R.id.txtCatalogsTitle);
        txtCatalogPrice = itemView.findViewById(R.id.txtCatalogPrice);
        imgBtnAddToCart = itemView.findViewById(R.id.imgBtnAddToCart);

        // Title and price get the selected typeface once, at creation, and the add-to-cart image
        // needs none. Reused holders keep the typeface they were made with.
        txtCatalogsTitle.setTypeface(MyFonts.getSelectedTypeface());
        txtCatalogPrice.setTypeface(MyFonts.getSelectedTypeface());
    }

    public RelativeLayout getContainerCatalogs() {
        return containerCatalogs;
    }

    public TextView getTxtCatalogsTitle() {
        return txtCatalogsTitle;
    }

    public TextView getTxtCatalogPrice() {
        return txtCatalogPrice;
    }

    public ImageView getImgBtnAddToCart() {
        return imgBtnAddToCart;
    }
}
