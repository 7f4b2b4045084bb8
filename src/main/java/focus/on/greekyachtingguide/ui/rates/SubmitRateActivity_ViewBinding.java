/*
 * Fills a SubmitRateActivity's view fields from its layout and sends clicks on the toolbar back
 * button and the submit button to the activity's onViewClicked method. The one-argument
 * constructor searches the activity window, while the two-argument constructor does the lookups,
 * casts and listener setup. unbind nulls every field set here and removes both listeners, and it
 * may be called only once per binding.
 */
package focus.on.greekyachtingguide.ui.rates;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import focus.on.greekyachtingguide.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class SubmitRateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; null afterwards marks this binding as cleared.
   */
  private SubmitRateActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's own field has been nulled.
   */
  private View toolbarBackBtnView;

  private View btnContactSubmitView;

  @UiThread
  public SubmitRateActivity_ViewBinding(SubmitRateActivity target) {
    // Looks views up from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitRateActivity_ViewBinding(final SubmitRateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.toolbarBackBtn, "field 'toolbarBackBtn' and method 'onViewClicked'");
    target.toolbarBackBtn = Utils.castView(view, R.id.toolbarBackBtn, "field 'toolbarBackBtn'", ImageView.class);
    toolbarBackBtnView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps leads to a single
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners call this one method with the tapped view, so the activity has to tell
        // them apart by view id.
        target.onViewClicked(clicked);
      }
    });
    target.toolbarBackTitle = Utils.findRequiredViewAsType(source, R.id.toolbarBackTitle, "field 'toolbarBackTitle'", TextView.class);
    target.layoutToolbarBack = Utils.findRequiredViewAsType(source, R.id.layoutToolbarBack, "field 'layoutToolbarBack'", RelativeLayout.class);
    target.editRateName = Utils.findRequiredViewAsType(source, R.id.editRateName, "field 'editRateName'", AppCompatEditText.class);
    target.spinnerRateSortBy = Utils.findRequiredViewAsType(source, R.id.spinnerRateSortBy, "field 'spinnerRateSortBy'", Spinner.class);
    target.editRateDescr = Utils.findRequiredViewAsType(source, R.id.editRateDescr, "field 'editRateDescr'", AppCompatEditText.class);
    target.ratingBarAverage = Utils.findRequiredViewAsType(source, R.id.ratingBarAverage, "field 'ratingBarAverage'", MaterialRatingBar.class);
    view = Utils.findRequiredView(source, R.id.btnContactSubmit, "field 'btnContactSubmit' and method 'onViewClicked'");
    target.btnContactSubmit = Utils.castView(view, R.id.btnContactSubmit, "field 'btnContactSubmit'", Button.class);
    btnContactSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editRateEmail = Utils.findRequiredViewAsType(source, R.id.editRateEmail, "field 'editRateEmail'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitRateActivity target = this.target;
    // A second unbind call fails here instead of nulling fields that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackBtn = null;
    target.toolbarBackTitle = null;
    target.layoutToolbarBack = null;
    target.editRateName = null;
    target.spinnerRateSortBy = null;
    target.editRateDescr = null;
    target.ratingBarAverage = null;
    target.btnContactSubmit = null;
    target.editRateEmail = null;

    // Each listener holds a reference to the activity, so removing them keeps these views from
    // holding on to it after unbinding.
    toolbarBackBtnView.setOnClickListener(null);
    toolbarBackBtnView = null;
    btnContactSubmitView.setOnClickListener(null);
    btnContactSubmitView = null;
  }
}
