// Stand-in for AndroidX AlertDialog: a framework Dialog showing the builder's view.
package appcompat;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class AppDialog extends Dialog {
    public AppDialog(Context context, View view, boolean cancelable) {
        super(context);
        if (view != null) {
            setContentView(view);
        }
        setCancelable(cancelable);
    }
}
