/*
 * Builds the view model for ViewModelProvider, passing in the callback that series page loads
 * report to.
 */
package explore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dialogs.RequestCallback

class ExploreMoreViewModelFactory(private val requestUIListener: RequestCallback) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ExploreMoreViewModel(requestUIListener) as T
    }
}
