package focus.on.greekyachtingguide.model;

import java.util.List;

/**
 * Sub-categories of a catalog.
 */
public class CatalogSubs {

    private List<SubsBean> subs;

    public List<SubsBean> getSubs() {
        return subs;
    }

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
