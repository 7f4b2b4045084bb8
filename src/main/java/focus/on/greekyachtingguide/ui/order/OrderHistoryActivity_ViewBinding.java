/*
 * Connects the order history layout's views to fields of an OrderHistoryActivity and routes taps
 * on the toolbar back button to onViewClicked(). The constructors look up each view by id under a
 * root view. unbind() later clears the fields and the listener, and may run only once per binding.
 */
package focus.on.greekyachtingguide.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import focus.on.greekyachtingguide.R;

public class OrderHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind(), so a null value marks the binding as already released.
   */
  private OrderHistoryActivity target;

  /**
   * Kept apart from the target's field so unbind() can still remove the listener after that field
   * is nulled.
   */
  private View toolbarBackBtnView;

  @UiThread
  public OrderHistoryActivity_ViewBinding(OrderHistoryActivity target) {
    // Uses the window's decor view as root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderHistoryActivity_ViewBinding(final OrderHistoryActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // text only names the field in that message.
    target.imgNoOrdersIcon = Utils.findRequiredViewAsType(source, R.id.imgNoOrdersIcon, "field 'imgNoOrdersIcon'", ImageView.class);
    target.txtNoOrders = Utils.findRequiredViewAsType(source, R.id.txtNoOrders, "field 'txtNoOrders'", TextView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.noDataLayout, "field 'noDataLayout'", LinearLayout.class);
    target.avLoading = Utils.findRequiredViewAsType(source, R.id.avLoading, "field 'avLoading'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.toolbarBackBtn, "field 'toolbarBackBtn' and method 'onViewClicked'");
    target.toolbarBackBtn = Utils.castView(view, R.id.toolbarBackBtn, "field 'toolbarBackBtn'", ImageView.class);
    toolbarBackBtnView = view;
    // The debouncing listener drops taps that arrive while an earlier accepted tap is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.toolbarBackTitle = Utils.findRequiredViewAsType(source, R.id.toolbarBackTitle, "field 'toolbarBackTitle'", TextView.class);
    target.layoutToolbarBack = Utils.findRequiredViewAsType(source, R.id.layoutToolbarBack, "field 'layoutToolbarBack'", RelativeLayout.class);
    target.recyclerOrderHistory = Utils.findRequiredViewAsType(source, R.id.recyclerOrderHistory, "field 'recyclerOrderHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHistoryActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNoOrdersIcon = null;
    target.txtNoOrders = null;
    target.noDataLayout = null;
    target.avLoading = null;
    target.toolbarBackBtn = null;
    target.toolbarBackTitle = null;
    target.layoutToolbarBack = null;
    target.recyclerOrderHistory = null;

    toolbarBackBtnView.setOnClickListener(null);
    toolbarBackBtnView = null;
  }
}
