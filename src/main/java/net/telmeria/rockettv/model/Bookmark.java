/*
 * Plain holder for one bookmark record: four fields read and written through getters and setters,
 * with no checks or defaults, so each field stays null or zero until it is set.
 */
package net.telmeria.rockettv.model;

public class Bookmark {
    private String paID;
    private String assetID;
    /**
     * Stored as an int, while the duration next to it is a String; this class never converts
     * between them.
     */
    private int timeCode;
    private String duration;

    public String getAssetID() {
        return assetID;
    }

    public String getDuration() {
        return duration;
    }

    public String getPaID() {
        return paID;
    }

    public int getTimeCode() {
        return timeCode;
    }

    public void setAssetID(String assetID) {
        this.assetID = assetID;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setPaID(String paID) {
        this.paID = paID;
    }

    public void setTimeCode(int timeCode) {
        this.timeCode = timeCode;
    }
}
