/*
 * Dialog button listener that closes the dialog it is attached to, whichever button was pressed.
 */
package com.bravebex.dzfpsgj.module.agecalc;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * Chooses a switch branch in onClick, but every branch and the default only call dismiss(), so
     * any value, negative or out of range included, behaves the same.
     */
    public final int variant;

    public DismissDialogListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            case 3:
                dialogInterface.dismiss();
                return;
            case 4:
                dialogInterface.dismiss();
                return;
            case 5:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
