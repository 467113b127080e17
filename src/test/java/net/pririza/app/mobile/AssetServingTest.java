/*
 * Checks that assets are read through the asset crypt the app installs in KrollAssetHelper: listed
 * paths give text of fixed lengths, other paths give null.
 */
package net.pririza.app.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetServingTest
{
  @Test
  public void pathInTableGivesItsRange()
  {
    assertEquals(784, KrollAssetHelper.readAsset("alloy/CFG.js").length());
    assertEquals(112, KrollAssetHelper.readAsset("_app_props_.json").length());
  }

  @Test
  public void otherPathsGiveNull()
  {
    // A leading slash, a change of case and the empty path each miss.
    for (String path : new String[] { "app.jsx", "/alloy/CFG.js", "Alloy/CFG.js", "" }) {
      assertNull(path, KrollAssetHelper.readAsset(path));
    }
  }
}
