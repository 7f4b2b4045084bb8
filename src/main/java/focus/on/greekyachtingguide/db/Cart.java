/*
 * Holds one cart line in memory before it is written to the local database. Each field maps to one
 * column of the cart table, and the feature list is stored there as JSON text. The accessors are
 * plain and do no checks.
 */
package focus.on.greekyachtingguide.db;

import focus.on.greekyachtingguide.model.Features;

import java.util.ArrayList;

/**
 * One product line of the local cart.
 */
public class Cart {

    /**
     * Goes to the record_id column; the table's own id column is assigned by the database on
     * insert and is not held here.
     */
    private int recordId;
    private int venueId;
    private int langId;
    private String name;
    /**
     * Both prices are doubles and go to REAL columns; nothing in this class derives one from the
     * other.
     */
    private double finalPrice;
    private double firstPrice;
    private String image;
    private int quantity;
    private String comment;
    /**
     * Starts as an empty list rather than null, so a line whose features were never set serializes
     * as an empty JSON array; the setter stores whatever it is given, null included.
     */
    private ArrayList<Features.FeaturesBean> productFeaturesList = new ArrayList<>();

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getVenueId() {
        return venueId;
    }

    public void setVenueId(int venueId) {
        this.venueId = venueId;
    }

    public int getLangId() {
        return langId;
    }

    public void setLangId(int langId) {
        this.langId = langId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public double getFirstPrice() {
        return firstPrice;
    }

    public void setFirstPrice(double firstPrice) {
        this.firstPrice = firstPrice;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public ArrayList<Features.FeaturesBean> getProductFeaturesList() {
        return productFeaturesList;
    }

    public void setProductFeaturesList(ArrayList<Features.FeaturesBean> productFeaturesList) {
        this.productFeaturesList = productFeaturesList;
    }
}
