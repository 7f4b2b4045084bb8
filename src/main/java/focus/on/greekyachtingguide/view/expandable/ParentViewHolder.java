package focus.on.greekyachtingguide.view.expandable;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder of a parent row. ExpandableRecyclerAdapter sets the click listener on its itemView that
 * expands and collapses the children.
 */
public class ParentViewHolder extends RecyclerView.ViewHolder {

    public ParentViewHolder(View itemView) {
        super(itemView);
    }
}
