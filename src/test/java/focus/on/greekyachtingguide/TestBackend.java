package focus.on.greekyachtingguide;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import stub.backend.BackendServer;
import stub.signin.SignIn;

/**
 * Starts a fresh backend stand-in for each test, points the app's base URL setting at it and signs
 * the seed's demo user in.
 */
public class TestBackend extends ExternalResource {
    public static final String EMAIL = "demo@example.com";
    public static final String PASS = "demo-pass";

    public BackendServer server;

    @Override
    protected void before() {
        server = BackendServer.start(0);
        System.setProperty(Constants.BASE_URL_SETTING, server.getBaseUrl());
        SignIn.signIn(RuntimeEnvironment.getApplication(), EMAIL, PASS);
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty(Constants.BASE_URL_SETTING);
    }

    /**
     * Runs the main looper, as the app's main thread would while a request is under way, until the
     * condition holds.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("condition not met in 5 s");
    }
}
