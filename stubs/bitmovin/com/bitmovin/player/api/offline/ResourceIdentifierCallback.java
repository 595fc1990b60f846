// Stand-in for the player SDK's public API (not served): maps a resource of a download (its key
// or URL) to the identifier it is stored under.
package com.bitmovin.player.api.offline;

public interface ResourceIdentifierCallback {
    String resolveIdentifier(String resource);
}
