/*
 * Robolectric tests that bind each list adapter to items parsed from compact JSON and show them in
 * a plain activity. They then check the row text, what is visible, the tint in the app colour
 * taken from InitRepo settings, and which listener fires for which position. list() hosts an
 * adapter in a new RecyclerView and keeps the animation of the last row attached, and v() and t()
 * look up views inside a laid-out row. Listener calls are appended to log as short codes, so a
 * single string comparison checks both their order and their positions.
 */
package focus.on.greekyachtingguide.view.adapters;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.*;
import android.graphics.drawable.*;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.*;
import android.view.View;
import android.view.animation.*;
import android.widget.*;

import com.google.gson.Gson;

import focus.on.greekyachtingguide.R;
import focus.on.greekyachtingguide.TestBackend;
import focus.on.greekyachtingguide.db.Cart;
import focus.on.greekyachtingguide.model.*;
import focus.on.greekyachtingguide.repositories.*;
import focus.on.greekyachtingguide.view.viewHolders.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * A quoted asset URL pasted straight into the JSON; rows given it are expected to show their
     * image, while rows with '' hide it.
     */
    private static final String IMG = "'file:///android_asset/logo.png'";
    private final Activity act = Robolectric.buildActivity(Activity.class).setup().get();
    private final Gson g = new Gson();
    private final InitRepo init = new InitRepo(act, g);
    /**
     * The expected tint and accent colour for every adapter, parsed from the settings that
     * InitRepo loads.
     */
    private final int app = Color.parseColor(init.getInit().getSettings().getApp_color());
    private final StringBuilder log = new StringBuilder();
    private RecyclerView rv;
    /**
     * Overwritten by the attach listener, so it holds the animation of whichever row attached
     * last.
     */
    private Animation anim;

    /**
     * Gson accepts the unquoted names and single-quoted strings used in these test strings; the
     * array is copied into a mutable ArrayList.
     */
    private <T> ArrayList<T> j(String json, Class<T[]> c) {
        return new ArrayList<>(Arrays.asList(g.fromJson(json, c)));
    }

    private <V extends View> V show(V v) {
        act.setContentView(v);
        // Draining the main looper runs the pending layout, so rows exist before any lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return v;
    }

    private void list(RecyclerView.Adapter<?> a) {
        // A new RecyclerView on each call gives the loop in catalogSubsGridAndList fresh rows on
        // each pass.
        rv = new RecyclerView(act);
        rv.setLayoutManager(new LinearLayoutManager(act));
        rv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            public void onChildViewAttachedToWindow(View v) {
                anim = v.getAnimation();
            }

            public void onChildViewDetachedFromWindow(View v) {
            }
        });
        rv.setAdapter(a);
        show(rv);
    }

    /**
     * row is the child index in the current layout, not the adapter position, so it shifts once a
     * feature group expands.
     */
    private <V extends View> V v(int row, int id) {
        return rv.getChildAt(row).findViewById(id);
    }

    private String t(int row, int id) {
        return ((TextView) v(row, id)).getText().toString();
    }

    private void tinted(ImageView i) {
        // Compares the filters by value, which means same colour and SRC_ATOP mode.
        assertEquals(new PorterDuffColorFilter(app, PorterDuff.Mode.SRC_ATOP), i.getColorFilter());
    }

    @Test
    @Config(qualifiers = "de")
    public void cart() {
        // Tea's Size feature has L selected, S unselected, and X selected but carrying feature_id
        // 9 under feature 7. The expected description lists only L and Oat.
        CartAdapter a = new CartAdapter(j("[{name:Tea,quantity:3,finalPrice:12.5,image:'',productFeaturesList:["
                + "{id:7,title:Size,extras:[{feature_id:7,name:L,cost:2,selected:true},{feature_id:7,name:S},"
                + "{feature_id:9,name:X,selected:true}]},{id:8,title:Milk,extras:[{feature_id:8,name:Oat,cost:0.5,selected:true}]}]},"
                + "{name:Cake,quantity:1,image:" + IMG + "}]", Cart[].class), app);
        a.setOnItemClickListener((x, p) -> log.append("r" + p));
        a.setOnItemDeleteClickListener((x, p) -> log.append("d" + p));
        list(a);
        assertEquals("Tea x3", t(0, R.id.txtCartProductName));
        // finalPrice 12.5 is expected with two decimals and a trailing €.
        assertEquals("12.50€", t(0, R.id.txtCartPrice));
        // Each chosen extra is shown as "title: name (cost€)", with lines joined by the platform
        // line separator.
        assertEquals("Size: L (2.0€)" + System.lineSeparator() + "Milk: Oat (0.5€)", t(0, R.id.txtCartProductDescr));
        assertEquals(View.GONE, v(0, R.id.imgCartProduct).getVisibility());
        assertEquals("Cake", t(1, R.id.txtCartProductName));
        assertEquals(View.VISIBLE, v(1, R.id.imgCartProduct).getVisibility());
        tinted(v(0, R.id.imgCartDelBtn));
        assertEquals(app, ((ColorDrawable) v(0, R.id.cart_title_underline).getBackground()).getColor());
        v(1, R.id.containerCart).performClick();
        v(0, R.id.imgCartDelBtn).performClick();
        // "r1" comes from the row click on Cake at position 1, and "d0" from the delete button on
        // Tea at position 0.
        assertEquals("r1d0", log.toString());
    }

    @Test
    public void catalogs() {
        CatalogsAdapter a = new CatalogsAdapter(act, j("[{name:Soup,price:'4.5'},{name:Tea}]", Catalogs.CatalogsBean[].class), init);
        a.setOnItemClickListener((x, p) -> log.append(p));
        list(a);
        TextView price = v(0, R.id.txtCatalogPrice);
        // The price given as the string '4.5' is shown unchanged with a € suffix.
        assertEquals("Soup 4.5€", t(0, R.id.txtCatalogsTitle) + " " + price.getText());
        assertEquals(app, price.getCurrentTextColor());
        tinted(v(0, R.id.imgBtnAddToCart));
        v(1, R.id.containerCatalogs).performClick();
        assertEquals("1", log.toString());
    }

    @Test
    public void catalogSubsGridAndList() {
        // Both holder types run over the same two items, and each pass builds its own adapter and
        // list.
        for (int type : new int[]{CatalogSubsAdapter.HOLDER_TYPE_GRID, CatalogSubsAdapter.HOLDER_TYPE_LIST}) {
            boolean grid = type == CatalogSubsAdapter.HOLDER_TYPE_GRID;
            CatalogSubsAdapter a = new CatalogSubsAdapter(act, j("[{name:A,image:''},{name:B,image:" + IMG + "}]", CatalogSubs.SubsBean[].class), init, type);
            a.setOnItemClickListener((x, p) -> log.append(p));
            list(a);
            assertEquals(grid ? CatalogSubsGridViewHolder.class : CatalogSubsViewHolder.class, rv.findViewHolderForAdapterPosition(0).getClass());
            // A width of -1 is MATCH_PARENT, which only the grid holder is expected to give the
            // image.
            assertEquals(grid, v(1, R.id.imgSubMain).getLayoutParams().width == -1);
            assertEquals("B", t(1, R.id.txtSubTitle));
            assertEquals(View.GONE, v(0, R.id.imgSubMain).getVisibility());
            assertEquals(View.VISIBLE, v(1, R.id.imgSubMain).getVisibility());
            tinted(v(0, R.id.imgCatalogArrowRight));
            // Rows are expected to get a scale animation as they attach.
            assertTrue(anim instanceof ScaleAnimation);
            v(1, R.id.containerSub).performClick();
        }
        // Each pass clicks position 1 once, which gives "11".
        assertEquals("11", log.toString());
    }

    @Test
    public void contactOptions() throws Exception {
        ContactOptionsAdapter a = new ContactOptionsAdapter(j("[{image:" + IMG + "},{}]", ContactOptions[].class));
        a.setOnItemClickListener((x, p) -> log.append(p));
        list(a);
        GradientDrawable bg = (GradientDrawable) v(0, R.id.contactOptionBg).getBackground();
        assertEquals(ContextCompat.getColor(act, R.color.colorContactOptionBg), bg.getColor().getDefaultColor());
        // The row background is expected to be a GradientDrawable in the contact option colour
        // with a 10 px corner radius.
        assertEquals(10f, bg.getCornerRadius(), 0);
        ImageView img = v(0, R.id.imgContactOption);
        // The image arrives asynchronously, so the test waits until the view holds a bitmap
        // decoded from IMG.
        TestBackend.waitFor(() -> img.getDrawable() instanceof BitmapDrawable);
        v(1, R.id.containerContactOptions).performClick();
        assertEquals("1", log.toString());
    }

    @Test
    public void spinner() {
        CustomSpinnerAdapter a = new CustomSpinnerAdapter(act, R.layout.layout_custom_spinner, j("[{name:Food},{name:Staff}]", Filters[].class));
        Spinner s = new Spinner(act);
        s.setAdapter(a);
        s.setSelection(1);
        // show() lays out the spinner so that the selected view exists; it must show item 1, and
        // the drop-down view for item 0 is checked separately.
        assertEquals("Staff", ((TextView) show(s).getSelectedView()).getText().toString());
        assertEquals("Food", ((TextView) a.getDropDownView(0, null, s)).getText().toString());
    }

    @Test
    public void poisNearBy() throws Exception {
        // Item id 2 is stored as a favourite before the repository is made, so row 1 (id 2) is
        // expected to show the minus icon and row 0 the plus icon.
        act.getSharedPreferences("pois_favorites_prefs", 0).edit().putString("pois_favorites", "[{\"id\":2}]").commit();
        PoisNearByAdapter a = new PoisNearByAdapter(j("[{id:1,name:Bay,descr:Quiet,distance:'1 km',icon_url:" + IMG + "},{id:2}]",
                Pois.PoisBean[].class), init, new PoisFavoritesRepo(act, g));
        a.setOnItemClickListener((x, p) -> log.append("r" + p));
        a.setOnFavoriteClickListener((x, p) -> log.append("f" + p));
        list(a);
        assertEquals("Bay Quiet 1 km", t(0, R.id.txtPoisName) + " " + t(0, R.id.txtPoisDescr) + " " + t(0, R.id.txtNearByKm));
        ImageView heart = v(0, R.id.imgFavBtn), full = v(1, R.id.imgFavBtn), icon = v(0, R.id.imgPoisIcon);
        assertEquals(R.drawable.fav_plus_icon, shadowOf(heart.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.fav_minus_icon, shadowOf(full.getDrawable()).getCreatedFromResId());
        tinted(heart);
        tinted(v(0, R.id.imgNearBy));
        TestBackend.waitFor(() -> icon.getDrawable() instanceof BitmapDrawable);
        v(1, R.id.containerPoisNearBy).performClick();
        heart.performClick();
        // "r1" is the row click on position 1, and "f0" the heart click on position 0.
        assertEquals("r1f0", log.toString());
    }

    @Test
    public void productFeaturesExpandAndCollapse() {
        ProductFeaturesAdapter a = new ProductFeaturesAdapter(act, j("[{is_required:1,title:Size,extras:[{name:L,cost:2,selected:true},"
                + "{name:S}]},{title:Sauce,extras:[{}]}]", Features.FeaturesBean[].class), new TranslationsRepo(act, g), true);
        a.setOnChildItemClickListener((x, p, e) -> log.append(p + e.getName()));
        list(a);
        // Collapsed, only the two group rows are laid out.
        assertEquals(2, rv.getChildCount());
        assertEquals("Size Required", t(0, R.id.txtFeatureTitle) + " " + t(0, R.id.txtFeatureRequired));
        assertEquals(View.GONE, v(1, R.id.txtFeatureRequired).getVisibility());
        // Clicking the Size group expands its two extras, giving children Size, L, S and Sauce;
        // show() lays the list out again before the new count is read.
        rv.getChildAt(0).performClick();
        show(rv);
        assertEquals(4, rv.getChildCount());
        CheckBox l = v(1, R.id.chkBoxFeaturedAttribute), s = v(2, R.id.chkBoxFeaturedAttribute);
        // The cost 2 of a selected extra is shown as "(+2.0€)" after its name.
        assertEquals("L (+2.0€)", l.getText().toString());
        assertTrue(l.isChecked());
        assertFalse(s.isChecked());
        assertEquals("Sauce", t(3, R.id.txtFeatureTitle));
        s.performClick();
        // The child listener reports list position 2 and the extra named S.
        assertEquals("2S", log.toString());
        // A second click collapses the group, so Sauce moves back to child 1.
        rv.getChildAt(0).performClick();
        show(rv);
        assertEquals("Sauce", t(1, R.id.txtFeatureTitle));
        assertEquals(2, rv.getChildCount());
    }
}
