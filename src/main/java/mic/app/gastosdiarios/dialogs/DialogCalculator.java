/*
 * Collects a typed expression in sum and mirrors it in the dialog title. Only OK writes a result
 * into the given field. Buttons are built in label order, and each label's index matches a
 * handleAction method number, so the label array and those methods must change together.
 * Evaluation runs strictly left to right with no operator precedence and rounds to two decimals.
 */
package mic.app.gastosdiarios.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import app.dialog.click.CalculatorClickListener;

// A keypad that writes a sum into a field
public final class DialogCalculator extends Dialog {
    private final TextView field;
    private String sum = "";

    public DialogCalculator(Context context, TextView field) {
        super(context);
        this.field = field;
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(4);
        // Index 0 is "7" through 15 "+", then 16 "C", 17 "<", 18 "=", 19 "Cancel" and 20 "OK".
        // Reordering the labels changes which handler a button reaches.
        String[] labels = "7 8 9 / 4 5 6 * 1 2 3 - 0 00 . + C < = Cancel OK".split(" ");
        for (int i = 0; i < labels.length; i++) {
            Button button = new Button(context, null, android.R.attr.buttonStyleSmall);
            button.setText(labels[i]);
            button.setOnClickListener(new CalculatorClickListener(this, i));
            grid.addView(button);
        }
        setContentView(grid);
    }

    // 0-15 type, 16 clears, 17 deletes, 18 works out, 19 cancels, 20 is OK
    public static void handleAction0Click(DialogCalculator dialog, View view) { dialog.type(view); }
    public static void handleAction1Click(DialogCalculator dialog, View view) { dialog.type(view); }
    public static void handleAction2Click(DialogCalculator dialog, View view) { dialog.type(view); }
    public static void handleAction3Click(DialogCalculator dialog, View view) { dialog.type(view); }
    public static void handleAction4Click(DialogCalculator dialog, View view) { dialog.type(view); }
    public static void handleAction5Click(DialogCalculator dialog, View view) { dialog.type(view); }
    public static void handleAction6Click(DialogCalculator dialog, View view) { dialog.type(view); }
    public static void handleAction7Click(DialogCalculator dialog, View view) { dialog.type(view); }
    public static void handleAction8Click(DialogCalculator dialog, View view) { dialog.type(view); }
    public static void handleAction9Click(DialogCalculator dialog, View view) { dialog.type(view); }
    public static void handleAction10Click(DialogCalculator dialog, View view) { dialog.type(view); }
    public static void handleAction11Click(DialogCalculator dialog, View view) { dialog.type(view); }
    public static void handleAction12Click(DialogCalculator dialog, View view) { dialog.type(view); }
    public static void handleAction13Click(DialogCalculator dialog, View view) { dialog.type(view); }
    public static void handleAction14Click(DialogCalculator dialog, View view) { dialog.type(view); }
    public static void handleAction15Click(DialogCalculator dialog, View view) { dialog.type(view); }
    public static void handleAction16Click(DialogCalculator dialog, View view) { dialog.setSum(""); }
    /**
     * Removes the last character; on an empty sum the regex matches nothing, so the sum stays
     * empty.
     */
    public static void handleAction17Click(DialogCalculator dialog, View view) { dialog.setSum(dialog.sum.replaceFirst(".$", "")); }
    public static void handleAction18Click(DialogCalculator dialog, View view) { dialog.calculate(); }
    public static void handleAction19Click(DialogCalculator dialog, View view) { dialog.dismiss(); }
    /**
     * A failed calculation leaves the field unchanged and the dialog open, with " ?" after the
     * expression in the title.
     */
    public static void handleAction20Click(DialogCalculator dialog, View view) {
        if (dialog.calculate()) {
            dialog.field.setText(dialog.sum);
            dialog.dismiss();
        }
    }

    /**
     * Appends the pressed button's label, so the "00" key adds both zeros.
     */
    private void type(View view) { setSum(sum + ((Button) view).getText()); }

    private void setSum(String sum) { this.sum = sum; setTitle(sum); }

    /**
     * Returns false and keeps the sum for any input Double.parseDouble rejects, such as an empty
     * sum, a trailing operator like "5+", or two dots in one number.
     */
    private boolean calculate() {
        try {
            double total = 0;
            // The leading "+" gives every part an operator. The split cuts only before an operator
            // that follows a non-operator, so a minus after an operator stays a sign. For example,
            // "12+3*4" gives "+12", "+3", "*4" for a total of 60, and "5*-2" gives -10.
            for (String part : ("+" + sum).split("(?<=[^-+*/])(?=[-+*/])")) {
                double number = Double.parseDouble(part.substring(1));
                switch (part.charAt(0)) {
                    case '+': total += number; break;
                    case '-': total -= number; break;
                    case '*': total *= number; break;
                    default: total /= number;
                }
            }
            // Division by zero yields infinity or NaN, which is sent down the same failure path as
            // a bad number.
            if (!Double.isFinite(total)) throw new NumberFormatException();
            // Rounds to two decimals, so 10/3 becomes 3.33. The result replaces the sum, so later
            // keys continue from it.
            setSum(String.valueOf(Math.round(total * 100) / 100.0));
            return true;
        } catch (NumberFormatException e) {
            setTitle(sum + " ?");
            return false;
        }
    }
}
