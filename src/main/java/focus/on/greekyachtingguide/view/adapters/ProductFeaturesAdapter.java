/*
 * Feeds an expandable list where each product feature is a parent row and its extras are child
 * rows, and both kinds of holder are told whether prices should be shown. Parent and child items
 * are cast to Features.FeaturesBean and Features.FeaturesBean.ExtrasBean, so the list given to the
 * constructor must hold feature beans whose children are extras. A tap on a child's checkbox goes
 * to the child listener together with that extra.
 */
package focus.on.greekyachtingguide.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import focus.on.greekyachtingguide.R;
import focus.on.greekyachtingguide.model.Features;
import focus.on.greekyachtingguide.repositories.TranslationsRepo;
import focus.on.greekyachtingguide.view.expandable.ExpandableRecyclerAdapter;
import focus.on.greekyachtingguide.view.expandable.ParentListItem;
import focus.on.greekyachtingguide.view.viewHolders.ProductFeaturesAttributeViewHolder;
import focus.on.greekyachtingguide.view.viewHolders.ProductFeaturesViewHolder;

import java.util.List;

public class ProductFeaturesAdapter extends ExpandableRecyclerAdapter<ProductFeaturesViewHolder, ProductFeaturesAttributeViewHolder> {

    private LayoutInflater mInflator;
    private TranslationsRepo translationsRepo;
    private boolean hasPrices;

    private OnItemClickListener itemChildListener;

    public interface OnItemClickListener{
        void onItemClick(View view,int position, Features.FeaturesBean.ExtrasBean extras);
    }

    public void setOnChildItemClickListener(OnItemClickListener listener){
        this.itemChildListener = listener;
    }

    /**
     * The inflater is created once from the given context and reused for every parent and child
     * row; hasPrices is fixed here and applies to every row.
     */
    public ProductFeaturesAdapter(Context context, List<? extends ParentListItem> parentItemList,TranslationsRepo translationsRepo, boolean hasPrices) {
        super(parentItemList);
        mInflator = LayoutInflater.from(context);
        this.translationsRepo = translationsRepo;
        this.hasPrices = hasPrices;
    }

    @Override
    public ProductFeaturesViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
        View featureView = mInflator.inflate(R.layout.layout_product_feature, parentViewGroup,false);
        return new ProductFeaturesViewHolder(featureView,translationsRepo);
    }

    @Override
    public ProductFeaturesAttributeViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        View attributeView = mInflator.inflate(R.layout.layout_product_features_attribute, childViewGroup,false);
        return new ProductFeaturesAttributeViewHolder(attributeView);
    }

    @Override
    public void onBindParentViewHolder(final ProductFeaturesViewHolder parentViewHolder, final int position, ParentListItem parentListItem) {
        // A parent item of any other type throws ClassCastException here.
        Features.FeaturesBean featuresBean =  (Features.FeaturesBean) parentListItem;
        parentViewHolder.bind(featuresBean,hasPrices);
    }

    @Override
    public void onBindChildViewHolder(ProductFeaturesAttributeViewHolder childViewHolder, final int position, Object childListItem) {
        final Features.FeaturesBean.ExtrasBean featuresBeanExtras =  (Features.FeaturesBean.ExtrasBean) childListItem;
        childViewHolder.bind(featuresBeanExtras,hasPrices);
        // The click listener is replaced on each bind so it carries the extra and the position of
        // the current bind; when no child listener is set, this adapter ignores the tap.
        childViewHolder.getChkBoxFeaturedAttribute().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemChildListener !=null){
                    itemChildListener.onItemClick(v,position,featuresBeanExtras);
                }
            }
        });
    }

}
