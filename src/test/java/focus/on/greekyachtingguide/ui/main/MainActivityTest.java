/*
 * Checks how the main screen routes menu choices. The quick menu (left toolbar button) and the
 * menu list (right button) are built from the intents main starts, a row is clicked, and the
 * menu's result is handed back with receiveResult. The test then reads the toolbar title and the
 * next page main started.
 */
package focus.on.greekyachtingguide.ui.main;

import static focus.on.greekyachtingguide.ui.order.OrderHistoryActivity.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import focus.on.greekyachtingguide.*;
import focus.on.greekyachtingguide.ui.order.*;
import focus.on.greekyachtingguide.ui.rates.SubmitRateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Built in a field initialiser, so JUnit's fresh instance for each test gives every test its
     * own MainActivity.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ShadowActivity sh = shadowOf(main);

    @Test
    public void appStartsAndInjectsTheLauncher() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertNotNull(main.gson);
        assertNotNull(main.initRepo);
        assertEquals(View.VISIBLE, main.imgMainToolBarCenter.getVisibility());
    }

    @Test
    public void menusSetTheTitleOpenThePageAndHomeGoesHome() {
        // Trace: the quick menu first marks index 0. Row 2 is Order history, which becomes the
        // title and opens that page as a plain list, not a favourites list.
        choose(quick(0), TransMenuActivity.class, R.id.recyclerMenuTrans, 2);
        assertEquals("Order history", title());
        ShadowActivity.IntentForResult page = sh.getNextStartedActivityForResult();
        assertEquals(ORDER_HISTORY_ACTIVITY_CODE, page.requestCode);
        assertEquals("Order history", page.intent.getStringExtra(ORDER_HISTORY_ACTIVITY_TITLE));
        assertFalse(page.intent.hasExtra(ORDER_HISTORY_ACTIVITY_IS_FAVORITE));
        click(main.rightToolbarButton);
        choose(next(MenuListActivity.class), MenuListActivity.class, R.id.recyclerViewMenuList, 1);
        assertEquals("About us", title());
        // The page intent was already popped above, so null here means About us started nothing.
        assertNull(sh.getNextStartedActivityForResult());
        // Index 2 is still marked, so a menu-list choice leaves the quick menu's selection as it
        // was. Choosing Home below resets it to 0.
        quick(2);
        click(main.rightToolbarButton);
        choose(next(MenuListActivity.class), MenuListActivity.class, R.id.recyclerViewMenuList, 0);
        assertNull(sh.getNextStartedActivityForResult());
        assertEquals(View.VISIBLE, main.imgMainToolBarCenter.getVisibility());
        assertEquals(View.GONE, main.txtMainToolbarCenter.getVisibility());
        quick(0);
    }

    @Test
    public void eachPageTypeOpensItsPageAndACancelChangesNothing() {
        assertTrue(route("favorites", OrderHistoryActivity.class).getBooleanExtra(ORDER_HISTORY_ACTIVITY_IS_FAVORITE, false));
        route("rate", SubmitRateActivity.class);
        route("address", OrderCreateAddressActivity.class);
        // A cancelled quick menu keeps the title N set by the last route and starts nothing.
        main.onActivityResult(MainActivity.TRANS_MENU_REQUEST_CODE, Activity.RESULT_CANCELED, null);
        assertEquals("N", title());
        assertNull(sh.getNextStartedActivityForResult());
    }

    private String title() {
        return main.txtMainToolbarCenter.getText().toString();
    }

    private Intent route(String type, Class<?> page) {
        main.onActivityResult(MainActivity.MENU_LIST_REQUEST_CODE, Activity.RESULT_OK,
                new Intent().putExtra("menuListItem", "{name:N,page_type:" + type + "}"));
        return next(page);
    }

    private Intent quick(int index) {
        click(main.leftToolbarButton);
        Intent request = next(TransMenuActivity.class);
        assertEquals(index, request.getIntExtra(TransMenuActivity.MENU_SELECTED_INDEX, -1));
        return request;
    }

    private void click(View button) {
        button.performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife's click debouncer re-enables
    }

    /**
     * Pops the next for-result start from main, so each intent is checked once and a later call
     * sees only newer starts.
     */
    private Intent next(Class<?> page) {
        Intent request = sh.getNextStartedActivityForResult().intent;
        assertEquals(page.getName(), request.getComponent().getClassName());
        return request;
    }

    /**
     * The menu reads its request from the intent. Its result code and data are then delivered to
     * main paired with that same request.
     */
    private void choose(Intent request, Class<? extends Activity> menuClass, int list, int row) {
        Activity menu = Robolectric.buildActivity(menuClass, request).setup().get();
        ((RecyclerView) menu.findViewById(list)).getChildAt(row).performClick();
        sh.receiveResult(request, shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());
    }
}
