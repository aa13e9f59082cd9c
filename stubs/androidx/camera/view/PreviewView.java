// Stand-in for CameraX's PreviewView: a() redraws the preview, getViewPort() (null without a camera).
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a() {
        invalidate();
    }

    public Object getViewPort() {
        return null;
    }
}
