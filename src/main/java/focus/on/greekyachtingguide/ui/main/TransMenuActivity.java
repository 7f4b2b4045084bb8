/*
 * Shows the venue menu as a full-screen chooser coloured from the init settings, and passes the
 * index received under MENU_SELECTED_INDEX to the adapter as the current selection. Picking an
 * entry returns it as JSON plus its position with RESULT_OK. The back button just closes. Both
 * exits call overridePendingTransition(0, 0), so the screen closes without an animation. Below
 * Android O the activity is locked to portrait.
 */
package focus.on.greekyachtingguide.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import dagger.android.AndroidInjection;

import focus.on.greekyachtingguide.R;
import focus.on.greekyachtingguide.model.VenueMenu;
import focus.on.greekyachtingguide.repositories.InitRepo;
import focus.on.greekyachtingguide.repositories.TranslationsRepo;
import focus.on.greekyachtingguide.repositories.UserRepo;
import focus.on.greekyachtingguide.repositories.VenueMenuRepo;
import focus.on.greekyachtingguide.repositories.VenueRepo;
import focus.on.greekyachtingguide.view.adapters.TransMenuAdapter;

import javax.inject.Inject;

public class TransMenuActivity extends Activity {
    @BindView(R.id.layoutTransMenuBg)
    ConstraintLayout layoutTransMenuBg;
    @BindView(R.id.layoutToolbarBack)
    RelativeLayout layoutToolbarBack;
    @BindView(R.id.toolbarBackBtn)
    ImageView toolbarBackBtn;
    @BindView(R.id.imgMainToolBarCenter)
    ImageView imgMainToolBarCenter;
    @BindView(R.id.recyclerMenuTrans)
    RecyclerView recyclerMenuTrans;
    @Inject
    Gson gson;
    @Inject
    InitRepo initRepo;
    @Inject
    VenueRepo venueRepo;
    @Inject
    VenueMenuRepo venueMenuRepo;
    @Inject
    UserRepo userRepo;
    @Inject
    TranslationsRepo translationsRepo;

    /**
     * Intent extra key read by getPassedData; it holds an int position into the venue menu list.
     */
    public static final String MENU_SELECTED_INDEX = "trans_menu_selected_index";

    /**
     * Stays 0 when the extra is absent; for example, an extra of 3 makes the adapter start with
     * the fourth entry as selected.
     */
    private int selectedIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_menu);
        ButterKnife.bind(this);
        // Must run before setTransMenu, because the adapter takes selectedIndex when it is
        // constructed.
        getPassedData();
        setUpViews();
        setTransMenu();

        // Portrait is requested only below API 26; from Android O on, this screen leaves
        // orientation as the manifest or system sets it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    private void getPassedData() {
        if (getIntent().hasExtra(MENU_SELECTED_INDEX)) {
            selectedIndex = getIntent().getIntExtra(MENU_SELECTED_INDEX, 0);
        }
    }

    private void setUpViews() {
        layoutTransMenuBg.setBackgroundColor(Color.parseColor(initRepo.getInit().getSettings().getTrans_menu_color()));
        layoutToolbarBack.setBackgroundColor(Color.parseColor(initRepo.getInit().getSettings().getNav_back_color()));
        Glide.with(this).load(initRepo.getInit().getSettings().getLogo()).into(imgMainToolBarCenter);
        toolbarBackBtn.setColorFilter(Color.parseColor(initRepo.getInit().getSettings().getNav_text_color()));
        toolbarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Zero animation resources turn off the closing transition that would otherwise
                // follow finish.
                overridePendingTransition(0, 0);
            }
        });
    }

    private void setTransMenu() {
        // An empty menu leaves the RecyclerView without an adapter, so there is nothing to pick.
        if (venueMenuRepo.getVenueMenu().getMenu().size() > 0) {
            // Besides the list and the initial selection, the adapter is given the init, venue
            // menu, translation and user repositories.
            final TransMenuAdapter adapter = new TransMenuAdapter(this, venueMenuRepo.getVenueMenu().getMenu(), initRepo, selectedIndex, venueMenuRepo, translationsRepo, userRepo);
            recyclerMenuTrans.setLayoutManager(new LinearLayoutManager(this));
            recyclerMenuTrans.setAdapter(adapter);
            adapter.setOnMenuItemClickListener(new TransMenuAdapter.OnMenuItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    selectedIndex = position;
                    // Reads the entry from the repository list by position, so it matches the
                    // tapped row only while that list keeps the order the adapter was built with.
                    VenueMenu.MenuBean menuListItem = venueMenuRepo.getVenueMenu().getMenu().get(position);
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("menuListItem", gson.toJson(menuListItem));
                    // The position goes back as "menuListItemIndex" next to the Gson JSON of the
                    // entry, and both are read from the result Intent with RESULT_OK.
                    resultIntent.putExtra("menuListItemIndex", selectedIndex);
                    setResult(Activity.RESULT_OK, resultIntent);
                    finish();
                    overridePendingTransition(0, 0);
                }
            });
        }
    }
}
