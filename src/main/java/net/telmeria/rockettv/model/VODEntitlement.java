package net.telmeria.rockettv.model;

/**
 * An entitlement to one VOD product, as the entitlement list of the user returns it. TVOD and SVOD
 * entitlements add their purchase or subscription fields to the product id and title held here.
 */
public class VODEntitlement {

    private String productID;
    private String title;

    public String getProductID() {
        return productID;
    }

    public String getTitle() {
        return title;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
