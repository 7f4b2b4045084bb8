/*
 * A RecyclerView adapter that shows one row per menu item, with the item's name as the only bound
 * data. Each holder gets its font and text colour once, when it is created. Row clicks go to the
 * optional listener, together with the row's layout position.
 */
package focus.on.greekyachtingguide.view.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import focus.on.greekyachtingguide.MyFonts;
import focus.on.greekyachtingguide.R;
import focus.on.greekyachtingguide.model.VenueMenu;
import focus.on.greekyachtingguide.repositories.InitRepo;

import java.util.List;

/**
 * Adapter for the venue menu list: one row per menu item, showing its name.
 */
public class MenuListAdapter extends RecyclerView.Adapter<MenuListAdapter.MyViewHolder> {

    private Context context;
    /**
     * The list is kept by reference, not copied. Any change to it needs a notify call on the
     * adapter before the rows update.
     */
    private List<VenueMenu.MenuBean> menuList;
    /**
     * Read each time a holder is created, to get the menu text colour.
     */
    private InitRepo initRepo;
    private OnMenuItemClickListener itemListener;

    public MenuListAdapter(Context c, List<VenueMenu.MenuBean> menuList, InitRepo initRepo) {
        this.context = c;
        this.menuList = menuList;
        this.initRepo = initRepo;
    }

    /**
     * Can be set or replaced at any time, because each click reads the field when it happens.
     */
    public void setOnMenuItemClickListener(OnMenuItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_menu_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The position indexes menuList directly, so row n shows the name of item n.
        holder.txtMenuListItem.setText(menuList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return menuList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout containerMenuListItem;
        TextView txtMenuListItem;

        MyViewHolder(View itemView) {
            super(itemView);
            containerMenuListItem = itemView.findViewById(R.id.containerMenuListItem);
            txtMenuListItem = itemView.findViewById(R.id.txtMenuListItem);

            txtMenuListItem.setTypeface(MyFonts.getSelectedTypeface());
            // Every row has the same text colour, so it is set once per holder.
            txtMenuListItem.setTextColor(Color.parseColor(initRepo.getInit().getSettings().getMenu_text_color()));

            containerMenuListItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a click does nothing.
                    if (itemListener != null) {
                        // Read at click time, so it is the row's current position.
                        itemListener.onItemClick(v, getLayoutPosition());
                    }
                }
            });
        }
    }

    public interface OnMenuItemClickListener {
        void onItemClick(View view, int position);
    }
}
