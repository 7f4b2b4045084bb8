/*
 * Finds the views of a TransMenuActivity by id and stores them in its fields, then, on unbind(),
 * sets those fields back to null and forgets the activity. The one-argument constructor searches
 * the activity's whole window, and the two-argument one searches whatever view it is given.
 */
package focus.on.greekyachtingguide.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import focus.on.greekyachtingguide.R;

/**
 * Binds the five TransMenuActivity views. It has no click handlers: the activity sets the back
 * listener itself. unbind() may run only once.
 */
public class TransMenuActivity_ViewBinding implements Unbinder {
  private TransMenuActivity target;

  @UiThread
  public TransMenuActivity_ViewBinding(TransMenuActivity target) {
    // The decor view holds the whole window, so setContentView must have run first or the lookups
    // below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransMenuActivity_ViewBinding(TransMenuActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view is not of the given class,
    // and the quoted field name goes into that message.
    target.layoutTransMenuBg = Utils.findRequiredViewAsType(source, R.id.layoutTransMenuBg, "field 'layoutTransMenuBg'", ConstraintLayout.class);
    target.layoutToolbarBack = Utils.findRequiredViewAsType(source, R.id.layoutToolbarBack, "field 'layoutToolbarBack'", RelativeLayout.class);
    target.toolbarBackBtn = Utils.findRequiredViewAsType(source, R.id.toolbarBackBtn, "field 'toolbarBackBtn'", ImageView.class);
    target.imgMainToolBarCenter = Utils.findRequiredViewAsType(source, R.id.imgMainToolBarCenter, "field 'imgMainToolBarCenter'", ImageView.class);
    target.recyclerMenuTrans = Utils.findRequiredViewAsType(source, R.id.recyclerMenuTrans, "field 'recyclerMenuTrans'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call finds null and throws.
    this.target = null;

    target.layoutTransMenuBg = null;
    target.layoutToolbarBack = null;
    target.toolbarBackBtn = null;
    target.imgMainToolBarCenter = null;
    target.recyclerMenuTrans = null;
  }
}
