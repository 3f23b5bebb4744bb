/*
 * Immutable integer pair compared by value, usable as a map key or set member.
 */
package unnamed;

/**
 * Width-to-height ratio.
 */
public final class AspectRatio {

  public final int aspectX;
  public final int aspectY;

  /**
   * Values are stored as given with no reduction, so (2,4) and (1,2) are not equal.
   */
  public AspectRatio(final int aspectX, final int aspectY) {
    this.aspectX = aspectX;
    this.aspectY = aspectY;
  }

  @Override
  public final boolean equals(final Object object) {
    if (this == object) return true;
    if (!(object instanceof AspectRatio)) {
      return false;
    }
    final AspectRatio other = (AspectRatio) object;
    if (this.aspectX != other.aspectX) {
      return false;
    }
    if (this.aspectY != other.aspectY) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // For example, (3,4) hashes to 3*31+4 = 97 and (4,3) to 4*31+3 = 127, so swapped ratios
    // usually hash apart.
    return Integer.hashCode(this.aspectY) + Integer.hashCode(this.aspectX) * 31;
  }

  @Override
  public final String toString() {
    return "AspectRatio(aspectX=" + this.aspectX + ", aspectY=" + this.aspectY + ")";
  }
}
