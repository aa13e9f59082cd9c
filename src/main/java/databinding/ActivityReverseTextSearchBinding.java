/*
 * Holds the text-search screen's views. inflate creates the layout with no parent, casts its root
 * to ConstraintLayout, finds the input field and the search and back buttons by id, and passes all
 * four to the public constructor. The constructor also accepts views built elsewhere, and getRoot
 * returns that same root for setContentView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.search.img.content.audio.reverse.video.R;

/**
 * Views of ReverseTextSearch's layout (activity_reverse_text_search).
 */
public final class ActivityReverseTextSearchBinding {
    public final ConstraintLayout root;
    public final EditText searchInput;
    public final Button searchButton;
    public final Button backButton;

    public ActivityReverseTextSearchBinding(ConstraintLayout root, EditText searchInput,
            Button searchButton, Button backButton) {
        this.root = root;
        this.searchInput = searchInput;
        this.searchButton = searchButton;
        this.backButton = backButton;
    }

    public static ActivityReverseTextSearchBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_reverse_text_search, null, false);
        // The cast throws ClassCastException if the inflated layout's root is not a
        // ConstraintLayout.
        return new ActivityReverseTextSearchBinding((ConstraintLayout) view,
                view.findViewById(R.id.text_search_input), view.findViewById(R.id.text_search_button),
                view.findViewById(R.id.text_back_button));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
