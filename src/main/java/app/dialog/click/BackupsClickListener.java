/*
 * Routes a click to one of two static DialogBackups handlers, passing the stored dialog and the
 * clicked view; the action index fixed at construction picks which.
 */
package app.dialog.click;

import android.view.View;

import mic.app.gastosdiarios.dialogs.DialogBackups;

// Dispatches a view click to the dialog handler chosen by the action index
public final class BackupsClickListener implements View.OnClickListener {
    public final int action;
    public final DialogBackups dialog;

    public BackupsClickListener(DialogBackups dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DialogBackups.handleAction0Click(this.dialog, view);
                break;
            // Any index other than 0, such as 1, 5 or -1, falls through to the second handler.
            default:
                DialogBackups.handleAction1Click(this.dialog, view);
        }
    }
}
