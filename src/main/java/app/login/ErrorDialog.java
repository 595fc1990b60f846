/*
 * Shows a non-cancelable alert with a custom layout holding a message and a single OK button. The
 * dialog is built once in the constructor, after which show can be called any number of times with
 * new text. Pressing OK records the click, dismisses the dialog and then notifies the optional
 * DismissListener.
 */
package app.login;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.network.ViewClickTracker;

import net.jawwy.tv.R;

public class ErrorDialog {
    AlertDialog dialog;
    View dialogView;

    public ErrorDialog(Activity activity) {
        this(activity, null);
    }

    public ErrorDialog(Activity activity, final DismissListener listener) {
        buildDialog(activity, listener);
    }

    private void buildDialog(final Activity activity, final DismissListener listener) {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(activity).create();
            dialogView = LayoutInflater.from(activity).inflate(R.layout.fragment_forget_error_dialog, null);
            dialog.setView(dialogView);

            View okButton = dialogView.findViewById(R.id.btn_okay);
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewClickTracker.trackClick(v);
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onDismiss();
                    }
                }
            });

            // Back presses and outside taps cannot close it, so the OK button is the dismissal
            // path wired up here.
            dialog.setCancelable(false);
        }
    }

    /**
     * The message and button label are rewritten on each call before showing.
     */
    public void show(String message, String button) {
        TextView messageView = (TextView) dialogView.findViewById(R.id.error_message);
        messageView.setText(message);

        TextView okButton = (TextView) dialogView.findViewById(R.id.btn_okay);
        okButton.setText(button);

        dialog.show();
    }

    public interface DismissListener {
        void onDismiss();
    }
}
