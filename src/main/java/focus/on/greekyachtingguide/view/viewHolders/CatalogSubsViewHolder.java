/*
 * Holds one catalog sub row. The constructor looks up the row's container, main image, title and
 * arrow once, and the getters hand out those same views to the code that binds the row, so binding
 * needs no view lookups.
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
 * Holder of a catalog sub in the list form (layout_catalog_subs).
 */
public class CatalogSubsViewHolder extends RecyclerView.ViewHolder {

    private RelativeLayout containerSub;
    private ImageView imgSubMain;
    private TextView txtSubTitle;
    private ImageView imgCatalogArrowRight;

    public CatalogSubsViewHolder(View itemView) {
        super(itemView);
        containerSub = itemView.findViewById(R.id.containerSub);
        imgSubMain = itemView.findViewById(R.id.imgSubMain);
        txtSubTitle = itemView.findViewById(R.id.txtSubTitle);
        imgCatalogArrowRight = itemView.findViewById(R.id.imgCatalogArrowRight);

        // Applied once, when the holder is created. Recycled holders keep this typeface, and a
        // typeface chosen later in MyFonts reaches only holders made afterwards.
        txtSubTitle.setTypeface(MyFonts.getSelectedTypeface());
    }

    public RelativeLayout getContainerSub() {
        return containerSub;
    }

    public ImageView getImgSubMain() {
        return imgSubMain;
    }

    public TextView getTxtSubTitle() {
        return txtSubTitle;
    }

    public ImageView getImgCatalogArrowRight() {
        return imgCatalogArrowRight;
    }
}
