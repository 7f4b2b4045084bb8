/*
 * Looks up the six required views of a MenuListActivity under a root view and stores them in the
 * activity's fields, and sends clicks on the settings and back images to the activity's
 * onViewClicked through debouncing listeners. The one-argument constructor uses the window decor
 * view as root. unbind clears the fields and then detaches both listeners through the views kept
 * here. A second unbind throws IllegalStateException.
 */
package focus.on.greekyachtingguide.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import focus.on.greekyachtingguide.R;

public class MenuListActivity_ViewBinding implements Unbinder {
  private MenuListActivity target;

  /**
   * Own reference to the clickable view, still usable in unbind after
   * target.imgSettingsBtnMenuList has been nulled.
   */
  private View imgSettingsBtnMenuListView;

  private View imgBackBtnMenuListView;

  @UiThread
  public MenuListActivity_ViewBinding(MenuListActivity target) {
    // setContentView must have run before this, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenuListActivity_ViewBinding(final MenuListActivity target, View source) {
    this.target = target;

    View view;
    target.imgLogoMenuList = Utils.findRequiredViewAsType(source, R.id.imgLogoMenuList, "field 'imgLogoMenuList'", ImageView.class);
    // Found as a plain View first so that the same instance is both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.imgSettingsBtnMenuList, "field 'imgSettingsBtnMenuList' and method 'onViewClicked'");
    target.imgSettingsBtnMenuList = Utils.castView(view, R.id.imgSettingsBtnMenuList, "field 'imgSettingsBtnMenuList'", ImageView.class);
    imgSettingsBtnMenuListView = view;
    // Both images share onViewClicked, which dispatches on the clicked view's id; repeat clicks
    // that come in quick succession are dropped by the debouncer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBackBtnMenuList, "field 'imgBackBtnMenuList' and method 'onViewClicked'");
    target.imgBackBtnMenuList = Utils.castView(view, R.id.imgBackBtnMenuList, "field 'imgBackBtnMenuList'", ImageView.class);
    imgBackBtnMenuListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerViewMenuList = Utils.findRequiredViewAsType(source, R.id.recyclerViewMenuList, "field 'recyclerViewMenuList'", RecyclerView.class);
    target.menuListScrollView = Utils.findRequiredViewAsType(source, R.id.menuListScrollView, "field 'menuListScrollView'", NestedScrollView.class);
    target.menuListBg = Utils.findRequiredViewAsType(source, R.id.menuListBg, "field 'menuListBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuListActivity target = this.target;
    // Guards against a second unbind, since the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogoMenuList = null;
    target.imgSettingsBtnMenuList = null;
    target.imgBackBtnMenuList = null;
    target.recyclerViewMenuList = null;
    target.menuListScrollView = null;
    target.menuListBg = null;

    // Removing listeners lets go of the captured activity reference held by each anonymous
    // listener.
    imgSettingsBtnMenuListView.setOnClickListener(null);
    imgSettingsBtnMenuListView = null;
    imgBackBtnMenuListView.setOnClickListener(null);
    imgBackBtnMenuListView = null;
  }
}
