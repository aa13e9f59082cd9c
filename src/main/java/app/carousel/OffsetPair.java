/*
 * Holds two public, mutable float values, offsetX and offsetY.
 */
package app.carousel;

public final class OffsetPair {

  public float offsetX;
  public float offsetY;

}
