/*
 * Sets up two buttons whose handlers copy one file over another. Backup copies the named database
 * file into a backups folder under the app's external files, and Restore copies it back. Each copy
 * replaces any existing target, and the dialog title reports either success or the exception
 * message.
 */
package mic.app.gastosdiarios.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.dialog.click.BackupsClickListener;

// Backs the app's database up into its external files, and restores it from there
public final class DialogBackups extends Dialog {
    private final File database;
    private final File backup;

    /**
     * Both paths use the same name, so a backup and its database share one file name. Button index
     * 0 is Backup and 1 is Restore, matching the numbers in the handleAction method names.
     */
    public DialogBackups(Context context, String name) {
        super(context);
        database = context.getDatabasePath(name);
        backup = new File(context.getExternalFilesDir("backups"), name);
        LinearLayout layout = new LinearLayout(context);
        String[] labels = {"Backup", "Restore"};
        for (int i = 0; i < labels.length; i++) {
            Button button = new Button(context);
            button.setText(labels[i]);
            button.setOnClickListener(new BackupsClickListener(this, i));
            layout.addView(button);
        }
        setContentView(layout);
    }

    public static void handleAction0Click(DialogBackups dialog, View view) { dialog.copy(dialog.database, dialog.backup); }
    public static void handleAction1Click(DialogBackups dialog, View view) { dialog.copy(dialog.backup, dialog.database); }

    /**
     * Nothing is thrown to the caller; a failure such as a missing source file only shows up as
     * the error message in the title.
     */
    private void copy(File from, File to) {
        try {
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            setTitle("Copied");
        } catch (IOException e) {
            setTitle("Not copied: " + e.getMessage());
        }
    }
}
