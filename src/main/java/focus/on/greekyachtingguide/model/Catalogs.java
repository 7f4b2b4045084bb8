package focus.on.greekyachtingguide.model;

import java.util.List;

/**
 * Products of a catalog.
 */
public class Catalogs {

    private List<CatalogsBean> catalogs;

    public List<CatalogsBean> getCatalogs() {
        return catalogs;
    }

    public static class CatalogsBean {
        private String name;
        /**
         * Shown as is, followed by the euro symbol.
         */
        private String price;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
