/*
 * Read-only holder of the app's appearance and venue settings. SettingsBean has getters but no
 * setters or constructor, so its private fields can be filled only by reflection-based
 * deserialization such as Gson's. A missing colour stays null, and Color.parseColor throws on a
 * string it does not recognise.
 */
package focus.on.greekyachtingguide.model;

/**
 * App settings bundled with the app. Colours are strings that Color.parseColor accepts.
 */
public class Init {

    /**
     * Null when nothing filled it, so callers must check it before reading colours.
     */
    private SettingsBean settings;

    public SettingsBean getSettings() {
        return settings;
    }

    public static class SettingsBean {
        private String logo;
        private String menu_text_color;
        private String menu_color;
        private String trans_menu_color;
        private String nav_back_color;
        private String nav_text_color;
        private String app_color;
        private String app_text_color;
        private String progress_color;
        /**
         * Ints cannot be null, so absent ids read as 0.
         */
        private int venue_id;
        private int lang_id;

        public String getLogo() {
            return logo;
        }

        public String getMenu_text_color() {
            return menu_text_color;
        }

        public String getMenu_color() {
            return menu_color;
        }

        public String getTrans_menu_color() {
            return trans_menu_color;
        }

        public String getNav_back_color() {
            return nav_back_color;
        }

        public String getNav_text_color() {
            return nav_text_color;
        }

        public String getApp_color() {
            return app_color;
        }

        public String getApp_text_color() {
            return app_text_color;
        }

        public String getProgress_color() {
            return progress_color;
        }

        public int getVenue_id() {
            return venue_id;
        }

        public int getLang_id() {
            return lang_id;
        }
    }
}
