/*
 * Looks up every required view of a MainActivity under a root view and stores each one in the
 * activity's matching field, and routes clicks on the left toolbar button, right toolbar button
 * and centre toolbar image to the activity's onViewClicked through debouncing listeners. The
 * one-argument constructor takes the window's decor view as that root. unbind undoes the work: it
 * nulls the activity fields, then detaches the three listeners through views this object kept for
 * itself. The binding can be cleared only once, since a second unbind throws
 * IllegalStateException.
 */
package focus.on.greekyachtingguide.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import focus.on.greekyachtingguide.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MainActivity target;

  /**
   * Kept apart from target.leftToolbarButton because unbind nulls the activity's fields before it
   * removes listeners, and it still needs this view to do that.
   */
  private View leftToolbarButtonView;

  private View rightToolbarButtonView;

  private View imgMainToolBarCenterView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Looks views up under the decor view, so setContentView must already have run; otherwise the
    // required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType looks the id up under source and casts the result to the given
    // class; a missing view or a wrong type throws, and the quoted text names the field in the
    // message.
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txtError, "field 'txtError'", TextView.class);
    target.mainToolbarLayout = Utils.findRequiredViewAsType(source, R.id.mainToolbarLayout, "field 'mainToolbarLayout'", RelativeLayout.class);
    target.contentFrameMain = Utils.findRequiredViewAsType(source, R.id.contentFrameMain, "field 'contentFrameMain'", FrameLayout.class);
    target.drawerRecyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.drawerRecyclerViewLeft, "field 'drawerRecyclerViewLeft'", RecyclerView.class);
    target.lefDrawer = Utils.findRequiredViewAsType(source, R.id.lefDrawer, "field 'lefDrawer'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.leftToolbarIcon = Utils.findRequiredViewAsType(source, R.id.leftToolbarIcon, "field 'leftToolbarIcon'", ImageView.class);
    // Clickable views take two steps, a plain find and then castView, so that one View instance is
    // both stored in the field and given the listener.
    view = Utils.findRequiredView(source, R.id.leftToolbarButton, "field 'leftToolbarButton' and method 'onViewClicked'");
    target.leftToolbarButton = Utils.castView(view, R.id.leftToolbarButton, "field 'leftToolbarButton'", RelativeLayout.class);
    leftToolbarButtonView = view;
    // ButterKnife's debouncing listener drops a click that arrives in quick succession after
    // another debounced click; all three click targets call the same target.onViewClicked, which
    // has to tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rightToolbarIcon = Utils.findRequiredViewAsType(source, R.id.rightToolbarIcon, "field 'rightToolbarIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rightToolbarButton, "field 'rightToolbarButton' and method 'onViewClicked'");
    target.rightToolbarButton = Utils.castView(view, R.id.rightToolbarButton, "field 'rightToolbarButton'", RelativeLayout.class);
    rightToolbarButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtMainToolbarCenter = Utils.findRequiredViewAsType(source, R.id.txtMainToolbarCenter, "field 'txtMainToolbarCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgMainToolBarCenter, "field 'imgMainToolBarCenter' and method 'onViewClicked'");
    target.imgMainToolBarCenter = Utils.castView(view, R.id.imgMainToolBarCenter, "field 'imgMainToolBarCenter'", ImageView.class);
    imgMainToolBarCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbarLayout, "field 'toolbarLayout'", RelativeLayout.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", RelativeLayout.class);
    target.drawerRecyclerViewRight = Utils.findRequiredViewAsType(source, R.id.drawerRecyclerViewRight, "field 'drawerRecyclerViewRight'", RecyclerView.class);
    target.rightDrawer = Utils.findRequiredViewAsType(source, R.id.rightDrawer, "field 'rightDrawer'", RelativeLayout.class);
    target.avLoading = Utils.findRequiredViewAsType(source, R.id.avLoading, "field 'avLoading'", AVLoadingIndicatorView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'progressLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Reads the field into a local first, so the clearing below still has the activity after
    // this.target is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eighteen bound fields, so any use of them after unbind fails with a
    // NullPointerException instead of touching views that belong to a destroyed layout.
    target.txtError = null;
    target.mainToolbarLayout = null;
    target.contentFrameMain = null;
    target.drawerRecyclerViewLeft = null;
    target.lefDrawer = null;
    target.drawerLayout = null;
    target.leftToolbarIcon = null;
    target.leftToolbarButton = null;
    target.rightToolbarIcon = null;
    target.rightToolbarButton = null;
    target.txtMainToolbarCenter = null;
    target.imgMainToolBarCenter = null;
    target.toolbarLayout = null;
    target.mainToolbar = null;
    target.drawerRecyclerViewRight = null;
    target.rightDrawer = null;
    target.avLoading = null;
    target.progressLayout = null;

    // Removing the listeners drops the anonymous listeners' captured reference to target, so the
    // views no longer keep the activity reachable.
    leftToolbarButtonView.setOnClickListener(null);
    leftToolbarButtonView = null;
    rightToolbarButtonView.setOnClickListener(null);
    rightToolbarButtonView = null;
    imgMainToolBarCenterView.setOnClickListener(null);
    imgMainToolBarCenterView = null;
  }
}
