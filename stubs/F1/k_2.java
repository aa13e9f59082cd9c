// Stand-in for an R8-merged Media3 holder class with three plain fields z, A, B.
package F1;

public final class k_2 {
    public Object z;
    public Object A;
    public Object B;

    public k_2(Object z) {
        this.z = z;
    }
}
