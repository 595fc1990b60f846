package app.channels

import androidx.lifecycle.t0_2
import net.telmeria.rockettv.model.ProviderModel

class ProviderViewModel : t0_2() {
    /**
     * Starts empty.
     */
    private var providers: List<ProviderModel> = ArrayList()
}
