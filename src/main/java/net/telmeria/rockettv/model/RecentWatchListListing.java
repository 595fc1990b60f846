/*
 * Extends ProgramListing with a description, a GUID and an owner ID. It overrides the start, end,
 * station and listing accessors so that they use fields of its own.
 */
package net.telmeria.rockettv.model;

public class RecentWatchListListing extends ProgramListing {
    private String description;
    /**
     * These fields redeclare names that ProgramListing also declares. The overriding getters and
     * setters below read and write these copies, not the parent's private fields.
     */
    private long startTime;
    private long endTime;
    private String stationID;
    private String listingID;
    /**
     * Kept apart from the parent's listingGuid; setGuid does not change getListingGuid.
     */
    private String guid;
    private String ownerId;

    public String getDescription() {
        return description;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getGuid() {
        return guid;
    }

    public String getListingID() {
        return listingID;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getStationID() {
        return stationID;
    }

    /**
     * An alias of getStationID that reads the same field.
     */
    public String getStationId() {
        return stationID;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setListingID(String listingID) {
        this.listingID = listingID;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStationID(String stationID) {
        this.stationID = stationID;
    }

    /**
     * An alias of setStationID that writes the same field, so either setter is visible through
     * both getters.
     */
    public void setStationId(String stationID) {
        this.stationID = stationID;
    }
}
