// Stand-in for ad.AdObstructionPurpose of the smartlib streaming-analytics library (its engine and script core are not in
// the tree, which holds a partial copy of the library): written from the tree's calls.
package ad;

/**
 * Why a view lies over the ad (Open Measurement friendly obstruction purposes); passed to JS by
 * ordinal.
 */
public enum AdObstructionPurpose {
    VIDEO_CONTROLS,
    CLOSE_AD,
    NOT_VISIBLE,
    OTHER
}
