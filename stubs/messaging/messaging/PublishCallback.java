package messaging;

/**
 * Told the outcome of publishing a message on a messaging channel (see TvPubNubSender).
 */
public interface PublishCallback {
}
