/*
 * Pairs the order history screen with its presenter. The presenter starts history loads and
 * favorite updates, and the view receives loaded pages, favorite confirmations or errors.
 */
package focus.on.greekyachtingguide.ui.order;

import focus.on.greekyachtingguide.model.OrderHistory;

public interface  OrderHistoryView {


    interface View {

        void orderHistoryError(int errCode, String errMsg);

        void orderHistoryLoaded(OrderHistory orderHistory, boolean fromPaginate);

        void orderFavoriteUpdated();
    }

    interface Presenter {

        void loadOrderHistory(String email, String pass, int currentPage, int languageId , boolean fromPaginate, int favoritesMode);


        void updateOrderFavorite(int orderId, int isFavorite);
    }

}
