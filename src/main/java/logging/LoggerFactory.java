/*
 * Hands out a Logger for a requested name through one lookup method.
 */
package logging;

public interface LoggerFactory {
    Logger getLogger(String name);
}
