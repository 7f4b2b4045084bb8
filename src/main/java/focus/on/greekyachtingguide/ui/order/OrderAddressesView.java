package focus.on.greekyachtingguide.ui.order;

/**
 * Contract between the new address screen and its presenter.
 */
public interface OrderAddressesView {


    interface View {

        void addressCreated();

        void addressError(int errCode, String errMsg);
    }

    interface Presenter {

        /**
         * email and pass identify the signed-in user; the other values are the form's fields.
         */
        void createAddress(String email, String pass, String name, String floor, String bell, String address, String comment);
    }

}
