package focus.on.greekyachtingguide.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.wang.avi.AVLoadingIndicatorView;

import dagger.android.AndroidInjection;

import focus.on.greekyachtingguide.R;
import focus.on.greekyachtingguide.model.VenueMenu;
import focus.on.greekyachtingguide.repositories.InitRepo;
import focus.on.greekyachtingguide.ui.order.OrderCreateAddressActivity;
import focus.on.greekyachtingguide.ui.order.OrderHistoryActivity;
import focus.on.greekyachtingguide.ui.rates.SubmitRateActivity;

import javax.inject.Inject;

/**
 * Launcher screen: a toolbar whose left button opens the quick menu, right button the menu list
 * and center logo goes home. A chosen menu item of page type home goes home too; any other puts
 * its name in the toolbar and opens the page this app holds for its page type.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Request codes of the screens started from here. Only the two menu codes carry a menu item
     * back; the others are started for a result but nothing is done with it.
     */
    public static final int TRANS_MENU_REQUEST_CODE = 4101;
    public static final int MENU_LIST_REQUEST_CODE = 4102;
    public static final int SUBMIT_RATE_REQUEST_CODE = 4103;
    public static final int CREATE_ADDRESS_REQUEST_CODE = 4104;

    // Result extras written by MenuListActivity and TransMenuActivity.
    private static final String MENU_LIST_ITEM = "menuListItem";
    private static final String MENU_LIST_ITEM_INDEX = "menuListItemIndex";

    @BindView(R.id.txtError)
    TextView txtError;
    @BindView(R.id.mainToolbarLayout)
    RelativeLayout mainToolbarLayout;
    @BindView(R.id.contentFrameMain)
    FrameLayout contentFrameMain;
    @BindView(R.id.drawerRecyclerViewLeft)
    RecyclerView drawerRecyclerViewLeft;
    @BindView(R.id.lefDrawer)
    RelativeLayout lefDrawer;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.leftToolbarIcon)
    ImageView leftToolbarIcon;
    @BindView(R.id.leftToolbarButton)
    RelativeLayout leftToolbarButton;
    @BindView(R.id.rightToolbarIcon)
    ImageView rightToolbarIcon;
    @BindView(R.id.rightToolbarButton)
    RelativeLayout rightToolbarButton;
    @BindView(R.id.txtMainToolbarCenter)
    TextView txtMainToolbarCenter;
    @BindView(R.id.imgMainToolBarCenter)
    ImageView imgMainToolBarCenter;
    @BindView(R.id.toolbarLayout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.mainToolbar)
    RelativeLayout mainToolbar;
    @BindView(R.id.drawerRecyclerViewRight)
    RecyclerView drawerRecyclerViewRight;
    @BindView(R.id.rightDrawer)
    RelativeLayout rightDrawer;
    @BindView(R.id.avLoading)
    AVLoadingIndicatorView avLoading;
    @BindView(R.id.progressLayout)
    RelativeLayout progressLayout;
    @Inject
    Gson gson;
    @Inject
    InitRepo initRepo;

    /**
     * Menu index chosen last, handed to the quick menu so it marks that row. 0 is home.
     */
    private int selectedMenuIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setUpToolbar();
    }

    private void setUpToolbar() {
        Glide.with(this).load(initRepo.getInit().getSettings().getLogo()).into(imgMainToolBarCenter);
        // Malformed colour strings throw IllegalArgumentException, as on the menu screens.
        mainToolbar.setBackgroundColor(Color.parseColor(initRepo.getInit().getSettings().getNav_back_color()));
        int textColor = Color.parseColor(initRepo.getInit().getSettings().getNav_text_color());
        leftToolbarIcon.setColorFilter(textColor);
        rightToolbarIcon.setColorFilter(textColor);
        txtMainToolbarCenter.setTextColor(textColor);
        showHome();
    }

    /**
     * No page chosen: the toolbar shows the logo, not a title.
     */
    private void showHome() {
        selectedMenuIndex = 0;
        txtMainToolbarCenter.setText("");
        txtMainToolbarCenter.setVisibility(View.GONE);
        imgMainToolBarCenter.setVisibility(View.VISIBLE);
    }

    private void showTitle(String title) {
        txtMainToolbarCenter.setText(title);
        txtMainToolbarCenter.setVisibility(View.VISIBLE);
        imgMainToolBarCenter.setVisibility(View.GONE);
    }

    @OnClick({R.id.leftToolbarButton, R.id.rightToolbarButton, R.id.imgMainToolBarCenter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftToolbarButton:
                Intent transMenuIntent = new Intent(this, TransMenuActivity.class);
                transMenuIntent.putExtra(TransMenuActivity.MENU_SELECTED_INDEX, selectedMenuIndex);
                startActivityForResult(transMenuIntent, TRANS_MENU_REQUEST_CODE);
                break;
            case R.id.rightToolbarButton:
                startActivityForResult(new Intent(this, MenuListActivity.class), MENU_LIST_REQUEST_CODE);
                break;
            case R.id.imgMainToolBarCenter:
                showHome();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a menu that returned RESULT_OK carries an item; a cancelled menu and the results of
        // the opened pages change nothing here.
        if (resultCode == RESULT_OK && (requestCode == TRANS_MENU_REQUEST_CODE || requestCode == MENU_LIST_REQUEST_CODE)) {
            VenueMenu.MenuBean menuBean = gson.fromJson(data.getStringExtra(MENU_LIST_ITEM), VenueMenu.MenuBean.class);
            // Only the quick menu sends the index; after the menu list the last index is kept.
            if (data.hasExtra(MENU_LIST_ITEM_INDEX)) {
                selectedMenuIndex = data.getIntExtra(MENU_LIST_ITEM_INDEX, 0);
            }
            if ("home".equals(menuBean.getPage_type())) {
                showHome();
            } else {
                showTitle(menuBean.getName());
                openPage(menuBean);
            }
        }
    }

    /**
     * Opens the screen this app holds for the item's page type; any other type only sets the
     * title.
     */
    private void openPage(VenueMenu.MenuBean menuBean) {
        String pageType = menuBean.getPage_type();
        if ("order_history".equals(pageType) || "favorites".equals(pageType)) {
            Intent intent = new Intent(this, OrderHistoryActivity.class);
            intent.putExtra(OrderHistoryActivity.ORDER_HISTORY_ACTIVITY_TITLE, menuBean.getName());
            if ("favorites".equals(pageType)) {
                intent.putExtra(OrderHistoryActivity.ORDER_HISTORY_ACTIVITY_IS_FAVORITE, true);
            }
            startActivityForResult(intent, OrderHistoryActivity.ORDER_HISTORY_ACTIVITY_CODE);
        } else if ("rate".equals(pageType)) {
            startActivityForResult(new Intent(this, SubmitRateActivity.class), SUBMIT_RATE_REQUEST_CODE);
        } else if ("address".equals(pageType)) {
            startActivityForResult(new Intent(this, OrderCreateAddressActivity.class), CREATE_ADDRESS_REQUEST_CODE);
        }
    }
}
