/*
 * Checks under Robolectric that starting the app makes PririzaApplication the running
 * TiApplication, with a PririzaAppInfo whose deploy type is production. It then checks that each
 * id in MODULE_IDS is bound as an external module in the V8 runtime and has module info
 * registered. Only it.everyup.kronos counts as a JS module and has a CommonJS source provider.
 */
package net.pririza.app.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest
{
  /**
   * The test relies on each module's bootstrap class living in a package named exactly like its
   * id.
   */
  private static final String[] MODULE_IDS = { "it.everyup.kronos", "av.imageview", "com.tripvi.drawerlayout",
    "ti.permissions", "de.marcelpociot.autofocus", "com.rkam.swiperefreshlayout",
    "com.alcoapps.actionbarextras", "facebook" };

  @Test
  public void startPublishesAppInfoAndBindsEveryModule()
  {
    assertTrue(RuntimeEnvironment.getApplication() instanceof PririzaApplication);
    TiApplication app = TiApplication.getInstance();
    // The instance is set in TiApplication.onCreate, so sameness shows that onCreate ran on the
    // manifest's application.
    assertSame(RuntimeEnvironment.getApplication(), app);
    assertTrue(app.getAppInfo() instanceof PririzaAppInfo);
    assertEquals("production", app.getAppInfo().getDeployType());

    V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
    for (String id : MODULE_IDS) {
      // For example, av.imageview.ImageviewAndroidBootstrap gives the package name "av.imageview".
      assertEquals(id, runtime.getExternalModule(id).getPackage().getName());
      KrollModuleInfo info = KrollModule.getCustomModuleInfo(id);
      assertEquals(id, info.getId());
      // The id is the failure message; the flag must be true for it.everyup.kronos and false for
      // every other id.
      assertEquals(id, id.equals("it.everyup.kronos"), info.isJSModule());
    }
    assertSame(it.everyup.kronos.CommonJsSourceProvider.class, V8Runtime.getExternalCommonJsModule("it.everyup.kronos"));
    // A module with no CommonJS source provider gives null; av.imageview stands for those.
    assertNull(V8Runtime.getExternalCommonJsModule("av.imageview"));
  }
}
