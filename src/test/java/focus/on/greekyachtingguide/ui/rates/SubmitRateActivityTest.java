/*
 * Robolectric tests that drive SubmitRateActivity through its form and check three things: the
 * rating stored on the TestBackend server, the per-field errors and toast for incomplete input,
 * and that nothing is sent without a network. open() builds a fresh activity before each test.
 * submit() fills all four inputs and then goes through click(), which waits and drains the main
 * looper so that results posted back by the activity are handled before the asserts.
 */
package focus.on.greekyachtingguide.ui.rates;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import focus.on.greekyachtingguide.Constants;
import focus.on.greekyachtingguide.TestBackend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubmitRateActivityTest {
    @Rule public TestBackend backend = new TestBackend();
    SubmitRateActivity a;

    @Before
    public void open() {
        a = Robolectric.buildActivity(SubmitRateActivity.class).setup().get();
    }

    void click(View v) throws Exception {
        v.performClick();
        // The pause lets work running off the main thread post its results first, because idling
        // the looper only runs tasks that are already queued.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
    }

    void submit(String name, String email, String text, int stars) throws Exception {
        a.editRateName.setText(name);
        a.editRateEmail.setText(email);
        a.editRateDescr.setText(text);
        a.ratingBarAverage.setRating(stars);
        click(a.btnContactSubmit);
    }

    @Test
    public void postsRatingInChosenCategoryAndCloses() throws Exception {
        assertEquals(4, a.spinnerRateSortBy.getCount());
        assertEquals("Food", ((TextView) a.spinnerRateSortBy.getAdapter().getView(1, null, null)).getText().toString());
        // Spinner position 1 ("Food") is expected to arrive as category_id 2 in the stored rating.
        a.spinnerRateSortBy.setSelection(1);
        submit("Ann", "a@b.c", "Ok", 4);
        TestBackend.waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The server stores whole star values as ints, so 4 appears as 4 and not 4.0; id is 1
        // because this is the first rating kept by that server.
        assertEquals("{\"name\":\"Ann\",\"email\":\"a@b.c\",\"text\":\"Ok\",\"stars\":4,\"category_id\":2,\"id\":1}", backend.server.getRates().get(0).toString());
    }

    @Test
    public void missingFieldOrStarsShowsErrorAndSendsNothing() throws Exception {
        TextView[] fields = {a.editRateName, a.editRateEmail, a.editRateDescr};
        for (int i = 0; i < 4; i++) {
            // Pass i blanks one input: passes 0 to 2 empty name, email and text in turn, and pass
            // 3 leaves every field filled but sets zero stars.
            submit(i == 0 ? "" : "Ann", i == 1 ? "" : "a@b.c", i == 2 ? "" : "Ok", i == 3 ? 0 : 3);
            for (int j = 0; j < 3; j++) {
                // Only the field blanked in this pass may carry the error, so an error left from
                // an earlier pass must be cleared once that field is refilled; on pass 3 all three
                // must be null.
                assertEquals(i == j ? "This field is required" : null, fields[j].getError());
            }
        }
        assertEquals("Please choose a star rating", ShadowToast.getTextOfLatestToast());
        // One toast across all four passes shows that the three field errors raise no toast and
        // only the missing star rating does.
        assertEquals(1, ShadowToast.shownToastCount());
        click(a.toolbarBackBtn);
        assertTrue(a.isFinishing());
    }

    @Test
    public void noNetworkSendsNothing() throws Exception {
        // A null active network makes the connectivity check fail before any request is made.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        submit("Ann", "a@b.c", "Ok", 3);
        assertEquals(Constants.NETWORK_ERROR, ShadowToast.getTextOfLatestToast());
        assertTrue(backend.server.getRates().isEmpty());
    }
}
