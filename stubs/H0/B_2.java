// Stand-in for Media3 MediaSource.MediaPeriodId: the period uid a.
package H0;

public final class B_2 {
    public final Object a;

    public B_2(Object periodUid) {
        this.a = periodUid;
    }
}
