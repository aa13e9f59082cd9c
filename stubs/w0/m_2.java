// Stand-in for Media3 ListenerSet: add, queue an event, release; the stand-in player raises no events, so none keeps anything.
package w0;

public final class m_2 {
    public void a(Object listener) {
    }

    public void e(int eventFlag, Object event) {
    }

    public void d() {
    }
}
