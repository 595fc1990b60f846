/*
 * Holds the verify-email screen state as LiveData and drives it from request callbacks.
 * resendVerification passes the view model itself to the delegate as the callback. The callbacks
 * set the state to 1, then to 2 or 3, and after a response a one-second timer counts down and
 * posts 4. The state starts at 0 in the constructor.
 */
package app.verification;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.dialogs.RequestCallback;

import java.util.Timer;
import java.util.TimerTask;

import app.network.NetworkError;

import net.telmeria.rockettv.model.RocketRequestID;

public class VerifyEmailViewModel extends ViewModel implements RequestCallback {

    private VerificationDelegate delegate;

    private MutableLiveData<Integer> stateLiveData = new MutableLiveData<>();
    private MutableLiveData<String> errorLiveData = new MutableLiveData<>();
    private MutableLiveData<String> messageLiveData = new MutableLiveData<>();

    Timer timer;
    TimerTask countdownTask;
    /**
     * Counts down once per timer tick and is set to 0 when a countdown ends, so a later countdown
     * reaches 4 on its first tick.
     */
    int secondsRemaining = 3;

    public VerifyEmailViewModel(VerificationDelegate delegate) {
        this.delegate = delegate;
        this.stateLiveData.setValue(0);
    }

    private void startCountdown() {
        // start verify countdown
        if(this.countdownTask != null) {
            this.countdownTask.cancel();
            this.countdownTask = null;
        }
        if(this.timer != null) {
            this.timer.cancel();
        }
        if(this.countdownTask == null) {
            this.countdownTask = new TimerTask() {
                @Override
                public void run() {
                    // With 3: the ticks at 0, 1 and 2 seconds leave 2, 1 and 0, and the tick at 3
                    // seconds reaches -1 and ends the countdown.
                    if((--VerifyEmailViewModel.this.secondsRemaining) < 0) {
                        // postValue is used rather than setValue because this runs on the Timer
                        // thread, not the main thread.
                        VerifyEmailViewModel.this.getState().postValue(4);
                        VerifyEmailViewModel.this.timer.cancel();
                        VerifyEmailViewModel.this.secondsRemaining = 0 ;
                        VerifyEmailViewModel.this.timer = null;
                        VerifyEmailViewModel.this.countdownTask = null;
                    }
                }
            };
        }

        // A new Timer per call; any previous timer and task are cancelled above.
        this.timer = new Timer();
        this.timer.schedule(this.countdownTask, 0, 1000);
    }

    // Handoff to RequestCallback

    @Override
    public void onRequestFinished(RocketRequestID requestID) {
        Log.i("Test", "vm requestWillStart");
        this.stateLiveData.setValue(1);
    }

    @Override
    public void onRequestResponse(RocketRequestID requestID, Object result, NetworkError error) {
        Log.i("Test", "vm onCompleted");
        if(error != null) {
            this.stateLiveData.setValue(3);
        } else {
            this.stateLiveData.setValue(2);
        }

        // Runs after both success and error, so the state moves on to 4 either way.
        this.startCountdown();
    }

    public MutableLiveData<Integer> getState() {
        return stateLiveData;
    }

    public void resendVerification(String value, String currentLanguage) {
        errorLiveData.setValue(value);
        messageLiveData.setValue("");
        delegate.resend(value, currentLanguage, this);
    }

    public void setState(Integer value) {
        stateLiveData.setValue(value);
    }
}
