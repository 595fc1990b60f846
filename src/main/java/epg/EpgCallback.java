package epg;

import java.util.List;
import java.util.Map;

import net.telmeria.rockettv.model.ChannelProgram;

/**
 * Receives the programmes the TV guide asked EpgDataManager for, by channel id.
 */
public interface EpgCallback {
    void onProgramsLoaded(Map<String, List<ChannelProgram>> programs);
}
