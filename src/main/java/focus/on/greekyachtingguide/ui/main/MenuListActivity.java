/*
 * Shows the venue menu as a vertical list over a background image and logo that come from
 * InitRepo, tinted with colours from the init settings. While the user is logged in, the "login"
 * and "register" entries are first renamed with translated texts. Tapping an entry sends that
 * entry back to the calling activity as JSON under "menuListItem" with RESULT_OK and closes this
 * screen. The back button closes it without a result. onCreate injects before super.onCreate and
 * binds views before setUpView and setMenu, because both of those read injected repositories and
 * bound views.
 */
package focus.on.greekyachtingguide.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import dagger.android.AndroidInjection;

import focus.on.greekyachtingguide.R;
import focus.on.greekyachtingguide.model.VenueMenu;
import focus.on.greekyachtingguide.repositories.InitRepo;
import focus.on.greekyachtingguide.repositories.TranslationsRepo;
import focus.on.greekyachtingguide.repositories.UserRepo;
import focus.on.greekyachtingguide.repositories.VenueMenuRepo;
import focus.on.greekyachtingguide.view.adapters.MenuListAdapter;

import javax.inject.Inject;

public class MenuListActivity extends AppCompatActivity {

    @BindView(R.id.imgLogoMenuList)
    ImageView imgLogoMenuList;
    @BindView(R.id.imgSettingsBtnMenuList)
    ImageView imgSettingsBtnMenuList;
    @BindView(R.id.imgBackBtnMenuList)
    ImageView imgBackBtnMenuList;
    @BindView(R.id.recyclerViewMenuList)
    RecyclerView recyclerViewMenuList;
    @BindView(R.id.menuListScrollView)
    NestedScrollView menuListScrollView;
    @BindView(R.id.menuListBg)
    ImageView menuListBg;
    @Inject
    InitRepo initRepo;
    @Inject
    Gson gson;
    @Inject
    VenueMenuRepo venueMenuRepo;
    @Inject
    UserRepo userRepo;
    @Inject
    TranslationsRepo translationsRepo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills the @Inject fields before anything below reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_list);
        ButterKnife.bind(this);
        setUpView();
        setMenu();
    }

    private void setUpView() {
        Glide.with(this).load(initRepo.getInit().getSettings().getLogo()).into(imgLogoMenuList);
        menuListBg.setImageBitmap(initRepo.getHomeBg());
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, which
        // would abort onCreate; the one parsed colour tints both toolbar icons.
        int textColor = Color.parseColor(initRepo.getInit().getSettings().getMenu_text_color());
        imgBackBtnMenuList.setColorFilter(textColor);
        imgSettingsBtnMenuList.setColorFilter(textColor);
        menuListScrollView.setBackgroundColor(Color.parseColor(initRepo.getInit().getSettings().getMenu_color()));
    }

    private void setMenu() {
        // With an empty menu, no adapter or layout manager is set, so the list shows nothing and
        // taps cannot happen.
        if (venueMenuRepo.getVenueMenu().getMenu().size() > 0) {
            //change login and logout texts if needed
            for (int i = 0; i < venueMenuRepo.getVenueMenu().getMenu().size(); i++) {
                // Renames apply only while userRepo reports a login: a "login" entry gets the
                // logged-in state description and a "register" entry gets the logout text.
                // Otherwise names stay as loaded.
                if (venueMenuRepo.getVenueMenu().getMenu().get(i).getPage_type().equals("login") && userRepo.getUserLoggedIn()) {
                    venueMenuRepo.getVenueMenu().getMenu().get(i).setName(translationsRepo.getTranslations().getTranslation().getLogin_logged_in_state_descr());
                }
                if (venueMenuRepo.getVenueMenu().getMenu().get(i).getPage_type().equals("register") && userRepo.getUserLoggedIn()) {
                    venueMenuRepo.getVenueMenu().getMenu().get(i).setName(translationsRepo.getTranslations().getTranslation().getLogout_btn());
                }
            }
            final MenuListAdapter adapter = new MenuListAdapter(this, venueMenuRepo.getVenueMenu().getMenu(), initRepo);
            recyclerViewMenuList.setLayoutManager(new LinearLayoutManager(this));
            recyclerViewMenuList.setAdapter(adapter);
            // Nested scrolling is off so the list scrolls as part of the surrounding
            // NestedScrollView and not on its own.
            recyclerViewMenuList.setNestedScrollingEnabled(false);
            adapter.notifyDataSetChanged();
            adapter.setOnMenuItemClickListener(new MenuListAdapter.OnMenuItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // position indexes getVenueMenu().getMenu() again instead of the adapter, so
                    // it points at the tapped item only while that list keeps the order it had
                    // when the adapter was built.
                    VenueMenu.MenuBean menuListItem = venueMenuRepo.getVenueMenu().getMenu().get(position);
                    Intent resultIntent = new Intent();
                    // The entry goes out as a Gson JSON string, so the receiver must parse it back
                    // with Gson into VenueMenu.MenuBean.
                    resultIntent.putExtra("menuListItem",gson.toJson(menuListItem));
                    setResult(Activity.RESULT_OK,resultIntent);
                    finish();
                }
            });

        }
    }

    @OnClick({R.id.imgSettingsBtnMenuList, R.id.imgBackBtnMenuList})
    public void onViewClicked(View view) {
        // Acts only on the back button id; finish without setResult leaves the caller with the
        // default RESULT_CANCELED.
        switch (view.getId()) {
            case R.id.imgBackBtnMenuList:
                finish();
                break;
        }
    }

}
