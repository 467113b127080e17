/*
 * Checks that the manifest gives exactly one launcher activity in the app's package,
 * PririzaActivity, and that Robolectric can start it.
 */
package net.pririza.app.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest
{
  @Test
  public void launcherOpensPririzaActivity()
  {
    // setPackage keeps launcher activities of other installed packages out of the count.
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
      .setPackage("net.pririza.app.mobile");
    List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
    assertEquals(1, found.size());
    assertEquals(PririzaActivity.class.getName(), found.get(0).activityInfo.name);

    // setup() drives the activity through create, start, resume and visible, so a crash in any of
    // those steps fails the test.
    PririzaActivity activity = Robolectric.buildActivity(PririzaActivity.class, launch).setup().get();
    assertTrue(activity.isResumed());
  }
}
