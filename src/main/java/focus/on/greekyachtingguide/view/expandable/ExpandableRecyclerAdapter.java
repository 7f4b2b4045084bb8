/*
 * Shows a two-level list to a RecyclerView as one flat list of rows, where a parent's children
 * follow it only while it is expanded. Subclasses create and bind the two kinds of holder. This
 * class picks the kind for each row from the item it finds there, and sends a tap on a parent row
 * to toggle. Each expand or collapse edits the flat list first and then tells the RecyclerView the
 * exact range that changed.
 */
package focus.on.greekyachtingguide.view.expandable;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over parents that expand to their children. It keeps a flat list of the
 * visible rows: every parent, each followed by its children while it is expanded. A tap on a
 * parent row inserts its children right after it, or removes them again.
 */
public abstract class ExpandableRecyclerAdapter<PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    /**
     * Visible rows: a ParentWrapper for each parent, and the child objects themselves.
     */
    private List<Object> itemList = new ArrayList<>();

    /**
     * A parent that starts expanded gets its children added straight after it. For example, A with
     * two children, initially expanded, followed by B gives [A, a1, a2, B]. No notify is sent
     * here, because no RecyclerView observes the adapter while it is being constructed.
     */
    public ExpandableRecyclerAdapter(List<? extends ParentListItem> parentItemList) {
        for (ParentListItem parentListItem : parentItemList) {
            ParentWrapper wrapper = new ParentWrapper(parentListItem);
            itemList.add(wrapper);
            if (parentListItem.isInitiallyExpanded()) {
                expand(wrapper, itemList.size() - 1);
            }
        }
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parentViewGroup);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup);

    /**
     * position is the row's index in the flat list, not the parent's index among the parents.
     */
    public abstract void onBindParentViewHolder(PVH parentViewHolder, int position, ParentListItem parentListItem);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int position, Object childListItem);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_PARENT) {
            final PVH parentViewHolder = onCreateParentViewHolder(viewGroup);
            parentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time, so it is the row's current place in the flat list.
                    int position = parentViewHolder.getAdapterPosition();
                    // NO_POSITION is returned while the holder is being removed or the adapter's
                    // data is waiting for layout, and toggle(-1) would fail in itemList.get.
                    if (position != RecyclerView.NO_POSITION) {
                        toggle(position);
                    }
                }
            });
            return parentViewHolder;
        }
        return onCreateChildViewHolder(viewGroup);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = itemList.get(position);
        if (item instanceof ParentWrapper) {
            // The casts hold because getItemViewType made onCreateViewHolder build a PVH for
            // wrapper rows and a CVH for every other row.
            onBindParentViewHolder((PVH) holder, position, ((ParentWrapper) item).parentListItem);
        } else {
            onBindChildViewHolder((CVH) holder, position, item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return itemList.get(position) instanceof ParentWrapper ? TYPE_PARENT : TYPE_CHILD;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Collapsing removes as many rows after the parent as getChildItemList() returns, and
     * expanding inserts them there. With [A, a1, a2, B], a tap on A clears rows 1 to 2 and reports
     * 2 rows removed from position 1, leaving [A, B]. The list is changed before the notify call,
     * so the RecyclerView reads the new count.
     */
    private void toggle(int position) {
        ParentWrapper wrapper = (ParentWrapper) itemList.get(position);
        if (wrapper.expanded) {
            int count = wrapper.parentListItem.getChildItemList().size();
            itemList.subList(position + 1, position + 1 + count).clear();
            wrapper.expanded = false;
            notifyItemRangeRemoved(position + 1, count);
        } else {
            expand(wrapper, position);
            notifyItemRangeInserted(position + 1, wrapper.parentListItem.getChildItemList().size());
        }
    }

    /**
     * Adds the child objects themselves, unwrapped, which is how getItemViewType tells them apart
     * from parents.
     */
    private void expand(ParentWrapper wrapper, int position) {
        itemList.addAll(position + 1, wrapper.parentListItem.getChildItemList());
        wrapper.expanded = true;
    }

    private static class ParentWrapper {
        final ParentListItem parentListItem;
        boolean expanded;

        ParentWrapper(ParentListItem parentListItem) {
            this.parentListItem = parentListItem;
        }
    }
}
