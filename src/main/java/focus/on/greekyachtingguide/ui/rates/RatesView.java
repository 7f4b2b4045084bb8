package focus.on.greekyachtingguide.ui.rates;

/**
 * Contract between the submit rating screen and its presenter.
 */
public interface RatesView {


    interface View {

        void rateSubmitted();

        void rateError(int errCode, String errMsg);
    }

    interface Presenter {

        /**
         * stars is 1 to 5; categoryId is the id of the chosen rating category.
         */
        void submitRate(String name, String email, String text, int stars, int categoryId);
    }

}
