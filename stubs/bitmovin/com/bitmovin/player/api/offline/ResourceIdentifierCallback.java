// Stand-in for the player SDK's public API (not served): maps a resource of a download (its key
// or URL) to the identifier it is stored under. Parcelable: the SDK's internals carry it in a Parcel.
package com.bitmovin.player.api.offline;

public interface ResourceIdentifierCallback extends android.os.Parcelable {
    String resolveIdentifier(String resource);
}
