// Stand-in for Play Services Ads AdRequest: built from the request builder.
package H2;

public class d_2 {
    public d_2(z4.c_2 builder) {
    }
}
