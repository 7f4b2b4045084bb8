/*
 * Shows catalog subcategories either as grid tiles or as list rows, chosen once by the holderType
 * given to the constructor rather than per item. onCreateViewHolder inflates the matching layout
 * and holder class, and onBindViewHolder casts the holder back to that class before filling the
 * title and image, tinting the arrow with the app colour from InitRepo, starting a scale-in
 * animation and wiring the tap. Taps go to a CatalogsAdapter.OnItemClickListener with the position
 * the row was bound at. When a row leaves the window, its animation is cleared.
 */
package focus.on.greekyachtingguide.view.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import focus.on.greekyachtingguide.App;
import focus.on.greekyachtingguide.R;
import focus.on.greekyachtingguide.model.CatalogSubs;
import focus.on.greekyachtingguide.repositories.InitRepo;
import focus.on.greekyachtingguide.view.viewHolders.CatalogSubsGridViewHolder;
import focus.on.greekyachtingguide.view.viewHolders.CatalogSubsViewHolder;

import java.util.List;

/**
 * Adapter for the catalog subs that supplies either a grid or a list view holder,
 * depending on the holder type.
 */

public class CatalogSubsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Pass one of these two values: creation tests for GRID while binding tests for LIST, so the
     * holder class created and the class cast to in onBindViewHolder match only for these values.
     */
    public static final int HOLDER_TYPE_GRID = 1;
    public static final int HOLDER_TYPE_LIST = 2;
    private static final String TAG = CatalogsAdapter.class.getName();
    private Context context;
    private CatalogsAdapter.OnItemClickListener itemListener;
    private List<CatalogSubs.SubsBean> catalogSubsList;
    private InitRepo initRepo;
    private int holderType = 0;


    public CatalogSubsAdapter(Context c, List<CatalogSubs.SubsBean> list,
                              InitRepo initRepo, int holderType) {
        this.catalogSubsList = list;
        this.context = c;
        this.initRepo = initRepo;
        this.holderType = holderType;
    }

    public void setOnItemClickListener(CatalogsAdapter.OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View vHolder;
        // The viewType argument is not consulted, so every row in one adapter uses the same
        // layout.
        if (holderType == HOLDER_TYPE_GRID) {
            vHolder = layoutInflater.inflate(R.layout.layout_catalog_subs_grid, parent, false);
            return new CatalogSubsGridViewHolder(vHolder);
        } else {
            vHolder = layoutInflater.inflate(R.layout.layout_catalog_subs, parent, false);
            return new CatalogSubsViewHolder(vHolder);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // List rows load the image center-cropped with 20-pixel rounded corners, while grid tiles
        // in the other branch load it without transforms; in both, an empty image string hides the
        // image view instead of loading.
        if (holderType == HOLDER_TYPE_LIST) {
            final CatalogSubsViewHolder h = (CatalogSubsViewHolder) holder;
            final CatalogSubs.SubsBean subs = catalogSubsList.get(position);
            RequestOptions requestOptions = new RequestOptions()
                    .transforms(new CenterCrop(), new RoundedCorners(20));

            if (subs.getImage().equalsIgnoreCase("")) {
                h.getImgSubMain().setVisibility(View.GONE);
            } else {
                h.getImgSubMain().setVisibility(View.VISIBLE);
                Glide.with(App.getAppContext())
                        .load(subs.getImage())
                        .apply(requestOptions)
                        .into(h.getImgSubMain());
            }

            // The animation is started on every bind, so a row scrolled back into view scales in
            // again.
            setAnimation(h.getContainerSub(), R.anim.view_holder_scale_in);
            h.getTxtSubTitle().setText(subs.getName());
            // Color.parseColor throws IllegalArgumentException when the app colour string is not a
            // colour it can parse, and getInit() and its settings must be non-null by the time
            // rows are bound.
            h.getImgCatalogArrowRight().setColorFilter(Color.parseColor(
                    initRepo.getInit().getSettings().getApp_color()));
            // The listener is replaced on every bind and reports the position captured at bind
            // time rather than the holder's current position.
            h.getContainerSub().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onItemClick(v, position);
                    }
                }
            });
        } else {
            final CatalogSubsGridViewHolder h = (CatalogSubsGridViewHolder) holder;
            final CatalogSubs.SubsBean subs = catalogSubsList.get(position);

            if (subs.getImage().equalsIgnoreCase("")) {
                h.getImgSubMain().setVisibility(View.GONE);
            } else {
                h.getImgSubMain().setVisibility(View.VISIBLE);
                Glide.with(App.getAppContext())
                        .load(subs.getImage())
                        .into(h.getImgSubMain());
            }

            setAnimation(h.getContainerSub(), R.anim.view_holder_scale_in);
            h.getTxtSubTitle().setText(subs.getName());
            h.getImgCatalogArrowRight().setColorFilter(Color.parseColor(
                    initRepo.getInit().getSettings().getApp_color()));
            h.getContainerSub().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    /**
     * Loads the animation resource with the view's own context and starts it on that view at once.
     */
    private void setAnimation(final View viewToAnimate, int animationId) {
        Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(),
                animationId);
        viewToAnimate.startAnimation(animation);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The scale-in animation runs on the row's root view, so it stops with the detached row.
        holder.itemView.clearAnimation();
    }

    @Override
    public int getItemCount() {
        return catalogSubsList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
