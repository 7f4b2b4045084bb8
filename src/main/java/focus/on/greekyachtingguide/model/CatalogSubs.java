/*
 * Plain holder of a sub-category's name and image URL; the accessors do no checking, so either
 * value may be null.
 */
package focus.on.greekyachtingguide.model;

/**
 * Sub-categories of a catalog.
 */
public class CatalogSubs {

    public static class SubsBean {
        private String name;
        /**
         * Image URL; "" hides the image.
         */
        private String image;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
