/*
 * Shows catalog items as rows with a name, a price and an add-to-cart icon, inflating
 * layout_catalogs into a CatalogsViewHolder. Each bind fills the texts, colours the price and
 * tints the icon with the app colour held by InitRepo, and sets a row tap listener. That listener
 * passes the bound position to the OnItemClickListener, if one is set.
 */
package focus.on.greekyachtingguide.view.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import focus.on.greekyachtingguide.App;
import focus.on.greekyachtingguide.R;
import focus.on.greekyachtingguide.model.Catalogs;
import focus.on.greekyachtingguide.repositories.InitRepo;
import focus.on.greekyachtingguide.view.viewHolders.CatalogsViewHolder;

import java.util.List;

/**
 * Adapter for the catalog list items.
 */
public class CatalogsAdapter extends RecyclerView.Adapter<CatalogsViewHolder> {
    private static final String TAG = CatalogsAdapter.class.getName();
    private Context context;
    private OnItemClickListener itemListener;
    private List<Catalogs.CatalogsBean> catalogsList;
    private InitRepo initRepo;

    public void setOnItemClickListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }


    @Override
    public CatalogsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_catalogs, parent, false);
        return new CatalogsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CatalogsViewHolder holder, final int position) {
        final Catalogs.CatalogsBean catalogsBean = catalogsList.get(position);

        holder.getTxtCatalogsTitle().setText(catalogsBean.getName());
        // The price is shown as getPrice returns it, followed by the euro symbol, with no rounding
        // or decimal formatting.
        holder.getTxtCatalogPrice().setText(catalogsBean.getPrice() + App.getAppContext().getString(R.string.euro_symbol));
        // Both colours come from the same settings string; Color.parseColor throws if it is not a
        // parseable colour, and getInit() with its settings must be non-null.
        holder.getTxtCatalogPrice().setTextColor(Color.parseColor(initRepo.getInit().getSettings().getApp_color()));
        holder.getImgBtnAddToCart().setColorFilter(Color.parseColor(initRepo.getInit().getSettings().getApp_color()));

        // A tap anywhere on the row container reports the position captured at bind time; the
        // add-to-cart icon gets no listener of its own here.
        holder.getContainerCatalogs().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return catalogsList.size();
    }

    public CatalogsAdapter(Context c, List<Catalogs.CatalogsBean> catalogsList, InitRepo initRepo) {
        this.catalogsList = catalogsList;
        this.context = c;
        this.initRepo = initRepo;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
