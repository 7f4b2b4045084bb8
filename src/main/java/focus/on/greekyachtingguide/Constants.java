package focus.on.greekyachtingguide;

public class Constants {
    public static final boolean DEBUG_MODE = true;

    /**
     * The backend's base URL is read from this setting (a system property) when the app starts;
     * without it the app talks to this machine.
     */
    public static final String BASE_URL_SETTING = "backend.url";
    public static final String BASE_URL = "http://127.0.0.1:8080/";

    public static final int API_SERVER_ERROR = 500;
    public static final int API_NETWORK_ERROR = 1001;
    public static final String API_GENERAL_ERROR = "Something went wrong, please try again";
    public static final String NETWORK_ERROR = "No internet connection";
}
