/*
 * Shows the signed-in user's past orders as a paged list, either all orders or only favourites
 * depending on an intent extra. onCreate injects dependencies, binds views, reads the extras,
 * builds the adapter and asks the presenter for page 1. The presenter answers through
 * orderHistoryLoaded or orderHistoryError. Scrolling to the end calls loadMoreData, which appends
 * a null placeholder row and requests the next page; both callbacks remove that row again. The
 * user can toggle an order's favourite flag, or copy all its items into the cart through
 * cartPresenter, after which the screen finishes with RESULT_OK.
 */
package focus.on.greekyachtingguide.ui.order;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import dagger.android.AndroidInjection;

import focus.on.greekyachtingguide.Constants;
import focus.on.greekyachtingguide.MyFonts;
import focus.on.greekyachtingguide.R;
import focus.on.greekyachtingguide.db.Cart;
import focus.on.greekyachtingguide.db.CartPresenter;
import focus.on.greekyachtingguide.db.CartView;
import focus.on.greekyachtingguide.model.Features;
import focus.on.greekyachtingguide.model.OrderHistory;
import focus.on.greekyachtingguide.repositories.InitRepo;
import focus.on.greekyachtingguide.repositories.TranslationsRepo;
import focus.on.greekyachtingguide.repositories.UserRepo;
import focus.on.greekyachtingguide.repositories.VenueRepo;
import focus.on.greekyachtingguide.util.General;
import focus.on.greekyachtingguide.view.adapters.OrderHistoryAdapter;
import focus.on.greekyachtingguide.view.listeners.OnLoadMoreListener;

import java.util.ArrayList;

import javax.inject.Inject;

public class OrderHistoryActivity extends AppCompatActivity implements OrderHistoryView.View, CartView.View {
    public static final String ORDER_HISTORY_ACTIVITY_TITLE = "order_history_activity_title";
    public static final String ORDER_HISTORY_ACTIVITY_IS_FAVORITE = "order_history_activity_favorite";
    private static final String TAG = OrderHistoryActivity.class.getName();
    public static final int ORDER_HISTORY_ACTIVITY_CODE = 38666;

    @BindView(R.id.noDataLayout)
    LinearLayout noDataLayout;
    @BindView(R.id.toolbarBackBtn)
    ImageView toolbarBackBtn;
    @BindView(R.id.toolbarBackTitle)
    TextView toolbarBackTitle;
    @BindView(R.id.layoutToolbarBack)
    RelativeLayout layoutToolbarBack;
    @BindView(R.id.imgNoOrdersIcon)
    ImageView imgNoOrdersIcon;
    @BindView(R.id.txtNoOrders)
    TextView txtNoOrders;
    @Inject
    UserRepo userRepo;
    @Inject
    InitRepo initRepo;
    @Inject
    VenueRepo venueRepo;
    @Inject
    TranslationsRepo translationsRepo;
    @BindView(R.id.recyclerOrderHistory)
    RecyclerView recyclerOrderHistory;
    @BindView(R.id.avLoading)
    AVLoadingIndicatorView avLoading;
    @Inject
    OrderHistoryPresenter orderHistoryPresenter;
    private OrderHistoryAdapter orderHistoryAdapter;

    private String orderHistoryActivityTitle;
    /**
     * Order count reported by the latest response; paging stops once the list holds exactly this
     * many rows.
     */
    int total = 0;
    /**
     * Page number of the last request. It starts at 1 for the onCreate load, goes up before each
     * load-more and back down when a load-more fails.
     */
    int page = 1;

    boolean isFavorite = false;
    /**
     * Rows handed to the adapter at construction. Every change made here is followed by a matching
     * adapter notify call. A null entry stands for the loading placeholder row.
     */
    private ArrayList<OrderHistory.DataBean> historyBeanArrayList = new ArrayList<>();
    @Inject
    CartPresenter cartPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the @Inject repos and presenters are set before
        // anything else in the activity can use them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_history);
        // Binding needs the layout inflated by setContentView.
        ButterKnife.bind(this);

        // Order matters: the title read here is used by setUpView, and setUpView creates the
        // adapter that setUpListeners attaches to.
        getPassedData();

        setUpView();

        setUpListeners();

        avLoading.show();

        // First request: page 1, not a load-more. The favourite flag is sent as 1 or 0.
        orderHistoryPresenter.loadOrderHistory(userRepo.getUserData().getUser_data().getEmail(), userRepo.getUserTokenPass(), 1, venueRepo.getSelectedLanguage(), false, (isFavorite ? 1 : 0));
    }

    @Override
    protected void onDestroy() {
        // Tells the presenter to unsubscribe before the activity is torn down.
        orderHistoryPresenter.unsubscribe();
        super.onDestroy();
    }

    private void setUpListeners() {
        try {
            orderHistoryAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    loadMoreData();
                }
            });

            orderHistoryAdapter.setOnAddToCartListener(new OrderHistoryAdapter.OnAddToCartListener() {
                @Override
                public void onAddToCart(OrderHistory.DataBean dataBean) {
                    addToCart(dataBean);
                }
            });

            orderHistoryAdapter.setOnFavoriteListener(new OrderHistoryAdapter.OnFavoriteListener() {
                @Override
                public void onFavorite(OrderHistory.DataBean dataBean, int pos) {
                    // Flips the flag between 1 and 0, for example 1 becomes 0. It updates the
                    // local row and redraws it before the presenter is told, so the change shows
                    // at once.
                    if (dataBean.isFavorite() == 1) {
                        historyBeanArrayList.get(pos).setFavorite(0);
                    } else {
                        historyBeanArrayList.get(pos).setFavorite(1);
                    }
                    orderHistoryAdapter.notifyItemChanged(pos);
                    // Sends the value just written to the row, not the original one.
                    orderHistoryPresenter.updateOrderFavorite(dataBean.getId(), historyBeanArrayList.get(pos).getFavorite());
                }
            });
        } catch (Exception e1) {
            if (Constants.DEBUG_MODE) {
                Log.e(TAG, "setUpListeners: ", e1);
            }
        }
    }

    /**
     * Copies every detail line of a past order into a new Cart row, using the currently selected
     * venue and language. Prices are parsed from strings, so a non-numeric price throws a
     * NumberFormatException out of this method. Every extra of every feature is added to the
     * selected-name and selected-id lists, whatever its isSelected value.
     */
    private void addToCart(OrderHistory.DataBean dataBean) {
        for (int i = 0; i < dataBean.getDetails().size(); i++) {
            OrderHistory.DataBean.DetailsBean detailsBean = dataBean.getDetails().get(i);
            Cart cart = new Cart();
            cart.setRecordId(detailsBean.getFood_id());
            cart.setVenueId(venueRepo.getSelectedVenue());
            cart.setLangId(venueRepo.getSelectedLanguage());
            cart.setName(detailsBean.getTitle());
            cart.setFinalPrice(Double.parseDouble(detailsBean.getPrice()));
            cart.setImage(detailsBean.getImage());
            cart.setQuantity(detailsBean.getQty());
            cart.setFirstPrice(Double.parseDouble(detailsBean.getFirst_price()));
            cart.setComment(detailsBean.getComment());
            ArrayList<Features.FeaturesBean> featuresBeanArrayList = new ArrayList<>();
            for (int t = 0; t < detailsBean.getFeature_details().size(); t++) {
                OrderHistory.DataBean.DetailsBean.FeatureDetailsBean featureDetailsBean = detailsBean.getFeature_details().get(t);
                Features.FeaturesBean featuresBean = new Features.FeaturesBean();
                featuresBean.setId(featureDetailsBean.getId());
                featuresBean.setIs_required(featureDetailsBean.getIs_required());
                featuresBean.setTitle(featureDetailsBean.getTitle());
                ArrayList<Features.FeaturesBean.ExtrasBean> extrasBeanArrayList = new ArrayList<>();
                ArrayList<String> selectedExtraNameList = new ArrayList<>();
                ArrayList<Integer> selectedExtraIdsList = new ArrayList<>();
                for (int y = 0; y < featureDetailsBean.getExtras().size(); y++) {
                    OrderHistory.DataBean.DetailsBean.FeatureDetailsBean.ExtrasBean extrasBean = featureDetailsBean.getExtras().get(y);
                    Features.FeaturesBean.ExtrasBean featuresExtrasBean = new Features.FeaturesBean.ExtrasBean();
                    featuresExtrasBean.setAttribute_id(extrasBean.getAttribute_id());
                    featuresExtrasBean.setFeature_id(extrasBean.getFeature_id());
                    featuresExtrasBean.setCost(extrasBean.getCost());
                    featuresExtrasBean.setName(extrasBean.getName());
                    featuresExtrasBean.setSelected(extrasBean.isSelected());
                    extrasBeanArrayList.add(featuresExtrasBean);
                    selectedExtraNameList.add(extrasBean.getName());
                    selectedExtraIdsList.add(extrasBean.getAttribute_id());
                }
                featuresBean.setSelectedExtraIdsList(selectedExtraIdsList);
                featuresBean.setSelectedExtraNameList(selectedExtraNameList);
                featuresBean.setExtras(extrasBeanArrayList);
                featuresBeanArrayList.add(featuresBean);
            }
            cart.setProductFeaturesList(featuresBeanArrayList);
            cartPresenter.insertProduct(cart);

            // The screen closes only after the last line is inserted. An order with no detail
            // lines inserts nothing and leaves the screen open.
            if (i == dataBean.getDetails().size() - 1) {
                closeAndGoToCart();
            }
        }
    }

    private void closeAndGoToCart() {
        // Reports success to the caller before closing.
        setResult(RESULT_OK);
        finish();
    }

    private void loadMoreData() {
        try {
            // Example: with total 25 and 10 rows shown, a placeholder is added and page 2 is
            // requested. With 25 rows shown, nothing is requested.
            if (total != historyBeanArrayList.size()) {
                // Null row that the adapter shows while the next page loads; both presenter
                // callbacks remove it.
                historyBeanArrayList.add(null);
                orderHistoryAdapter.notifyItemInserted(historyBeanArrayList.size() - 1);
                page = page + 1;
                orderHistoryPresenter.loadOrderHistory(userRepo.getUserData().getUser_data().getEmail(), userRepo.getUserTokenPass(), page, venueRepo.getSelectedLanguage(), true, (isFavorite ? 1 : 0));
            }
        } catch (Exception e) {
            if (Constants.DEBUG_MODE) {
                Log.e(TAG, "loadMoreData: ", e);
            }
        }
    }

    private void getPassedData() {
        try {
            // A missing title extra leaves the title null, and a missing favourite extra means all
            // orders are listed.
            orderHistoryActivityTitle = getIntent().getStringExtra(ORDER_HISTORY_ACTIVITY_TITLE);
            isFavorite = getIntent().getBooleanExtra(ORDER_HISTORY_ACTIVITY_IS_FAVORITE, false);
        } catch (Exception e) {
            if (Constants.DEBUG_MODE) {
                Log.e(TAG, "getPassedData: ", e);
            }
        }
    }

    private void setUpView() {
        try {
            General.setMainBackBtnToolbar(getWindow().getDecorView().getRootView(), initRepo, orderHistoryActivityTitle);
            // Colours come from settings strings, and a bad format throws. The catch below then
            // skips the rest of the setup, including creating the adapter.
            imgNoOrdersIcon.setColorFilter(Color.parseColor(initRepo.getInit().getSettings().getApp_color()));
            txtNoOrders.setText(translationsRepo.getTranslations().getTranslation().getOrder_history_no_data());
            recyclerOrderHistory.setLayoutManager(new LinearLayoutManager(this));
            orderHistoryAdapter = new OrderHistoryAdapter(
                    historyBeanArrayList,
                    recyclerOrderHistory,
                    Color.parseColor(initRepo.getInit().getSettings().getApp_color()),
                    Color.parseColor(initRepo.getInit().getSettings().getApp_text_color()),
                    Color.parseColor(initRepo.getInit().getSettings().getProgress_color()),
                    translationsRepo);
            recyclerOrderHistory.setAdapter(orderHistoryAdapter);
            avLoading.setIndicatorColor(Color.parseColor(initRepo.getInit().getSettings().getProgress_color()));
            txtNoOrders.setTypeface(MyFonts.getSelectedTypeface());
            ((SimpleItemAnimator) recyclerOrderHistory.getItemAnimator()).setSupportsChangeAnimations(false);
        } catch (Exception e) {
            if (Constants.DEBUG_MODE) {
                Log.e(TAG, "setUpView: ", e);
            }
        }
    }

    private void showNoDataLayout() {
        try {
            noDataLayout.setVisibility(View.VISIBLE);
            recyclerOrderHistory.setVisibility(View.GONE);
        } catch (Exception e) {
            if (Constants.DEBUG_MODE) {
                Log.e(TAG, "showNoDataLayout: ", e);
            }
        }
    }

    private void showDataLayout() {
        try {
            recyclerOrderHistory.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            if (Constants.DEBUG_MODE) {
                Log.e(TAG, "showDataLayout: ", e);
            }
        }
    }

    @OnClick(R.id.toolbarBackBtn)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void orderHistoryLoaded(OrderHistory orderHistory, boolean is_load_more) {
        try {
            // Refreshed on every page so the stop check in loadMoreData uses the latest count.
            total = orderHistory.getTotal();
            avLoading.hide();

            // A load-more page is handled here even when empty, so its placeholder row goes.
            if (orderHistory.getData().size() > 0 || is_load_more) {
                showDataLayout();

                if (is_load_more) {
                    // drop the loading placeholder row appended in loadMoreData()
                    historyBeanArrayList.remove(historyBeanArrayList.size() - 1);
                    // After the removal, the size equals the placeholder's old index. Example: 11
                    // rows with the placeholder at 10 leaves size 10, so index 10 is reported
                    // removed.
                    orderHistoryAdapter.notifyItemRemoved(historyBeanArrayList.size());
                    int currentSize = historyBeanArrayList.size();
                    historyBeanArrayList.addAll(orderHistory.getData());
                    // The new rows start where the list ended before this page; an empty page
                    // inserts nothing.
                    orderHistoryAdapter.notifyItemRangeInserted(currentSize, orderHistory.getData().size());
                    // Re-enables the adapter's load-more trigger for the next scroll to the end.
                    orderHistoryAdapter.setLoaded();
                } else {
                    historyBeanArrayList.addAll(orderHistory.getData());
                    // The first page needs a full refresh because the list was empty before it.
                    orderHistoryAdapter.notifyDataSetChanged();
                }
            } else {
                // An empty first page shows the no-data layout instead of the list.
                showNoDataLayout();
            }
        } catch (Exception e) {
            if (Constants.DEBUG_MODE) {
                Log.e(TAG, "orderHistoryLoaded: ", e);
            }
        }
    }

    @Override
    public void orderHistoryError(int code, String message) {
        try {
            // A load error with no rows shown shows the no-data layout. A failed load-more drops
            // its placeholder row and page, and paging is switched back on once the list has been
            // laid out without the row, so the user's next scroll asks for that page again. The
            // code and message are not shown to the user.
            avLoading.hide();
            if (historyBeanArrayList.isEmpty()) {
                showNoDataLayout();
            } else if (historyBeanArrayList.get(historyBeanArrayList.size() - 1) == null) {
                historyBeanArrayList.remove(historyBeanArrayList.size() - 1);
                orderHistoryAdapter.notifyItemRemoved(historyBeanArrayList.size());
                // Example: if page 3 fails, page goes back to 2, so the next loadMoreData asks for
                // page 3 again.
                page = page - 1;
                recyclerOrderHistory.post(new Runnable() {
                    @Override
                    public void run() {
                        orderHistoryAdapter.setLoaded();
                    }
                });
            }
        } catch (Exception e) {
            if (Constants.DEBUG_MODE) {
                Log.d(TAG, "orderHistoryError() returned: " + message);
                Log.e(TAG, "orderHistoryError: ", e);
            }
        }
    }

    /**
     * The result of a favourite update is ignored, so the flag already toggled on screen stays as
     * it is.
     */
    @Override
    public void orderFavoriteUpdated() {

    }

    /**
     * The cart callbacks do nothing here; addToCart finishes the screen itself after the last
     * insert.
     */
    @Override
    public void productAddedToCart() {

    }

    @Override
    public void productRemoved() {

    }

    @Override
    public void productEdited() {

    }

    @Override
    public void productsCleared() {

    }
}
