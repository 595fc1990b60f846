/*
 * Tracks whether the app is in the foreground or background and refreshes configuration when it
 * returns. On start, if a build config has been chosen, it launches a main-thread coroutine. That
 * coroutine loads the base config when none is held and no user is logged in, refreshes the config
 * request, and fetches subscription status once a detailed config exists. Each transition is
 * published through the LiveData returned by getState. On stop it also resets the session count
 * and may release the streaming session.
 */
package net.telmeria.rockettv.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import app.api.UserClient
import app.config.RequestExecutor
import app.main.MainConfigsViewModel

import app.telemetry.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.config.BaseConfig
import net.telmeria.rockettv.model.config.unSet
import net.telmeria.rockettv.utils.casting.DetectChromeCastStream

import app.util.SmartLibSessionManager

class AppLifeCycleObserver(): DefaultLifecycleObserver {

    enum class LifecycleState {
        Foreground,
        Background,
    }

    /**
     * Starts as Foreground, so observers see that value before the first onStart.
     */
    private val stateLiveData = MutableLiveData(LifecycleState.Foreground)

    /**
     * Returns the backing MutableLiveData itself, so callers can observe it and can also write to
     * it.
     */
    fun getState(): MutableLiveData<LifecycleState> = stateLiveData

    /**
     * Created on first use, which is only a coroutine that needs the base config.
     */
    private val service: MainConfigsViewModel by lazy { MainConfigsViewModel() }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Logger.debug("App_start","onMoveToForeground")

        if (RocketTVApplication.buildConfigs != unSet) {
            Logger.debug("App_start", "lifeCycle observer - Selected config -> ${RocketTVApplication.buildConfigs.title}")
            // Each start makes a new scope. The Main dispatcher posts the block rather than
            // running it inline, so the Foreground value below is set before any of this work
            // runs.
            MainScope().launch(Dispatchers.Main) {
                // A null or failed result leaves baseConfig null, so the next start tries again.
                if (RocketTVApplication.baseConfig == null && !RocketTVApplication.isLoggedIn()){
                    service.loadBaseConfig()?.apply {
                        if (this.isSuccess()){
                            RocketTVApplication.baseConfig = this.data as BaseConfig
                        }
                    }
                }

                MainConfigsViewModel().refreshConfigRequest()
                if (RocketTVApplication.detailedConfig != null){
                    val userDetails = (UserClient.getInstance()).userDetails
                    RequestExecutor.fetchSubscriptionStatus(userDetails)
                }
            }
        } else{
            Logger.debug("App_start", "lifeCycle observer - Config not selected yet")
        }

        stateLiveData.value = LifecycleState.Foreground
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Logger.debug("App_start","onMoveToBackground")
        stateLiveData.value = LifecycleState.Background
        RocketTVApplication.appSessionCount = 0
        // The streaming session is kept while casting is possible and released otherwise.
        if(DetectChromeCastStream.getInstance().canCast().not()) SmartLibSessionManager.getInstance().releaseStreamingSession()

    }
}
