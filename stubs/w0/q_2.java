// Stand-in for Media3 HandlerWrapper: a Handler on the main looper.
package w0;

import android.os.Handler;
import android.os.Looper;

public final class q_2 {
    public final Handler a = new Handler(Looper.getMainLooper());

    public p_2 a(int what, Object obj) {
        return new p_2(a.obtainMessage(what, obj));
    }

    public void c(Runnable runnable) {
        a.post(runnable);
    }

    public void d(int what) {
        a.sendEmptyMessage(what);
    }
}
