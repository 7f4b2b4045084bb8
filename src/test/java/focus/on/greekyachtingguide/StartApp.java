/*
 * Walks the app from sign-in through the launcher screen, the menu list and order history. Each
 * activity is built from the intent the previous screen started. The menu's result is handed back
 * to the main screen by hand, because Robolectric does not deliver results between activities by
 * itself.
 */
package focus.on.greekyachtingguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.signin.SignIn;

/**
 * The start (README): runs the app in its Android host, here Robolectric, against the backend
 * stand-in at the base URL setting. The host creates the manifest's App, the launcher activity is
 * found through the manifest, and what each screen shows is printed. Not a test: surefire runs it
 * only when named.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.signIn(app, TestBackend.EMAIL, TestBackend.PASS);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity main = launch(launch);
        print("Main screen", main.findViewById(R.id.mainToolbar));

        main.findViewById(R.id.rightToolbarButton).performClick();
        // This is the menu list activity that the toolbar button asked for. open only peeks, so
        // that request stays queued for the reply below.
        Activity menu = open(main);
        RecyclerView menuList = menu.findViewById(R.id.recyclerViewMenuList);
        print("Menu", menuList);

        // Row 2 of the menu list is Order history. The click makes the menu set its result, and
        // receiveResult pops the queued request and delivers that result to the main screen.
        menuList.getChildAt(2).performClick();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());
        print("Main screen", main.findViewById(R.id.mainToolbar));
        // The page the main screen started in reply to the chosen item.
        final Activity orders = open(main);
        // The list is printed only once the loading indicator is gone, that is, after the first
        // response has arrived.
        TestBackend.waitFor(() -> orders.findViewById(R.id.avLoading).getVisibility() == View.GONE);
        print("Order history", orders.findViewById(R.id.recyclerOrderHistory));
    }

    private static Activity open(Activity from) {
        return launch(shadowOf(from).peekNextStartedActivityForResult().intent);
    }

    /**
     * setup() runs the lifecycle from create to resume. The class named in the intent must be an
     * Activity on the test classpath.
     */
    private static Activity launch(Intent intent) {
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(String screen, View root) {
        StringBuilder out = new StringBuilder("== " + screen + " ==\n");
        collect(root, out);
        System.out.println(out);
    }

    /**
     * Walks depth first, in child order. An invisible view is skipped together with its whole
     * subtree, and the toolbar logo, which has no text, prints as a marker.
     */
    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view.getId() == R.id.imgMainToolBarCenter) {
            out.append("[logo]\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
