/*
 * Builds the two menu screens on their own, without the main screen. Checks their colours,
 * background image, row names, the highlighted row, and that back finishes with RESULT_CANCELED.
 * The h640dp qualifier gives a tall screen; names() reads only rows the RecyclerView has laid out,
 * so all eight rows must fit.
 */
package focus.on.greekyachtingguide.ui.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.*;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import stub.signin.SignIn;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h640dp")
public class MenusTest {
    /**
     * The row names in order for a guest, each followed by a comma, as names() builds them.
     */
    private static final String GUEST = "Home,About us,Order history,Favourites,Rate us,New address,Login,Register,";

    @Test
    public void menuListShowsTheMenuAndBackCancels() {
        MenuListActivity a = list();
        // The same bitmap instance as the repository's home background, not just an equal image.
        assertSame(a.initRepo.getHomeBg(), ((BitmapDrawable) a.menuListBg.getDrawable()).getBitmap());
        assertEquals(0xFF1B3A5C, bg(a.menuListScrollView));
        assertEquals(GUEST, names(a.recyclerViewMenuList, -1));
        a.imgBackBtnMenuList.performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife's click debouncer re-enables
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }

    @Test
    public void quickMenuMarksTheChosenRowAndBackCancels() {
        // Opened with index 3 chosen, so Favourites is the highlighted row.
        TransMenuActivity a = quick(3);
        assertEquals(0xCC0B1F33, bg(a.layoutTransMenuBg));
        assertEquals(0xFF0E4D7A, bg(a.layoutToolbarBack));
        assertEquals(GUEST, names(a.recyclerMenuTrans, 3));
        a.toolbarBackBtn.performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }

    @Test
    public void signedInUserSeesAccountAndLogoutInBothMenus() {
        // Signing in swaps the last two entries for the account entries in both menus.
        SignIn.signIn(RuntimeEnvironment.getApplication(), "demo@example.com", "demo-pass");
        String signedIn = GUEST.replace("Login,Register", "My account,Logout");
        // quick menu first: only the menu list renames the shared items
        assertEquals(signedIn, names(quick(0).recyclerMenuTrans, 0));
        assertEquals(signedIn, names(list().recyclerViewMenuList, -1));
    }

    private static MenuListActivity list() {
        return Robolectric.buildActivity(MenuListActivity.class).setup().get();
    }

    private static TransMenuActivity quick(int chosen) {
        return Robolectric.buildActivity(TransMenuActivity.class, new Intent().putExtra(TransMenuActivity.MENU_SELECTED_INDEX, chosen)).setup().get();
    }

    private static int bg(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /**
     * Each row's first child is its label. The label at index chosen must use the highlight colour
     * and all the others white; -1 means no row is highlighted.
     */
    private static String names(RecyclerView list, int chosen) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = (TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0);
            assertEquals(i == chosen ? 0xFF1E88C8 : 0xFFFFFFFF, row.getCurrentTextColor());
            s.append(row.getText()).append(',');
        }
        return s.toString();
    }
}
