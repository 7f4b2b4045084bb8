/*
 * Shows a paged list of past orders in a RecyclerView: a null list entry becomes a load-more
 * spinner row and every other entry becomes an order card. A scroll listener attached in the
 * constructor asks the load-more listener for the next page once the last visible row comes within
 * five rows of the end. It then sets the loading flag, so it fires once per page until setLoaded
 * clears it. Binding turns each order into price, date, reference, status colour, a multi-line
 * item description and payment and favourite icons, and wires the reorder and favourite buttons to
 * listeners set from outside.
 */
package focus.on.greekyachtingguide.view.adapters;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import focus.on.greekyachtingguide.App;
import focus.on.greekyachtingguide.Constants;
import focus.on.greekyachtingguide.MyFonts;
import focus.on.greekyachtingguide.R;
import focus.on.greekyachtingguide.model.OrderHistory;
import focus.on.greekyachtingguide.repositories.TranslationsRepo;
import focus.on.greekyachtingguide.util.General;
import focus.on.greekyachtingguide.util.MyViews;
import focus.on.greekyachtingguide.view.listeners.OnLoadMoreListener;
import focus.on.greekyachtingguide.view.viewHolders.LoadMoreViewHolder;

import java.util.ArrayList;
import java.util.Locale;

public class OrderHistoryAdapter extends RecyclerView.Adapter {

    private static final String TAG = OrderHistoryAdapter.class.getName();

    private OnLoadMoreListener onLoadMoreListener;
    private OnAddToCartListener onAddToCartListener;
    private OnFavoriteListener onFavoriteListener;

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; any value
     * other than VIEW_ITEM_DEFAULT gets the load-more holder.
     */
    private final int VIEW_ITEM_DEFAULT = 1;
    private final int VIEW_LOAD = 2;

    /**
     * True from the moment a page is requested until setLoaded is called, so scrolling while a
     * page loads does not request it again.
     */
    private boolean loading;

    public interface OnAddToCartListener{
        void onAddToCart(OrderHistory.DataBean orderHistory);
    }

    public interface OnFavoriteListener{
        void onFavorite(OrderHistory.DataBean orderHistory, int position);
    }
    /**
     * Both are rewritten by the scroll listener on every scroll event and hold only the latest
     * readings.
     */
    private int lastVisibleItem;
    private int totalItemCount;
    private ArrayList<OrderHistory.DataBean> orderHistoryList;
    private int appColor = 0;
    private int appTextColor=0;
    private int progressColor=0;
    /**
     * Rows from the end at which the next page is requested; with 20 items a request fires once
     * the last visible position reaches 15, since 20 <= 15 + 5.
     */
    private int visibleThreshold = 5;
    private TranslationsRepo translationsRepo;

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener){
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setOnAddToCartListener(OnAddToCartListener onAddToCartListener){
        this.onAddToCartListener = onAddToCartListener;
    }

    public void setOnFavoriteListener(OnFavoriteListener onFavoriteListener){
        this.onFavoriteListener = onFavoriteListener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is drawn as the load-more row; every non-null order gets the order card.
        return orderHistoryList.get(position) != null ? VIEW_ITEM_DEFAULT : VIEW_LOAD;
    }

    /**
     * The list is kept by reference, so getItemCount and binding see the caller's later changes to
     * it. The RecyclerView is used only to attach the scroll listener, and with a layout manager
     * that is not a LinearLayoutManager no paging request is ever made.
     */
    public OrderHistoryAdapter(ArrayList<OrderHistory.DataBean> orderHistoryList, RecyclerView recyclerView, int appColors, int appTextColor, int progressColor, TranslationsRepo translationsRepo){
        this.orderHistoryList = orderHistoryList;
        this.appTextColor = appTextColor;
        this.appColor = appColors;
        this.progressColor = progressColor;
        this.translationsRepo = translationsRepo;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Any exception from the layout manager is printed and swallowed so scrolling
                    // carries on.
                    try {

                        totalItemCount = linearLayoutManager.getItemCount();
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                        // The flag is set even when no load-more listener is registered, and in
                        // that case it also blocks further triggers until setLoaded is called.
                        if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            if (onLoadMoreListener != null) {
                                onLoadMoreListener.onLoadMore();
                            }
                            loading = true;
                        }
                    } catch (Exception e) { e.printStackTrace(); }

                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh;

        if (viewType == VIEW_ITEM_DEFAULT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_order_history, parent, false);
            vh = new OrderHistoryViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more, parent, false);
            vh = new LoadMoreViewHolder(view,progressColor);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding, such as a cost string Double.parseDouble rejects or a null
        // field, is caught below and logged only when Constants.DEBUG_MODE is on; the remaining
        // steps for that row are skipped.
        try{
            // Load-more holders need no binding, so only order cards are filled.
            if (holder instanceof OrderHistoryViewHolder) {
                final OrderHistoryViewHolder mOrderHistoryHolder = (OrderHistoryViewHolder) holder;
                final OrderHistory.DataBean orderHistory = orderHistoryList.get(position);


                // Parsed and re-formatted with two decimals in the English locale so the separator
                // is always a dot, e.g. "12.5" becomes "12.50" followed by the euro symbol
                // resource.
                double costValue = Double.parseDouble(orderHistory.getCost());
                String cost  = String.format(Locale.ENGLISH ,"%.2f" , costValue)+ App.getAppContext().getString(R.string.euro_symbol);

                mOrderHistoryHolder.txtPrice.setText(cost);

                StringBuilder orderTitle = new StringBuilder();
                // The title is the date part and the time part of the same timestamp, both
                // produced by General helpers and joined by a space.
                orderTitle.append(General.getDate(orderHistory.getDate()));
                orderTitle.append(" ");
                orderTitle.append(General.getTime(orderHistory.getDate()));

                mOrderHistoryHolder.txtOrderHistoryDate.setText(orderTitle.toString());
                mOrderHistoryHolder.txtRef.setText(orderHistory.getReference());
                mOrderHistoryHolder.txtOrderStatus.setText(orderHistory.getStatus());

                // Status ids 0, 1 and 2 map to orange, green and red; any other id leaves whatever
                // colour the recycled view last had.
                if (orderHistory.getStatus_id() == 0){
                    mOrderHistoryHolder.txtOrderStatus.setTextColor(App.getAppContext().getResources().getColor(R.color.orange_color));
                }else if (orderHistory.getStatus_id() == 1){
                    mOrderHistoryHolder.txtOrderStatus.setTextColor(App.getAppContext().getResources().getColor(R.color.green_color));
                }else if (orderHistory.getStatus_id() == 2)
                    mOrderHistoryHolder.txtOrderStatus.setTextColor(App.getAppContext().getResources().getColor(R.color.red_color));

                // Cleared first because an order with no details would otherwise keep the
                // description of the order this recycled view showed before; later lines are built
                // by reading this text back.
                mOrderHistoryHolder.txtOrderHistoryDescr.setText("");
                if (orderHistory.getDetails().size() > 0) {
                    String descr;
                    // Each detail becomes one line, and lines after the first are appended to the
                    // current text with a blank line between them.
                    for (int i = 0; i < orderHistory.getDetails().size(); i++) {
                        OrderHistory.DataBean.DetailsBean detailsBean = orderHistory.getDetails().get(i);
                        StringBuilder orderDetail = new StringBuilder();
                        String mQty = "";
                        // Quantity appears only above one, as "x2" or "x3"; a quantity of one
                        // shows nothing.
                        if (detailsBean.getQty() > 1) {
                            mQty = "x" + detailsBean.getQty();
                        }
                        String mComment = "";
                        if (!detailsBean.getComment().equals("")) {
                            mComment = "(" + detailsBean.getComment() + ")";
                        }

                        orderDetail.append("➥ ").append(detailsBean.getTitle());

                        StringBuilder mFeature = new StringBuilder();
                        // Without features, title "Coffee", quantity 2 and comment "no sugar" give
                        // "➥ Coffee x2 (no sugar)". With features "Milk" they give "➥ Coffee:
                        // Milkx2 (no sugar)", the quantity joined directly to the features.
                        if (detailsBean.getFeatures().length() == 0) {
                            mFeature.append(" ");
                            mFeature.append(mQty);
                            mFeature.append(" ");
                            mFeature.append(mComment);
                        } else {
                            mFeature.append(": ");
                            mFeature.append(detailsBean.getFeatures());
                            mFeature.append(mQty);
                            mFeature.append(" ");
                            mFeature.append(mComment);
                        }
                        orderDetail.append(mFeature);
                        String price = detailsBean.getPrice();
                        // The first line replaces the cleared text; each later one reads the
                        // view's current text and adds two space-padded line separators before the
                        // new line, so the view itself accumulates the description. The price
                        // string is shown as received with " - " before it and the euro symbol
                        // resource after it.
                        if (i == 0){
                            descr = orderDetail + " - " + price + App.getAppContext().getResources().getString(R.string.euro_symbol);
                        }else{
                            descr =  mOrderHistoryHolder.txtOrderHistoryDescr.getText().toString() +" "+ System.getProperty("line.separator") +" "+ System.getProperty("line.separator")+ " "+ orderDetail + " - " + price + App.getAppContext().getResources().getString(R.string.euro_symbol);
                        }
                        mOrderHistoryHolder.txtOrderHistoryDescr.setText(descr);
                    }
                }

                // A single payment type string, compared ignoring case, gets the credit-pay icon;
                // every other type, including an empty one, gets the delivery icon, and both are
                // tinted with appColor.
                if (orderHistory.getPayment_type().equalsIgnoreCase("Braintree")) {
                    mOrderHistoryHolder.imgOrderPayment.setImageResource(R.drawable.img_credit_pay);
                }else{
                    mOrderHistoryHolder.imgOrderPayment.setImageResource(R.drawable.img_delivery_pay);

                }
                mOrderHistoryHolder.imgOrderPayment.setColorFilter(appColor);

                // An empty comment hides the view with GONE so it takes no space; otherwise it is
                // made visible again, since a recycled view may have been hidden.
                if (orderHistory.getComment().equalsIgnoreCase("")) {
                    mOrderHistoryHolder.txtOrderHistoryComment.setVisibility(View.GONE);
                }else{
                    mOrderHistoryHolder.txtOrderHistoryComment.setVisibility(View.VISIBLE);
                    mOrderHistoryHolder.txtOrderHistoryComment.setText(orderHistory.getComment());
                }

                // isFavorite returns an int; 1 shows the minus icon and any other value the plus
                // icon.
                if (orderHistory.isFavorite() == 1){
                    mOrderHistoryHolder.imgOrderFavorite.setImageResource(R.drawable.fav_minus_icon);
                }else{
                    mOrderHistoryHolder.imgOrderFavorite.setImageResource(R.drawable.fav_plus_icon);
                }


                // Listeners are replaced on every bind so the closures capture the order now in
                // this row; the favourite click also passes the position captured at bind time.
                mOrderHistoryHolder.reorderBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onAddToCartListener != null){
                            onAddToCartListener.onAddToCart(orderHistory);
                        }
                    }
                });

                mOrderHistoryHolder.imgOrderFavorite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onFavoriteListener != null){
                            onFavoriteListener.onFavorite(orderHistory,position);
                        }
                    }
                });
            }
        }catch (Exception e){
            if (Constants.DEBUG_MODE){
                Log.e(TAG, "onBindViewHolder: ",e );
            }
        }

    }

    @Override
    public int getItemCount() {
        return orderHistoryList.size();
    }

    /**
     * Must be called by whoever handles onLoadMore once the page has been added; until then the
     * scroll listener requests nothing more.
     */
    public void setLoaded() {
        loading = false;
    }

    /**
     * A non-static inner class, so it reads appColor, appTextColor and translationsRepo from the
     * adapter; fonts, colours and the reorder label are set once per holder here rather than on
     * every bind.
     */
    private class OrderHistoryViewHolder extends RecyclerView.ViewHolder {

        TextView txtOrderHistoryDate;
        TextView txtOrderHistoryDescr;
        ImageView imgOrderPayment;
        TextView txtRef;
        TextView txtPrice;
        TextView txtOrderStatus;
        LinearLayout orderHistoryPriceLayout;
        RelativeLayout container,reorderBtn;
        TextView txtOrderHistoryComment,txtViewReorder;
        ImageView imgOrderFavorite;

        OrderHistoryViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.containerOrderHistory);
            txtOrderHistoryDate = itemView.findViewById(R.id.txtOrderHistoryDate);
            txtOrderHistoryDescr = itemView.findViewById(R.id.txtOrderHistoryDescr);
            txtPrice = itemView.findViewById(R.id.txtPrice);
            imgOrderPayment = itemView.findViewById(R.id.imgOrderPayment);
            orderHistoryPriceLayout = itemView.findViewById(R.id.orderHistoryPriceLayout);
            txtRef = itemView.findViewById(R.id.txtOrderRef);
            txtOrderHistoryComment = itemView.findViewById(R.id.txtOrderHistoryComment);
            txtOrderStatus = itemView.findViewById(R.id.txtOrderStatus);
            reorderBtn = itemView.findViewById(R.id.reorderBtn);
            txtViewReorder = itemView.findViewById(R.id.txtViewReorder);
            imgOrderFavorite = itemView.findViewById(R.id.imgHistoryFavorite);

            txtOrderStatus.setTypeface(MyFonts.getSelectedTypeface());
            txtOrderHistoryDate.setTypeface(MyFonts.getSelectedTypeface());
            txtOrderHistoryDescr.setTypeface(MyFonts.getSelectedTypeface());
            txtOrderHistoryComment.setTypeface(MyFonts.getSelectedTypeface());
            txtPrice.setTypeface(MyFonts.getSelectedTypeface());
            txtViewReorder.setTypeface(MyFonts.getSelectedTypeface());
            // The price area and the reorder button get rounded backgrounds in the app colour with
            // radius arguments 7 and 12, and their texts take appTextColor.
            orderHistoryPriceLayout.setBackground(MyViews.setRoundCornersWithColorAsBackground(7,appColor));
            txtPrice.setTextColor(appTextColor);
            reorderBtn.setBackground(MyViews.setRoundCornersWithColorAsBackground(12,appColor));
            txtViewReorder.setTextColor(appTextColor);
            // The reorder label comes from the translations repository, not from a string
            // resource.
            txtViewReorder.setText(translationsRepo.getTranslations().getTranslation().getReorder_btn());


        }
    }
}
