package review;

/**
 * The in-app review of MainActivity (it keeps a ReviewHelper and the ReviewInfo of a review flow).
 * No member of it is called in this program.
 */
public class ReviewHelper {
}
