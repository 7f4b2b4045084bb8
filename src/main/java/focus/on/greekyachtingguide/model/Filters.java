package focus.on.greekyachtingguide.model;

/**
 * A choice in a filters spinner, e.g. a rating category.
 */
public class Filters {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
