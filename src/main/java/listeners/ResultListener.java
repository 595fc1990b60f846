package listeners;

/**
 * Marks a screen that receives the results of the work it hands off (MainActivity). No member of
 * it is called in this program.
 */
public interface ResultListener {
}
