// Stand-in for bridge.GenericPlayerBridge of the smartlib streaming-analytics library (its engine and script core are not in
// the tree, which holds a partial copy of the library): written from the tree's calls.
package bridge;

import java.util.Map;

import tv.zenmetor.smartlib.player.GenericPlayerAdapter;
import tv.zenmetor.smartlib.player.IGenericPlayerApi;

/**
 * A player that reports to smartlib through a GenericPlayerAdapter: the adapter attaches itself
 * on attach (null on detach); the capabilities, when not null, replace the adapter's defaults.
 * It is a player API too, which the adapter reads its position, duration and bitrate from.
 */
public interface GenericPlayerBridge extends IGenericPlayerApi {

    void attachAdapter(GenericPlayerAdapter adapter);

    Map<String, Object> getCapabilities();
}
