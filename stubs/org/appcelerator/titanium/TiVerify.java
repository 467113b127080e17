// Stand-in for the Titanium SDK's TiVerify. It hands back the range as stored: the runtime's
// decryption of the asset data is not written.
package org.appcelerator.titanium;

import java.util.Arrays;

public final class TiVerify
{
  public static byte[] filterDataInRange(byte[] data, int offset, int length)
  {
    return Arrays.copyOfRange(data, offset, offset + length);
  }
}
