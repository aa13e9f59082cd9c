// Stand-in for Material's PasswordToggleEndIconDelegate: the field it masks and its icon refresh.
package app.input;

import android.widget.EditText;

public class PasswordToggleController {
    public EditText editText;

    /** The end icon is not drawn by this stand-in, so there is nothing to refresh. */
    public void refreshIcon() {
    }
}
