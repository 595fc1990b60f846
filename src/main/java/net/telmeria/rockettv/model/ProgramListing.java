/*
 * Describes one airing of a program: station, listing ID and GUID, and start, end and recording
 * start times. detectShowingStatus classifies the airing against the device clock.
 * ListingDateComparator orders listings by start time.
 */
package net.telmeria.rockettv.model;

import java.io.Serializable;
import java.util.Comparator;

public class ProgramListing implements Serializable {
    private String stationID;
    private long startTime;
    private long endTime;
    /**
     * Stored separately from startTime; neither detectShowingStatus nor the comparator reads it.
     */
    private long recordingStartTime;
    private String listingGuid;
    private String listingID;

    /**
     * Compares against System.currentTimeMillis, so start and end must be epoch milliseconds. With
     * now at 1000: end 900 gives PREVIOUS, start 1000 with end 2000 gives LIVE, and start 1500
     * gives FUTURE.
     */
    public ChannelProgram.ShowingStatus detectShowingStatus() {
        long current = System.currentTimeMillis();
        if (this.endTime < current) {
            return ChannelProgram.ShowingStatus.PREVIOUS;
        } else if (this.startTime <= current && this.endTime > current) {
            return ChannelProgram.ShowingStatus.LIVE;
        } else {
            return ChannelProgram.ShowingStatus.FUTURE;
        }
    }

    public long getEndTime() {
        return endTime;
    }

    public String getListingGuid() {
        return listingGuid;
    }

    public String getListingID() {
        return listingID;
    }

    public long getRecordingStartTime() {
        return recordingStartTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getStationID() {
        return stationID;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setListingGuid(String listingGuid) {
        this.listingGuid = listingGuid;
    }

    public void setListingID(String listingID) {
        this.listingID = listingID;
    }

    public void setRecordingStartTime(long recordingStartTime) {
        this.recordingStartTime = recordingStartTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStationID(String stationID) {
        this.stationID = stationID;
    }

    /**
     * Sorts listings so that the latest start comes first.
     */
    public static class ListingDateComparator implements Comparator<ProgramListing> {

        @Override
        public int compare(ProgramListing lhs, ProgramListing rhs) {
            // The start times are compared as longs, so large gaps keep their sign.
            long lhsStart = lhs.getStartTime();
            long rhsStart = rhs.getStartTime();
            // Returns -1 when lhs starts later, which puts lhs first. For example, starts of 200
            // and 100 compare as -1, so the listing at 200 leads; equal starts give 0.
            return rhsStart < lhsStart ? -1 : (rhsStart == lhsStart ? 0 : 1);
        }
    }
}
