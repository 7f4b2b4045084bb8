/*
 * Opens the order history screen against the per-test backend and checks what it shows: the rows
 * of each order, paging through a loading row, a retry after a failed page, favourites only, the
 * heart toggle, reorder into the local cart database, and the no-data state. Tests wait through
 * TestBackend.waitFor, because replies come in while the main looper is being run.
 */
package focus.on.greekyachtingguide.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import focus.on.greekyachtingguide.R;
import focus.on.greekyachtingguide.TestBackend;
import focus.on.greekyachtingguide.db.CartDbHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.signin.SignIn;

@RunWith(RobolectricTestRunner.class)
public class OrderHistoryActivityTest {
    @Rule
    public TestBackend backend = new TestBackend();

    OrderHistoryActivity open(boolean fav) throws Exception {
        OrderHistoryActivity a = Robolectric.buildActivity(OrderHistoryActivity.class, new Intent()
                .putExtra(OrderHistoryActivity.ORDER_HISTORY_ACTIVITY_TITLE, "My orders")
                .putExtra(OrderHistoryActivity.ORDER_HISTORY_ACTIVITY_IS_FAVORITE, fav)).setup().get();
        // Waits for either outcome of the first load, rows or the no-data layout, so this helper
        // serves the empty and failing cases too.
        TestBackend.waitFor(() -> a.noDataLayout.getVisibility() == View.VISIBLE || count(a) > 0);
        return a;
    }

    static int count(OrderHistoryActivity a) {
        return a.recyclerOrderHistory.getAdapter().getItemCount();
    }

    static View row(OrderHistoryActivity a, int pos) {
        // Returns null unless the row is laid out, which is why farther rows are scrolled to and
        // waited for first.
        return a.recyclerOrderHistory.findViewHolderForAdapterPosition(pos).itemView;
    }

    static TextView text(View row, int id) {
        return row.findViewById(id);
    }

    static int icon(View row, int id) {
        // The drawable resource the image was set from, read through Robolectric's shadow.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static void assertNoData(OrderHistoryActivity a) {
        assertEquals(View.VISIBLE, a.noDataLayout.getVisibility());
        assertEquals(View.GONE, a.recyclerOrderHistory.getVisibility());
        assertEquals("No orders yet", a.txtNoOrders.getText().toString());
        assertEquals(View.GONE, a.avLoading.getVisibility());
    }

    @Test
    public void opensWithTitleAndPageOneOfTheUsersOrders() throws Exception {
        OrderHistoryActivity a = open(false);
        assertEquals("My orders", a.toolbarBackTitle.getText().toString());
        View r = row(a, 0);
        assertEquals("28/03/2024 19:41", text(r, R.id.txtOrderHistoryDate).getText().toString());
        assertEquals("R101", text(r, R.id.txtOrderRef).getText().toString());
        assertEquals("Pending", text(r, R.id.txtOrderStatus).getText().toString());
        // Row 0 is pending and shown in orange. Row 1 below differs in status colour, payment
        // icon, hidden comment and heart icon.
        assertEquals(0xFFFF9800, text(r, R.id.txtOrderStatus).getCurrentTextColor());
        assertEquals("13.50€", text(r, R.id.txtPrice).getText().toString());
        assertEquals("➥ Greek Salad: Feta  - 7.50€ \n \n ➥ Lemonade x2  - 3.00€",
                text(r, R.id.txtOrderHistoryDescr).getText().toString());
        assertEquals(R.drawable.img_credit_pay, icon(r, R.id.imgOrderPayment));
        assertEquals("Ring twice", text(r, R.id.txtOrderHistoryComment).getText().toString());
        assertEquals(R.drawable.fav_minus_icon, icon(r, R.id.imgHistoryFavorite));
        assertEquals("Reorder", text(r, R.id.txtViewReorder).getText().toString());
        r = row(a, 1);
        assertEquals(0xFF4CAF50, text(r, R.id.txtOrderStatus).getCurrentTextColor());
        assertEquals(R.drawable.img_delivery_pay, icon(r, R.id.imgOrderPayment));
        assertEquals(View.GONE, text(r, R.id.txtOrderHistoryComment).getVisibility());
        assertEquals(R.drawable.fav_plus_icon, icon(r, R.id.imgHistoryFavorite));
    }

    @Test
    public void scrollingLoadsNextPagesThroughLoadingRowUntilTotal() throws Exception {
        OrderHistoryActivity a = open(false);
        RecyclerView r = a.recyclerOrderHistory;
        // Trace: page one gives 10 rows. Scrolling to the end adds the loading row, making 11 with
        // view type 2 at index 10. Page two's 2 orders replace it, giving 12. At that total a
        // further scroll adds no loading row, and page has moved to 3.
        TestBackend.waitFor(() -> count(a) == 10);
        r.scrollBy(0, 100000);
        assertEquals(11, count(a));
        assertEquals(2, r.getAdapter().getItemViewType(10));
        TestBackend.waitFor(() -> count(a) == 12);
        r.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, count(a));
        assertEquals(3, a.page);
        assertEquals("R112", text(row(a, 11), R.id.txtOrderRef).getText().toString());
    }

    @Test
    public void failedLoadMoreKeepsTheRowsAndAsksForThatPageAgain() throws Exception {
        OrderHistoryActivity a = open(false);
        RecyclerView r = a.recyclerOrderHistory;
        TestBackend.waitFor(() -> count(a) == 10);
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Saved first, so the same network can be restored after the failed request.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // With no network the next page fails: the 10 rows stay, no loading row remains, and the
        // list is not replaced by the no-data layout.
        r.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, count(a));
        assertEquals(View.VISIBLE, r.getVisibility());
        assertEquals(View.GONE, a.noDataLayout.getVisibility());
        shadowOf(cm).setActiveNetworkInfo(network);
        // A small scroll runs the list's scroll handling again, which must ask for page two once
        // more. Row 10 then holds R111, so no page was skipped.
        r.scrollBy(0, -1);
        TestBackend.waitFor(() -> count(a) == 12);
        r.scrollToPosition(10);
        TestBackend.waitFor(() -> r.findViewHolderForAdapterPosition(10) != null);
        assertEquals("R111", text(row(a, 10), R.id.txtOrderRef).getText().toString());
    }

    @Test
    public void favouriteFlagLoadsOnlyFavourites() throws Exception {
        OrderHistoryActivity a = open(true);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the 4 favourites arrive and the count stays 4 after idling, so no loading row is
        // added.
        assertEquals(4, count(a));
        assertEquals(4, a.total);
        assertEquals("R104", text(row(a, 1), R.id.txtOrderRef).getText().toString());
    }

    @Test
    public void heartFlipsFavouriteAtOnceAndOnBackendThenEmptyPageShowsNoData() throws Exception {
        // This user has a single favourite, R202. Removing it flips the icon before any reply, and
        // reopening until the list is empty shows the backend stored the change.
        SignIn.signIn(RuntimeEnvironment.getApplication(), "other@example.com", "other-pass");
        OrderHistoryActivity a = open(true);
        assertEquals("R202", text(row(a, 0), R.id.txtOrderRef).getText().toString());
        row(a, 0).findViewById(R.id.imgHistoryFavorite).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.fav_plus_icon, icon(row(a, 0), R.id.imgHistoryFavorite));
        OrderHistoryActivity[] later = new OrderHistoryActivity[1];
        // open waits for the first load, so each pass builds a fresh screen. The array carries the
        // last screen out of the lambda.
        TestBackend.waitFor(() -> count(later[0] = open(true)) == 0);
        assertNoData(later[0]);
    }

    @Test
    public void reorderPutsEveryLineIntoCartAndCloses() throws Exception {
        OrderHistoryActivity a = open(false);
        a.recyclerOrderHistory.scrollToPosition(2);
        TestBackend.waitFor(() -> a.recyclerOrderHistory.findViewHolderForAdapterPosition(2) != null);
        // Reorder copies every line of that order into the cart and finishes with RESULT_OK at
        // once, before the test runs the looper.
        row(a, 2).findViewById(R.id.reorderBtn).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        StringBuilder rows = new StringBuilder();
        Cursor c = new CartDbHelper(a).getReadableDatabase().rawQuery("select * from cart", null);
        while (c.moveToNext()) {
            // Column 0 is skipped. Every other column is joined with | and each row ends with a
            // newline.
            for (int i = 1; i < c.getColumnCount(); i++) {
                rows.append(c.getString(i)).append('|');
            }
            rows.append('\n');
        }
        // Three cart rows come from order row 2. The Espresso row stores its feature list as JSON,
        // and the other two store an empty list.
        assertEquals("3|1|1|Moussaka|11|11|https://example.com/moussaka.jpg|1|Well done|[]|\n"
                + "5|1|1|Espresso|2.2|2.2|https://example.com/espresso.jpg|2||[{\"id\":12,\"is_required\":0,"
                + "\"title\":\"Sugar\",\"extras\":[{\"attribute_id\":121,\"feature_id\":12,\"cost\":0.0,"
                + "\"name\":\"No sugar\",\"selected\":true},{\"attribute_id\":122,\"feature_id\":12,\"cost\":0.0,"
                + "\"name\":\"Sweet\",\"selected\":false}],\"selectedExtraIdsList\":[121,122],"
                + "\"selectedExtraNameList\":[\"No sugar\",\"Sweet\"]}]|\n"
                + "6|1|1|Baklava|4.5|4.5||1||[]|\n", rows.toString());
    }

    @Test
    public void backendErrorOrNoNetworkShowsNoData() throws Exception {
        // The first failure is a wrong password for the other user. The second is the demo user
        // again but with no network. Both end on the no-data layout with the loader hidden.
        SignIn.signIn(RuntimeEnvironment.getApplication(), "other@example.com", "wrong");
        assertNoData(open(false));
        SignIn.signIn(RuntimeEnvironment.getApplication(), TestBackend.EMAIL, TestBackend.PASS);
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertNoData(open(false));
    }
}
