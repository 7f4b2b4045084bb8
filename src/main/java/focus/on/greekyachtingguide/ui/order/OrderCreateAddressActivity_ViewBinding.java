/*
 * Finds each view of the address-creation screen in a root view and stores it in a field of
 * OrderCreateAddressActivity. The back button and the submit button both send their clicks to the
 * activity's onViewClicked. The one-argument constructor uses the window's decor view as the root,
 * so the layout must already be set. unbind clears every bound field and both click listeners, and
 * it can run only once. The two saved button views let unbind detach the listeners after the
 * activity's own fields are cleared.
 */
package focus.on.greekyachtingguide.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import focus.on.greekyachtingguide.R;

public class OrderCreateAddressActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: unbind sets it to null, and a null target makes a later
   * unbind throw.
   */
  private OrderCreateAddressActivity target;

  /**
   * Kept here, not read back from the target, because unbind nulls the target's fields before it
   * removes this view's listener.
   */
  private View toolbarBackBtnView;

  private View btnSubmitAddressView;

  @UiThread
  public OrderCreateAddressActivity_ViewBinding(OrderCreateAddressActivity target) {
    // The decor view holds the inflated layout only after setContentView, so binding earlier makes
    // every required lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCreateAddressActivity_ViewBinding(final OrderCreateAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // The raw view is looked up first and cast afterwards because it is needed both as a typed
    // field and as the view that takes the click listener. A missing id fails with the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.toolbarBackBtn, "field 'toolbarBackBtn' and method 'onViewClicked'");
    target.toolbarBackBtn = Utils.castView(view, R.id.toolbarBackBtn, "field 'toolbarBackBtn'", ImageView.class);
    toolbarBackBtnView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both buttons call the same method with the clicked view, so the activity has to tell
        // them apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    // Each of these lookups both finds and casts the view; a missing id or wrong type fails with
    // the named field in the message.
    target.toolbarBackTitle = Utils.findRequiredViewAsType(source, R.id.toolbarBackTitle, "field 'toolbarBackTitle'", TextView.class);
    target.layoutToolbarBack = Utils.findRequiredViewAsType(source, R.id.layoutToolbarBack, "field 'layoutToolbarBack'", RelativeLayout.class);
    target.editTextAddressName = Utils.findRequiredViewAsType(source, R.id.editTextAddressName, "field 'editTextAddressName'", AppCompatEditText.class);
    target.txtInputLayoutAddressName = Utils.findRequiredViewAsType(source, R.id.txtInputLayoutAddressName, "field 'txtInputLayoutAddressName'", TextInputLayout.class);
    target.editTextAddressFloor = Utils.findRequiredViewAsType(source, R.id.editTextAddressFloor, "field 'editTextAddressFloor'", AppCompatEditText.class);
    target.txtInputLayoutAddressFloor = Utils.findRequiredViewAsType(source, R.id.txtInputLayoutAddressFloor, "field 'txtInputLayoutAddressFloor'", TextInputLayout.class);
    target.editTextAddressBell = Utils.findRequiredViewAsType(source, R.id.editTextAddressBell, "field 'editTextAddressBell'", AppCompatEditText.class);
    target.txtInputLayoutAddressBell = Utils.findRequiredViewAsType(source, R.id.txtInputLayoutAddressBell, "field 'txtInputLayoutAddressBell'", TextInputLayout.class);
    target.editTextOrderAddress = Utils.findRequiredViewAsType(source, R.id.editTextOrderAddress, "field 'editTextOrderAddress'", AppCompatEditText.class);
    target.txtInputLayoutOrderAddress = Utils.findRequiredViewAsType(source, R.id.txtInputLayoutOrderAddress, "field 'txtInputLayoutOrderAddress'", TextInputLayout.class);
    target.imgPinAddress = Utils.findRequiredViewAsType(source, R.id.imgPinAddress, "field 'imgPinAddress'", ImageView.class);
    target.editTextOrderComment = Utils.findRequiredViewAsType(source, R.id.editTextOrderComment, "field 'editTextOrderComment'", AppCompatEditText.class);
    target.txtInputLayoutOrderComment = Utils.findRequiredViewAsType(source, R.id.txtInputLayoutOrderComment, "field 'txtInputLayoutOrderComment'", TextInputLayout.class);
    target.layoutOrderAddressAndComment = Utils.findRequiredViewAsType(source, R.id.layoutOrderAddressAndComment, "field 'layoutOrderAddressAndComment'", ConstraintLayout.class);
    // The submit button follows the same pattern as the back button: typed field, saved raw view,
    // shared click handler.
    view = Utils.findRequiredView(source, R.id.btnSubmitAddress, "field 'btnSubmitAddress' and method 'onViewClicked'");
    target.btnSubmitAddress = Utils.castView(view, R.id.btnSubmitAddress, "field 'btnSubmitAddress'", Button.class);
    btnSubmitAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCreateAddressActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind hits the check above.
    this.target = null;

    target.toolbarBackBtn = null;
    target.toolbarBackTitle = null;
    target.layoutToolbarBack = null;
    target.editTextAddressName = null;
    target.txtInputLayoutAddressName = null;
    target.editTextAddressFloor = null;
    target.txtInputLayoutAddressFloor = null;
    target.editTextAddressBell = null;
    target.txtInputLayoutAddressBell = null;
    target.editTextOrderAddress = null;
    target.txtInputLayoutOrderAddress = null;
    target.imgPinAddress = null;
    target.editTextOrderComment = null;
    target.txtInputLayoutOrderComment = null;
    target.layoutOrderAddressAndComment = null;
    target.btnSubmitAddress = null;

    // The anonymous listeners capture the activity, so they are detached here to stop the buttons
    // from keeping it reachable after unbind.
    toolbarBackBtnView.setOnClickListener(null);
    toolbarBackBtnView = null;
    btnSubmitAddressView.setOnClickListener(null);
    btnSubmitAddressView = null;
  }
}
