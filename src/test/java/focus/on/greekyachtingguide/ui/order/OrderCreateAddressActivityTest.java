/*
 * Submits the new-address form against the per-test backend. A valid form is posted for the
 * signed-in user and the screen closes with RESULT_OK. An empty required field, a refused request
 * or no network keep the form open with an error and leave the server with no addresses.
 */
package focus.on.greekyachtingguide.ui.order;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.view.View;

import focus.on.greekyachtingguide.Constants;
import focus.on.greekyachtingguide.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.signin.SignIn;

@RunWith(RobolectricTestRunner.class)
public class OrderCreateAddressActivityTest {
    @Rule public TestBackend backend = new TestBackend();
    OrderCreateAddressActivity a;

    void submit(String name, String address) throws Exception {
        // Built on the first call only, so a second submit edits the same form.
        if (a == null) a = Robolectric.buildActivity(OrderCreateAddressActivity.class).setup().get();
        a.editTextAddressName.setText(name);
        a.editTextAddressFloor.setText("2");
        a.editTextAddressBell.setText("B");
        a.editTextOrderAddress.setText(address);
        a.editTextOrderComment.setText("C");
        click(a.btnSubmitAddress);
    }

    /**
     * Idles the main looper after a short sleep, running whatever the click queued on the main
     * thread.
     */
    static void click(View v) throws Exception {
        v.performClick();
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Passing null asserts that no toast was shown. The name check relies on the last submit
     * having used Home.
     */
    void assertKept(String message) {
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals("Home", a.editTextAddressName.getText().toString());
        assertTrue(backend.server.getAddresses().isEmpty());
    }

    @Test
    public void postsAddressOfSignedInUserAndCloses() throws Exception {
        submit("Home", "Pier 1");
        assertEquals("New address", a.toolbarBackTitle.getText().toString());
        TestBackend.waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The server's stored record holds the form fields plus the signed-in email and id 1.
        assertEquals("{\"email\":\"demo@example.com\",\"name\":\"Home\",\"floor\":\"2\",\"bell\":\"B\",\"address\":\"Pier 1\",\"comment\":\"C\",\"id\":1}", backend.server.getAddresses().get(0).toString());
    }

    @Test
    public void emptyRequiredFieldShowsErrorAndSendsNothing() throws Exception {
        submit("", "Pier 1");
        assertEquals("This field is required", a.txtInputLayoutAddressName.getError());
        assertNull(a.txtInputLayoutOrderAddress.getError());
        submit("Home", "");
        assertNull(a.txtInputLayoutAddressName.getError());
        assertEquals("This field is required", a.txtInputLayoutOrderAddress.getError());
        assertKept(null);
        click(a.toolbarBackBtn);
        assertTrue(a.isFinishing());
    }

    @Test
    public void backendErrorShowsMessageAndKeepsForm() throws Exception {
        // A wrong password makes the backend refuse the request, which shows the general error
        // toast.
        SignIn.signIn(RuntimeEnvironment.getApplication(), TestBackend.EMAIL, "wrong");
        submit("Home", "Pier 1");
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertKept(Constants.API_GENERAL_ERROR);
    }

    @Test
    public void noNetworkSendsNothing() throws Exception {
        // With no active network the error toast comes at once, so no waitFor is needed, and
        // nothing reaches the server.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        submit("Home", "Pier 1");
        assertKept(Constants.NETWORK_ERROR);
    }
}
