package focus.on.greekyachtingguide.model;

/**
 * A way to contact the venue, shown as its image.
 */
public class ContactOptions {

    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
