/*
 * Click handler for the reverse text search screen. Kind 0 opens TextSearch with the typed query,
 * and any other kind finishes the activity.
 */
package app.search;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.search.img.content.audio.reverse.video.activities.ReverseTextSearch;
import com.search.img.content.audio.reverse.video.activities.TextSearch;

public final class TextSearchClickListener implements View.OnClickListener {
    public final int kind;
    public final ReverseTextSearch search;

    public TextSearchClickListener(ReverseTextSearch search, int index) {
        this.kind = index;
        this.search = search;
    }

    @Override 
    public final void onClick(View view) {
        ReverseTextSearch reverseTextSearch = this.search;
        switch (this.kind) {
            case 0:
                // Any text with a length above zero is sent, whitespace included. The input is
                // read again for the extra under the key text, and empty input does nothing.
                if (((EditText) reverseTextSearch.getBinding().searchInput).getText().toString().length() > 0) {
                    Intent intent = new Intent(reverseTextSearch, TextSearch.class);
                    intent.putExtra("text", ((EditText) reverseTextSearch.getBinding().searchInput).getText().toString());
                    reverseTextSearch.startActivity(intent);
                }
                break;
            default:
                reverseTextSearch.finish();
                break;
        }
    }
}
