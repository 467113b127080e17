/*
 * Boots the Titanium application by running the base setup, publishing app metadata, installing
 * the asset decryptor, and building a V8 runtime that registers each native module under its id
 * with a bootstrap class. It then starts the runtime and finishes base startup. Afterwards it runs
 * module app-create hooks and registers each module's descriptive info. Modules are added to the
 * runtime object before that object is passed to KrollRuntime.init. The state shared with the
 * framework is the inherited appInfo field plus the static registries reached through V8Runtime
 * and KrollModule.
 */
package net.pririza.app.mobile;

import av.imageview.ImageviewAndroidBootstrap;
import av.imageview.ImageviewAndroidModule;

import com.alcoapps.actionbarextras.ActionbarextrasBootstrap;
import com.alcoapps.actionbarextras.ActionbarextrasModule;
import com.rkam.swiperefreshlayout.SwiperefreshlayoutBootstrap;
import com.rkam.swiperefreshlayout.SwiperefreshlayoutModule;
import com.tripvi.drawerlayout.DrawerlayoutBootstrap;
import com.tripvi.drawerlayout.DrawerlayoutModule;

import de.marcelpociot.autofocus.AutofocusBootstrap;
import de.marcelpociot.autofocus.AutofocusModule;

import facebook.FacebookBootstrap;
import facebook.TiFacebookModule;

import it.everyup.kronos.CommonJsSourceProvider;
import it.everyup.kronos.KronosAndroidBootstrap;
import it.everyup.kronos.KronosAndroidModule;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

import ti.permissions.TipermissionsBootstrap;

public final class PririzaApplication extends TiApplication
{
  private static final String TAG = "PririzaApplication";

  @Override
  public void onCreate()
  {
    super.onCreate();

    // Replaces the inherited appInfo with the constant metadata object; postAppInfo is called
    // after the assignment so it sees this instance.
    appInfo = new PririzaAppInfo(this);
    postAppInfo();

    // The decryptor is installed before the runtime that loads scripts is created and started.
    KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

    // Each external module is keyed by its id string and paired with the bootstrap class that
    // binds its native side; all of these calls come before KrollRuntime.init, which receives this
    // runtime.
    V8Runtime v8runtime = new V8Runtime();
 v8runtime.addExternalModule("it.everyup.kronos", KronosAndroidBootstrap.class);
 // The Kronos id is registered a second time, through a static call, as a CommonJS module whose
 // source comes from the given provider class.
 V8Runtime.addExternalCommonJsModule("it.everyup.kronos",
 CommonJsSourceProvider.class);
 v8runtime.addExternalModule("av.imageview", ImageviewAndroidBootstrap.class);
 v8runtime.addExternalModule("com.tripvi.drawerlayout", DrawerlayoutBootstrap.class);
 v8runtime.addExternalModule("ti.permissions", TipermissionsBootstrap.class);
 v8runtime.addExternalModule("de.marcelpociot.autofocus", AutofocusBootstrap.class);
 v8runtime.addExternalModule("com.rkam.swiperefreshlayout", SwiperefreshlayoutBootstrap.class);
 v8runtime.addExternalModule("com.alcoapps.actionbarextras", ActionbarextrasBootstrap.class);
 v8runtime.addExternalModule("facebook", FacebookBootstrap.class);
 // Starts the JavaScript runtime with every module registered above; postOnCreate then completes
 // the base class's startup.
 KrollRuntime.init(this, v8runtime);
    postOnCreate();
 // Each onAppCreate hook receives the application and runs after the runtime is initialised.
 KronosAndroidModule.onAppCreate(this);
KrollModuleInfo kronosModuleInfo = new KrollModuleInfo("kronos-android", "it.everyup.kronos", "ebef4221-acf6-48e9-8414-a4fdbb2e6376", "0.3.2", "kronos-android", "Sam Porter", "Specify your license", "Sam Porter");
// Only the Kronos info is flagged as a JavaScript module, matching its CommonJS registration; the
// other entries keep the default.
kronosModuleInfo.setIsJSModule(true);
KrollModule.addCustomModuleInfo(kronosModuleInfo);
 ImageviewAndroidModule.onAppCreate(this);
KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "1.0.4", "samporter-imageview", "Sam Porter", "Specify your license", "Copyright (c) 2016 by Sam Porter"));
 DrawerlayoutModule.onAppCreate(this);
KrollModule.addCustomModuleInfo(new KrollModuleInfo("drawerlayout", "com.tripvi.drawerlayout", "f0a61bb9-3c4d-457f-84c7-3980a13e3dd2", "1.3.6", "TiUIView adaptor for DrawerLayout", "devuser", "MIT license", "Copyright (c) 2013 by Tripvi Inc."));
// The permissions module has no onAppCreate call here, so registering its info is the only step
// after startup.
KrollModule.addCustomModuleInfo(new KrollModuleInfo("tipermissions", "ti.permissions", "74cb2777-550a-4729-a27f-f013467f6529", "0.4", "Titanium Module providing a generic implementation to request permissions", "Tom Keller", "MIT License", "2016"));
 AutofocusModule.onAppCreate(this);
KrollModule.addCustomModuleInfo(new KrollModuleInfo("autofocus", "de.marcelpociot.autofocus", "40850e9c-a09c-45ca-bed5-33c039c2f1d3", "1.0", "Add this view object to prevent textviews to gain focus automatically", "Ben Walsh", "MIT", "Ben Walsh"));
 SwiperefreshlayoutModule.onAppCreate(this);
KrollModule.addCustomModuleInfo(new KrollModuleInfo("swiperefreshlayout", "com.rkam.swiperefreshlayout", "fc0f2168-ac27-4239-bcb0-c51d7683eb05", "0.7", "My module", "Neil Foster", "Specify your license", "Copyright (c) 2014 by Your Company"));
 ActionbarextrasModule.onAppCreate(this);
KrollModule.addCustomModuleInfo(new KrollModuleInfo("actionbarextras", "com.alcoapps.actionbarextras", "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "1.6.11", "Allows to set extra properties on the ActionBar", "Omar Reyes", "MIT License - http://license.example", "2013"));
TiFacebookModule.onAppCreate(this);
KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook", "facebook", "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9", "5.2.0", "facebook", "Paul Hart and Dan Moss (Appcelerator)", "Apache License Version 2.0", "Copyright (c) 2014 by Paul Hart, Copyright (c) 2009-2016 by Appcelerator"));

  }

  /**
   * Left empty, so the root activity's custom-module check does nothing for this app.
   */
  @Override
  public void verifyCustomModules(TiRootActivity rootActivity)
  {
  }

}
