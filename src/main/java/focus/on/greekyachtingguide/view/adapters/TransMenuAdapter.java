/*
 * A RecyclerView adapter for the quick menu. The constructor parses the two colours once. Each
 * bind picks the label from the login state and the item's page type, and picks the colour by
 * comparing the row with selectedIndex. Clicks go to the optional listener with the row's layout
 * position.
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
import focus.on.greekyachtingguide.repositories.TranslationsRepo;
import focus.on.greekyachtingguide.repositories.UserRepo;
import focus.on.greekyachtingguide.repositories.VenueMenuRepo;

import java.util.List;

/**
 * Adapter for the quick menu. The row at selectedIndex is drawn in the app colour, the others in
 * the menu text colour. For a signed-in user the "login" item reads the logged-in description and
 * the "register" item the logout label; the items themselves are not renamed.
 */
public class TransMenuAdapter extends RecyclerView.Adapter<TransMenuAdapter.MyViewHolder> {

    private Context context;
    private List<VenueMenu.MenuBean> menuList;
    /**
     * Fixed at construction and there is no setter, so moving the highlight means building a new
     * adapter. For example, with selectedIndex 2, only row 2 gets appColor; with -1, no row is
     * highlighted.
     */
    private int selectedIndex;
    private TranslationsRepo translationsRepo;
    private UserRepo userRepo;
    private int appColor;
    private int menuTextColor;
    private OnMenuItemClickListener itemListener;

    /**
     * The rows come from menuList; venueMenuRepo is part of the caller's signature only.
     */
    public TransMenuAdapter(Context c, List<VenueMenu.MenuBean> menuList, InitRepo initRepo, int selectedIndex,
                            VenueMenuRepo venueMenuRepo, TranslationsRepo translationsRepo, UserRepo userRepo) {
        this.context = c;
        this.menuList = menuList;
        this.selectedIndex = selectedIndex;
        this.translationsRepo = translationsRepo;
        this.userRepo = userRepo;
        // Parsed once here rather than on every bind, so an unparseable colour string fails when
        // the adapter is built.
        this.appColor = Color.parseColor(initRepo.getInit().getSettings().getApp_color());
        this.menuTextColor = Color.parseColor(initRepo.getInit().getSettings().getMenu_text_color());
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_trans_menu_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        VenueMenu.MenuBean menuBean = menuList.get(position);
        String name = menuBean.getName();
        // The login state is read on every bind. After a login or logout, a data-changed
        // notification is enough to relabel the rows: for example, when logged in, an item with
        // page_type "register" shows the logout label.
        if (userRepo.getUserLoggedIn()) {
            // The constant is compared first, so an item with a null page type is simply left with
            // its own name.
            if ("login".equals(menuBean.getPage_type())) {
                name = translationsRepo.getTranslations().getTranslation().getLogin_logged_in_state_descr();
            } else if ("register".equals(menuBean.getPage_type())) {
                name = translationsRepo.getTranslations().getTranslation().getLogout_btn();
            }
        }
        holder.txtTransMenuItem.setText(name);
        // Set on every bind, because holders are recycled between the chosen row and the others.
        holder.txtTransMenuItem.setTextColor(position == selectedIndex ? appColor : menuTextColor);
    }

    @Override
    public int getItemCount() {
        return menuList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout containerTransMenuItem;
        TextView txtTransMenuItem;

        MyViewHolder(View itemView) {
            super(itemView);
            containerTransMenuItem = itemView.findViewById(R.id.containerTransMenuItem);
            txtTransMenuItem = itemView.findViewById(R.id.txtTransMenuItem);

            // The typeface is the same for every row, so it is set once per holder rather than on
            // each bind.
            txtTransMenuItem.setTypeface(MyFonts.getSelectedTypeface());

            containerTransMenuItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener a click is ignored. The position is read when the click
                    // happens, so it matches the row as it is currently laid out.
                    if (itemListener != null) {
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
