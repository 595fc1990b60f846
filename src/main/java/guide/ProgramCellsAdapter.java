package guide;

import android.app.Activity;

import java.util.List;

import net.telmeria.rockettv.model.ChannelProgram;

/**
 * Programme row of the recycled TV guide table: the rows are created empty and get their
 * channel's programmes (null for none) and the day on every bind through setPrograms.
 */
public class ProgramCellsAdapter extends ProgramRowAdapter {

    public ProgramCellsAdapter(Activity activity) {
        super(activity, null, 0);
    }

    public void setPrograms(List<ChannelProgram> programs, long dayStart) {
        this.dayStart = dayStart;
        if (programs == null) {
            clearItems();
        } else {
            setItems(programs);
        }
    }
}
