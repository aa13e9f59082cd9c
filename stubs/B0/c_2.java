// Stand-in for the Media3 runnable that releases the analytics collector's listeners.
package B0;

public final class c_2 implements Runnable {
    public c_2(int kind, Object collector) {
    }

    @Override
    public void run() {
    }
}
