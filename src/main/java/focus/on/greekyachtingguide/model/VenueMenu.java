package focus.on.greekyachtingguide.model;

import java.util.List;

/**
 * The venue's menu of pages, in display order.
 */
public class VenueMenu {

    private List<MenuBean> menu;

    public List<MenuBean> getMenu() {
        return menu;
    }

    public static class MenuBean {
        private int id;
        private String name;
        /**
         * Decides which screen the item opens, e.g. "order_history", "login".
         */
        private String page_type;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPage_type() {
            return page_type;
        }
    }
}
