/*
 * Models points of interest near the venue. Only the nested PoisBean carries data, and each of its
 * fields has a getter and a setter.
 */
package focus.on.greekyachtingguide.model;

/**
 * Points of interest near the venue.
 */
public class Pois {

    public static class PoisBean {
        /**
         * Stored favourites are matched by this id.
         */
        private int id;
        private String name;
        private String descr;
        private String icon_url;
        /**
         * Display text, e.g. "1.2 km".
         */
        private String distance;

        public int getId() {
            return id;
        }

        /**
         * Changing the id changes which stored favourite PoisFavoritesRepo matches, since ids are
         * all it compares.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescr() {
            return descr;
        }

        public void setDescr(String descr) {
            this.descr = descr;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        /**
         * Already formatted for display, so it cannot be compared or sorted as a number without
         * parsing.
         */
        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }
    }
}
