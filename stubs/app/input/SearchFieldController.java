// Stand-in for Material's ClearTextEndIconDelegate: the field it clears and its icon refresh.
package app.input;

import android.widget.EditText;

public class SearchFieldController {
    public EditText editText;

    /** The end icon is not drawn by this stand-in, so there is nothing to refresh. */
    public void refreshIcon() {
    }
}
