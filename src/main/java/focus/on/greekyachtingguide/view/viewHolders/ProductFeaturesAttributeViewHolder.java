package focus.on.greekyachtingguide.view.viewHolders;

import android.view.View;
import android.widget.CheckBox;

import focus.on.greekyachtingguide.MyFonts;
import focus.on.greekyachtingguide.R;
import focus.on.greekyachtingguide.model.Features;
import focus.on.greekyachtingguide.view.expandable.ChildViewHolder;

/**
 * Child row of the product features list (layout_product_features_attribute): one extra as a
 * check box.
 */
public class ProductFeaturesAttributeViewHolder extends ChildViewHolder {

    private CheckBox chkBoxFeaturedAttribute;

    public ProductFeaturesAttributeViewHolder(View itemView) {
        super(itemView);
        chkBoxFeaturedAttribute = itemView.findViewById(R.id.chkBoxFeaturedAttribute);
        chkBoxFeaturedAttribute.setTypeface(MyFonts.getSelectedTypeface());
    }

    /**
     * The text is the extra's name, followed by its cost, e.g. "Cheese (+0.5€)", only when the
     * list shows prices.
     */
    public void bind(Features.FeaturesBean.ExtrasBean extrasBean, boolean hasPrices) {
        String text = extrasBean.getName();
        if (hasPrices) {
            text = text + " (+" + extrasBean.getCost()
                    + itemView.getContext().getString(R.string.euro_symbol) + ")";
        }
        chkBoxFeaturedAttribute.setText(text);
        chkBoxFeaturedAttribute.setChecked(extrasBean.isSelected());
    }

    public CheckBox getChkBoxFeaturedAttribute() {
        return chkBoxFeaturedAttribute;
    }
}
