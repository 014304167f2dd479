/*
 * Routes a click to one of twenty-one static DialogCalculator handlers, passing the stored dialog
 * and the clicked view. The action index is fixed at construction, so each distinct action needs
 * its own listener instance; both fields are final and never change after that.
 */
package app.dialog.click;

import android.view.View;

import mic.app.gastosdiarios.dialogs.DialogCalculator;

// Dispatches a view click to the dialog handler chosen by the action index
public final class CalculatorClickListener implements View.OnClickListener {
    /**
     * Chooses the handler: 0 to 19 map one-to-one onto handleAction0Click through
     * handleAction19Click, and any other value goes to handleAction20Click.
     */
    public final int action;
    public final DialogCalculator dialog;

    /**
     * The arguments come as dialog then action, the reverse of the field order; passing the wrong
     * index compiles fine but silently routes clicks to another handler.
     */
    public CalculatorClickListener(DialogCalculator dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends in break so only one handler runs per click; dropping a break would run
        // the next case's handler as well.
        switch (this.action) {
            case 0:
                DialogCalculator.handleAction0Click(this.dialog, view);
                break;
            case 1:
                DialogCalculator.handleAction1Click(this.dialog, view);
                break;
            case 2:
                DialogCalculator.handleAction2Click(this.dialog, view);
                break;
            case 3:
                DialogCalculator.handleAction3Click(this.dialog, view);
                break;
            case 4:
                DialogCalculator.handleAction4Click(this.dialog, view);
                break;
            case 5:
                DialogCalculator.handleAction5Click(this.dialog, view);
                break;
            case 6:
                DialogCalculator.handleAction6Click(this.dialog, view);
                break;
            case 7:
                DialogCalculator.handleAction7Click(this.dialog, view);
                break;
            case 8:
                DialogCalculator.handleAction8Click(this.dialog, view);
                break;
            case 9:
                DialogCalculator.handleAction9Click(this.dialog, view);
                break;
            case 10:
                DialogCalculator.handleAction10Click(this.dialog, view);
                break;
            case 11:
                DialogCalculator.handleAction11Click(this.dialog, view);
                break;
            case 12:
                DialogCalculator.handleAction12Click(this.dialog, view);
                break;
            case 13:
                DialogCalculator.handleAction13Click(this.dialog, view);
                break;
            case 14:
                DialogCalculator.handleAction14Click(this.dialog, view);
                break;
            case 15:
                DialogCalculator.handleAction15Click(this.dialog, view);
                break;
            case 16:
                DialogCalculator.handleAction16Click(this.dialog, view);
                break;
            case 17:
                DialogCalculator.handleAction17Click(this.dialog, view);
                break;
            case 18:
                DialogCalculator.handleAction18Click(this.dialog, view);
                break;
            case 19:
                DialogCalculator.handleAction19Click(this.dialog, view);
                break;
            // Index 20 lands here, and so does any unmatched value such as 25 or -1, since the
            // default catches everything the cases above miss.
            default:
                DialogCalculator.handleAction20Click(this.dialog, view);
        }
    }
}
