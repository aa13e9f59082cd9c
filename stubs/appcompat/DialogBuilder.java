// Stand-in for AndroidX AlertDialog.Builder: a view and the cancelable flag.
package appcompat;

import android.content.Context;
import android.view.View;

public class DialogBuilder {
    // Stand-in for AlertController.AlertParams
    public static class Params {
        public boolean cancelable = true;
        public View view;
    }

    public final Params params = new Params();
    private final Context context;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setView(View view) {
        params.view = view;
        return this;
    }

    public AppDialog create() {
        return new AppDialog(context, params.view, params.cancelable);
    }
}
