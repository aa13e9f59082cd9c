// Stand-in for Media3 ListenerSet: add, queue an event, release.
package w0;

import java.util.concurrent.CopyOnWriteArrayList;

public final class m_2 {
    private final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public void a(Object listener) {
        listeners.add(listener);
    }

    // The stand-in player raises no events, so nothing is sent.
    public void e(int eventFlag, Object event) {
    }

    public void d() {
        listeners.clear();
    }
}
