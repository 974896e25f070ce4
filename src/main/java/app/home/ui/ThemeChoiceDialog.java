package app.home.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Single choice of the app's theme. The order of ITEMS is the saved value's meaning: 0 follows the
 * system, 1 is dark, 2 is light.
 */
public class ThemeChoiceDialog extends DialogFragment {
    public static final String[] ITEMS = {"System Default", "Dark Mode", "Day Mode"};
    public int selectedIndex;

    /** Implemented by the activity that shows the dialog. */
    public interface ChoiceListener {
        void onChoiceConfirmed(String[] items, int selectedIndex);

        void onChoiceCancelled();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final ChoiceListener listener = (ChoiceListener) requireActivity();
        // The saved choice is checked first, so OK alone keeps it.
        selectedIndex = requireActivity().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).getInt("theme", 0);
        return new AlertDialog.Builder(requireActivity())
                .setTitle("Choose a theme")
                .setSingleChoiceItems(ITEMS, selectedIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectedIndex = which;
                    }
                })
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onChoiceConfirmed(ITEMS, selectedIndex);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onChoiceCancelled();
                    }
                })
                .create();
    }
}
