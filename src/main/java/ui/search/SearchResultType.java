/*
 * Four search result kinds, in order NON, VOD_OR_LIVE, REWIND, then CREW.
 */
package ui.search;

public enum SearchResultType {
    NON,
    VOD_OR_LIVE,
    REWIND,
    CREW
}
