// Stand-in for tv.zenmetor.smartlib.ad.AdManager of the smartlib streaming-analytics library (its engine and script core are not in
// the tree, which holds a partial copy of the library): written from the tree's calls.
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
