// Stand-in for the Titanium SDK's KrollAssetHelper: the runtime reads the app's assets through
// the installed asset crypt.
package org.appcelerator.kroll.util;

public final class KrollAssetHelper
{
  public interface AssetCrypt
  {
    String readAsset(String path);
  }

  private static AssetCrypt assetCrypt;

  public static void setAssetCrypt(AssetCrypt assetCrypt)
  {
    KrollAssetHelper.assetCrypt = assetCrypt;
  }

  public static String readAsset(String path)
  {
    return assetCrypt != null ? assetCrypt.readAsset(path) : null;
  }
}
