package focus.on.greekyachtingguide.view.viewHolders;

import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import focus.on.greekyachtingguide.R;

/**
 * Footer row of a paged list (load_more): a spinning progress bar in the given colour.
 */
public class LoadMoreViewHolder extends RecyclerView.ViewHolder {

    private ProgressBar progressBarLoadMore;

    public LoadMoreViewHolder(View itemView, int progressColor) {
        super(itemView);
        progressBarLoadMore = itemView.findViewById(R.id.progressBarLoadMore);
        progressBarLoadMore.getIndeterminateDrawable().setColorFilter(progressColor, PorterDuff.Mode.SRC_IN);
    }
}
