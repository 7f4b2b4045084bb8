package focus.on.greekyachtingguide.view.viewHolders;

import android.view.View;

/**
 * Holder of a catalog sub in the grid form (layout_catalog_subs_grid), which has the ids of the
 * list form.
 */
public class CatalogSubsGridViewHolder extends CatalogSubsViewHolder {

    public CatalogSubsGridViewHolder(View itemView) {
        super(itemView);
    }
}
