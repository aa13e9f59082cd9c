// Stand-in for Material's KeylineState.Keyline: one debug line of the carousel decoration.
package app.carousel;

public final class Keyline {
}
