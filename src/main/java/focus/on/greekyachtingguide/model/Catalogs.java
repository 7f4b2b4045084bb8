package focus.on.greekyachtingguide.model;

/**
 * Products of a catalog.
 */
public class Catalogs {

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
