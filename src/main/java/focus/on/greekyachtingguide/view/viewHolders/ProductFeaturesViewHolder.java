package focus.on.greekyachtingguide.view.viewHolders;

import android.view.View;
import android.widget.TextView;

import focus.on.greekyachtingguide.MyFonts;
import focus.on.greekyachtingguide.R;
import focus.on.greekyachtingguide.model.Features;
import focus.on.greekyachtingguide.repositories.TranslationsRepo;
import focus.on.greekyachtingguide.view.expandable.ParentViewHolder;

/**
 * Parent row of the product features list (layout_product_feature): the feature's title and,
 * for a required feature, the translated required mark.
 */
public class ProductFeaturesViewHolder extends ParentViewHolder {

    private TextView txtFeatureTitle;
    private TextView txtFeatureRequired;
    private TranslationsRepo translationsRepo;

    public ProductFeaturesViewHolder(View itemView, TranslationsRepo translationsRepo) {
        super(itemView);
        this.translationsRepo = translationsRepo;
        txtFeatureTitle = itemView.findViewById(R.id.txtFeatureTitle);
        txtFeatureRequired = itemView.findViewById(R.id.txtFeatureRequired);

        txtFeatureTitle.setTypeface(MyFonts.getSelectedTypeface());
        txtFeatureRequired.setTypeface(MyFonts.getSelectedTypeface());
    }

    /**
     * hasPrices is taken for symmetry with the child rows; the parent row shows no price.
     */
    public void bind(Features.FeaturesBean featuresBean, boolean hasPrices) {
        txtFeatureTitle.setText(featuresBean.getTitle());
        // Set on every bind, because a recycled holder may come from a feature of the other kind.
        if (featuresBean.getIs_required() == 1) {
            txtFeatureRequired.setText(translationsRepo.getTranslations().getTranslation().getRequired());
            txtFeatureRequired.setVisibility(View.VISIBLE);
        } else {
            txtFeatureRequired.setVisibility(View.GONE);
        }
    }
}
