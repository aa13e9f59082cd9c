// Stand-in for Media3 BaseMediaSource.
package H0;

public class a_2 {
}
