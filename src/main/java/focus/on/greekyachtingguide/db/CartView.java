package focus.on.greekyachtingguide.db;

/**
 * Contract between a screen that fills the local cart and the cart presenter.
 */
public interface CartView {

    interface View {

        void productAddedToCart();

        void productRemoved();

        void productEdited();

        void productsCleared();
    }

    interface Presenter {

        void insertProduct(Cart cart);
    }
}
