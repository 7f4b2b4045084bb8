/*
 * Lists nearby points of interest; each row shows name, description, an icon loaded by Glide, the
 * distance text and a favourite toggle. On each bind PoisFavoritesRepo decides whether a row shows
 * the remove or the add icon, so the icon changes only when the row is bound again. Row taps and
 * favourite taps go to listeners set from outside, together with the row's position at tap time.
 */
package focus.on.greekyachtingguide.view.adapters;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import focus.on.greekyachtingguide.App;
import focus.on.greekyachtingguide.MyFonts;
import focus.on.greekyachtingguide.R;
import focus.on.greekyachtingguide.model.Pois;
import focus.on.greekyachtingguide.repositories.InitRepo;
import focus.on.greekyachtingguide.repositories.PoisFavoritesRepo;

import java.util.List;

public class PoisNearByAdapter extends RecyclerView.Adapter<PoisNearByAdapter.MyViewHolder> {


    private List<Pois.PoisBean> poisBeanList;
    private InitRepo initRepo;
    private PoisFavoritesRepo poisFavoritesRepo;

    private OnFavoriteClickListener favoriteListener;
    private OnItemClickListener itemListener;

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemListener = listener;
    }

    /**
     * Has the same method name and signature as OnItemClickListener but is a separate type, so row
     * taps and favourite taps can go to different handlers.
     */
    public interface OnFavoriteClickListener{
        void onItemClick(View view, int position);
    }

    public void setOnFavoriteClickListener(OnFavoriteClickListener listener){
        this.favoriteListener = listener;
    }

    /**
     * The list is kept by reference; initRepo is read when holders are created and
     * poisFavoritesRepo on every bind, so both must be ready before the first layout pass.
     */
    public PoisNearByAdapter(List<Pois.PoisBean> poisBeanList, InitRepo initRepo,PoisFavoritesRepo poisFavoritesRepo) {
        this.poisBeanList = poisBeanList;
        this.initRepo = initRepo;
        this.poisFavoritesRepo = poisFavoritesRepo;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_pois_near_by, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        Pois.PoisBean poisBean = poisBeanList.get(position);
        holder.txtPoisNearByName.setText(poisBean.getName());
        holder.txtPoisNearByDescr.setText(poisBean.getDescr());
        // Glide is started with the application context, so the image request follows the
        // application lifecycle rather than an activity's.
        Glide.with(App.getAppContext()).load(poisBean.getIcon_url()).into(holder.imgPoisNearByImage);

        // The distance string is shown as given, with no unit or formatting added here.
        holder.txtNearByPois.setText(poisBean.getDistance());

        // Membership is checked against the repository on every bind, so a favourite change made
        // elsewhere shows up once the row is rebound.
        if (poisFavoritesRepo.checkIfPoisBeanExists(poisBean)){
            holder.imgFavBtn.setImageResource(R.drawable.fav_minus_icon);
        }else{
            holder.imgFavBtn.setImageResource(R.drawable.fav_plus_icon);
        }
    }

    @Override
    public int getItemCount() {
        return poisBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txtPoisNearByName, txtPoisNearByDescr, txtNearByPois;
        ImageView imgPoisNearByImage,imgFavBtn, imgNearBy;
        RelativeLayout containerPoisNearBy;

        MyViewHolder(View view) {
            super(view);
            containerPoisNearBy = view.findViewById(R.id.containerPoisNearBy);
            txtPoisNearByName = view.findViewById(R.id.txtPoisName);
            txtPoisNearByDescr = view.findViewById(R.id.txtPoisDescr);
            imgPoisNearByImage = view.findViewById(R.id.imgPoisIcon);
            imgFavBtn = view.findViewById(R.id.imgFavBtn);
            txtNearByPois = view.findViewById(R.id.txtNearByKm);

            txtPoisNearByName.setTypeface(MyFonts.getSelectedTypeface());
            txtPoisNearByDescr.setTypeface(MyFonts.getSelectedTypeface());
            txtNearByPois.setTypeface(MyFonts.getSelectedTypeface());

            imgNearBy = view.findViewById(R.id.imgNearBy);
            // The tint comes from the init settings through Color.parseColor, which throws
            // IllegalArgumentException for a string it cannot parse; the nearby icon and the
            // favourite button share the same colour.
            imgNearBy.setColorFilter(Color.parseColor(initRepo.getInit().getSettings().getApp_color()));
            imgFavBtn.setColorFilter(Color.parseColor(initRepo.getInit().getSettings().getApp_color()));

            // Set once per holder; getLayoutPosition is read at click time, so the listeners get
            // the row's current position rather than the one it had when the holder was created.
            containerPoisNearBy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener !=null){
                        itemListener.onItemClick(v,getLayoutPosition());
                    }
                }
            });
            imgFavBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (favoriteListener !=null){
                        favoriteListener.onItemClick(v,getLayoutPosition());
                    }
                }
            });

        }
    }

}
