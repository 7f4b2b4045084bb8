package focus.on.greekyachtingguide.view.expandable;

import java.util.List;

/**
 * An item of an ExpandableRecyclerAdapter that has child rows shown under it while expanded.
 */
public interface ParentListItem {
    List<?> getChildItemList();

    /**
     * True when the children are shown from the start, before any tap.
     */
    boolean isInitiallyExpanded();
}
