package tv.zenmetor.smartlib.ad;

/**
 * Ad events of a streaming session.
 */
public class AdManager {

    /** Implemented by the app; each method is bound by name to the JS session's ad listener. */
    public interface AdEventsListener {
        void onAdBreakBegin(long position, long duration);

        void onAdBegin(long position, long duration, String id);

        void onAdSkippable(long position, long skipOffset);

        void onAdEnd();

        void onAdBreakEnd();
    }
}
