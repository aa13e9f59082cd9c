/*
 * Dialog click listener that closes the dialog whichever button was pressed.
 */
package app.search;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
