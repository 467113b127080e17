// Stand-in for the Titanium SDK's TiApplication: keeps the running instance and its app info.
// The runtime's hooks are empty here.
package org.appcelerator.titanium;

import android.app.Application;

public abstract class TiApplication extends Application
{
  private static TiApplication instance;

  protected ITiAppInfo appInfo;

  public static TiApplication getInstance()
  {
    return instance;
  }

  @Override
  public void onCreate()
  {
    super.onCreate();
    instance = this;
  }

  public ITiAppInfo getAppInfo()
  {
    return appInfo;
  }

  public void postAppInfo()
  {
  }

  public void postOnCreate()
  {
  }

  public void verifyCustomModules(TiRootActivity rootActivity)
  {
  }
}
