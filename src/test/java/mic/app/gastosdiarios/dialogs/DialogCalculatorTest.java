/*
 * Checks that typing an expression and pressing OK writes the rounded left-to-right result into
 * the target field.
 */
package mic.app.gastosdiarios.dialogs;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialogCalculatorTest {
    @Test
    public void okWritesTheSum() {
        var context = RuntimeEnvironment.getApplication();
        var field = new TextView(context);
        var calculator = new DialogCalculator(context, field);
        calculator.show();
        // The dialog's content view is the keypad grid, so its children are the buttons in label
        // order.
        var keypad = (ViewGroup) ((ViewGroup) calculator.findViewById(android.R.id.content)).getChildAt(0);
        // 1 2 + 3 * 4 OK
        for (int key : new int[] {8, 9, 15, 10, 7, 4, 20}) keypad.getChildAt(key).performClick();
        // 12+3 gives 15 and times 4 gives 60; String.valueOf of the rounded double prints "60.0".
        assertEquals("60.0", field.getText().toString());
    }
}
