package app.model.parcel;

import com.google.android.gms.common.internal.Preconditions;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogHostFragment extends DialogFragment {

    // Default Dialog should only be shown if no Dialog has been set.
    private Dialog defaultDialog;

    // The Dialog to be shown by this DialogFragment.
    private Dialog dialog;

    // OnCancelListener for the Dialog to be shown by this DialogFragment.
    private DialogInterface.OnCancelListener cancelListener;

    /**
     * Instantiates a new DialogHostFragment.
     *
     * @param dialog   Dialog to display in this DialogFragment.
     * @param listener An optional OnCancelListener to be notified if the dialog is canceled.
     * @return A properly configured DialogHostFragment.
     */
    public static DialogHostFragment newInstance(
            Dialog dialog, DialogInterface.OnCancelListener listener) {
        DialogHostFragment dialogHostFragment = new DialogHostFragment();
        Dialog checkedDialog =
                Preconditions.checkNotNull(dialog, "Cannot display null dialog");

        checkedDialog.setOnCancelListener(null);
        checkedDialog.setOnDismissListener(null);
        dialogHostFragment.dialog = checkedDialog;
        if (listener != null) {
            dialogHostFragment.cancelListener = listener;
        }

        return dialogHostFragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialog);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog;
        if (this.dialog == null) {
            this.setShowsDialog(false);
            if (this.defaultDialog == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Preconditions.checkNotNull(this.getActivity()));
                this.defaultDialog = builder.create();
            }

            dialog = this.defaultDialog;
        } else {
            dialog = this.dialog;
        }

        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }
}
