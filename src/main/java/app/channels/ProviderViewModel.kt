/*
 * A ViewModel that holds a private provider list, which starts empty.
 */
package app.channels

import androidx.lifecycle.ViewModel
import net.telmeria.rockettv.model.ProviderModel

class ProviderViewModel : ViewModel() {
    private var providers: List<ProviderModel> = ArrayList()
}
