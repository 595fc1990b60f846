/*
 * Holds a titled, ordered group of MovieDetails that can travel by Java serialization or across
 * Android components as a Parcelable. Parcelling uses the Parcel constructor and writeToParcel,
 * which must agree on field order.
 */
package net.telmeria.rockettv.model.ondemand;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchRecomendedContent implements Serializable, Parcelable {

    private ArrayList<MovieDetails> movies;
    private String title;
    private int order;

    public SearchRecomendedContent() {
    }

    /**
     * Reads fields in the order writeToParcel wrote them, order and then title; reordering either
     * side would put the wrong bytes into each field.
     */
    public SearchRecomendedContent(Parcel in) {
        this.order = in.readInt();
        this.title = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances from a Parcel and to size
     * arrays of them.
     */
    public static final Parcelable.Creator<SearchRecomendedContent> CREATOR
            = new Parcelable.Creator<SearchRecomendedContent>() {
        public SearchRecomendedContent createFromParcel(Parcel in) {
            return new SearchRecomendedContent(in);
        }

        public SearchRecomendedContent[] newArray(int size) {
            return new SearchRecomendedContent[size];
        }
    };

    public ArrayList<MovieDetails> getMovies() {
        return movies;
    }

    public int getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }

    public void setMovies(ArrayList<MovieDetails> movies) {
        this.movies = movies;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only order and title are written here, so those two values are what a parcelled copy
     * carries.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.order);
        dest.writeString(this.title);
    }
}
