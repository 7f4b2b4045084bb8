/*
 * Holds one page of order history as the order_history call returns it, as a tree of nested beans.
 * An order (DataBean) lists its products (DetailsBean), each product lists its feature groups
 * (FeatureDetailsBean), and each group lists its options (ExtrasBean). The favourite flag of an
 * order is the one field with a setter; everything else is read-only once parsed.
 */
package focus.on.greekyachtingguide.model;

import java.util.List;

/**
 * One page of the user's orders and the count of all of them.
 */
public class OrderHistory {

    /**
     * The count of all orders, which can be larger than data.size() when this page holds only part
     * of them.
     */
    private int total;
    /**
     * Gson leaves this null when the response has no data key, so check it before iterating.
     */
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String reference;
        /**
         * "yyyy-MM-dd HH:mm:ss".
         */
        private String date;
        private String status;
        /**
         * 0 pending, 1 done, 2 cancelled.
         */
        private int status_id;
        /**
         * A number as a string, e.g. "12.5".
         */
        private String cost;
        /**
         * "Braintree" (card) or "Cash".
         */
        private String payment_type;
        private String comment;
        /**
         * 1 when the order is a favourite, else 0.
         */
        private int favorite;
        private List<DetailsBean> details;

        public int getId() {
            return id;
        }

        public String getReference() {
            return reference;
        }

        public String getDate() {
            return date;
        }

        public String getStatus() {
            return status;
        }

        public int getStatus_id() {
            return status_id;
        }

        /**
         * Returns the raw string, so code that computes with it must parse it first; for example
         * Double.parseDouble("12.5") gives 12.5.
         */
        public String getCost() {
            return cost;
        }

        public String getPayment_type() {
            return payment_type;
        }

        public String getComment() {
            return comment;
        }

        /**
         * Returns the same int as getFavorite, 1 or 0, not a boolean, so test it with == 1.
         */
        public int isFavorite() {
            return favorite;
        }

        public int getFavorite() {
            return favorite;
        }

        /**
         * Changes only this in-memory order; nothing in this class sends the new value anywhere.
         */
        public void setFavorite(int favorite) {
            this.favorite = favorite;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        /**
         * One ordered product.
         */
        public static class DetailsBean {
            private int food_id;
            private String title;
            private String price;
            private String first_price;
            private int qty;
            private String image;
            private String comment;
            /**
             * Summary of the chosen features; "" when none.
             */
            private String features;
            /**
             * Gson leaves this null when the key is absent, even if features holds "".
             */
            private List<FeatureDetailsBean> feature_details;

            public int getFood_id() {
                return food_id;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getFirst_price() {
                return first_price;
            }

            public int getQty() {
                return qty;
            }

            public String getImage() {
                return image;
            }

            public String getComment() {
                return comment;
            }

            public String getFeatures() {
                return features;
            }

            public List<FeatureDetailsBean> getFeature_details() {
                return feature_details;
            }

            public static class FeatureDetailsBean {
                private int id;
                /**
                 * An int, not a boolean; the required text from Translations is the mark shown for
                 * such a feature.
                 */
                private int is_required;
                private String title;
                private List<ExtrasBean> extras;

                public int getId() {
                    return id;
                }

                public int getIs_required() {
                    return is_required;
                }

                public String getTitle() {
                    return title;
                }

                public List<ExtrasBean> getExtras() {
                    return extras;
                }

                public static class ExtrasBean {
                    private int attribute_id;
                    private int feature_id;
                    private double cost;
                    private String name;
                    private boolean selected;

                    public int getAttribute_id() {
                        return attribute_id;
                    }

                    public int getFeature_id() {
                        return feature_id;
                    }

                    /**
                     * A double here, while the order's cost and the product's prices are strings.
                     */
                    public double getCost() {
                        return cost;
                    }

                    public String getName() {
                        return name;
                    }

                    public boolean isSelected() {
                        return selected;
                    }
                }
            }
        }
    }
}
