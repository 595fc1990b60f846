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
