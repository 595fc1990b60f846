/*
 * Describes one season entry, with an id, a number and a selection flag, and passes it between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package net.telmeria.rockettv.model.ondemand;

import android.os.Parcel;
import android.os.Parcelable;

public class TVSeason implements Parcelable {

    private String seasonID;
    private int seasonNumber;
    private boolean isSelected = false;

    public TVSeason(){
    }

    public String getSeasonID() {
        return seasonID;
    }

    public void setSeasonID(String seasonID) {
        this.seasonID = seasonID;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public void setSeasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: id, then number, then the flag as one byte, 1
        // for true and 0 for false.
        dest.writeString(this.seasonID);
        dest.writeInt(this.seasonNumber);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    protected TVSeason(Parcel in) {
        this.seasonID = in.readString();
        this.seasonNumber = in.readInt();
        // Any nonzero byte reads back as selected.
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR by name when it unparcels TVSeason objects.
     */
    public static final Parcelable.Creator<TVSeason> CREATOR = new Parcelable.Creator<TVSeason>() {
        @Override
        public TVSeason createFromParcel(Parcel source) {
            return new TVSeason(source);
        }

        @Override
        public TVSeason[] newArray(int size) {
            return new TVSeason[size];
        }
    };
}
