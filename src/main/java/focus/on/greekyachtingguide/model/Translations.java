/*
 * Holds the screen texts that TranslationsRepo reads from translations.json, wrapped in one
 * translation object. Each label has only a getter, so the texts stay as parsed. A key that is
 * absent from the file leaves its getter returning null. The screen must handle that null.
 */
package focus.on.greekyachtingguide.model;

/**
 * Texts shown by the screens, in the selected language.
 */
public class Translations {

    /**
     * Left null when the JSON has no translation object, so getTranslation() may return null.
     */
    private TranslationBean translation;

    public TranslationBean getTranslation() {
        return translation;
    }

    public static class TranslationBean {
        private String login_logged_in_state_descr;
        private String logout_btn;
        private String order_history_no_data;
        private String reorder_btn;
        /**
         * Mark shown on a required product feature.
         */
        private String required;
        /**
         * Error shown under an empty required field.
         */
        private String required_field;
        /**
         * Error shown when a rating is sent without stars, as required_field is for an empty text
         * field.
         */
        private String rate_stars_required;
        private String submit_btn;
        private String add_address_title;
        private String submit_rate_title;

        public String getLogin_logged_in_state_descr() {
            return login_logged_in_state_descr;
        }

        public String getLogout_btn() {
            return logout_btn;
        }

        public String getOrder_history_no_data() {
            return order_history_no_data;
        }

        public String getReorder_btn() {
            return reorder_btn;
        }

        public String getRequired() {
            return required;
        }

        public String getRequired_field() {
            return required_field;
        }

        public String getRate_stars_required() {
            return rate_stars_required;
        }

        public String getSubmit_btn() {
            return submit_btn;
        }

        public String getAdd_address_title() {
            return add_address_title;
        }

        public String getSubmit_rate_title() {
            return submit_rate_title;
        }
    }
}
