/*
 * Describes a product's option groups for an expandable list. Each FeaturesBean is a parent row
 * whose children are its ExtrasBean entries, and every row starts collapsed. Selection is kept
 * twice: as a flag on each extra and as the id and name lists on the feature. Nothing here keeps
 * the two in step, so code that changes one must update the other.
 */
package focus.on.greekyachtingguide.model;

import focus.on.greekyachtingguide.view.expandable.ParentListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Features of a product; each feature expands to its extras.
 */
public class Features {

    public static class FeaturesBean implements ParentListItem {
        private int id;
        /**
         * 1 when one extra of this feature must be chosen.
         */
        private int is_required;
        private String title;
        /**
         * Null until set, in which case getChildItemList returns null too.
         */
        private ArrayList<ExtrasBean> extras;
        /**
         * Together with the name list, records the chosen extras' attribute ids and names. Both
         * are null until set, and entries line up by index only if the writer adds to both lists
         * together.
         */
        private ArrayList<Integer> selectedExtraIdsList;
        private ArrayList<String> selectedExtraNameList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_required() {
            return is_required;
        }

        public void setIs_required(int is_required) {
            this.is_required = is_required;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public ArrayList<ExtrasBean> getExtras() {
            return extras;
        }

        public void setExtras(ArrayList<ExtrasBean> extras) {
            this.extras = extras;
        }

        public ArrayList<Integer> getSelectedExtraIdsList() {
            return selectedExtraIdsList;
        }

        public void setSelectedExtraIdsList(ArrayList<Integer> selectedExtraIdsList) {
            this.selectedExtraIdsList = selectedExtraIdsList;
        }

        public ArrayList<String> getSelectedExtraNameList() {
            return selectedExtraNameList;
        }

        public void setSelectedExtraNameList(ArrayList<String> selectedExtraNameList) {
            this.selectedExtraNameList = selectedExtraNameList;
        }

        /**
         * The children of the expanded row are the extras.
         */
        @Override
        public List<?> getChildItemList() {
            // Returns the list itself rather than a copy, so whoever holds it sees later changes
            // to the extras.
            return extras;
        }

        @Override
        public boolean isInitiallyExpanded() {
            return false;
        }

        /**
         * One option within a feature, identified by attribute_id.
         */
        public static class ExtrasBean {
            private int attribute_id;
            /**
             * Id of the feature this extra belongs to.
             */
            private int feature_id;
            /**
             * Costs are binary doubles, so sums can carry rounding: 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            private double cost;
            private String name;
            /**
             * Defaults to false, so a freshly filled extra counts as not chosen.
             */
            private boolean selected;

            public int getAttribute_id() {
                return attribute_id;
            }

            public void setAttribute_id(int attribute_id) {
                this.attribute_id = attribute_id;
            }

            public int getFeature_id() {
                return feature_id;
            }

            public void setFeature_id(int feature_id) {
                this.feature_id = feature_id;
            }

            public double getCost() {
                return cost;
            }

            public void setCost(double cost) {
                this.cost = cost;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
