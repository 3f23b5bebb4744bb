package unnamed;

import java.security.GeneralSecurityException;

/**
 * A keyed message authentication code (MAC) primitive.
 */
public interface MacPrimitive {

  /**
   * Computes the message authentication code (MAC) for {@code data}.
   */
  byte[] computeMac(byte[] data) throws GeneralSecurityException;

  /**
   * Verifies whether {@code mac} is a correct authentication code (MAC) for {@code data}.
   *
   * @throws GeneralSecurityException if {@code mac} is not valid for {@code data}
   */
  void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException;
}
