/*
 * Supplies fixed application metadata to the Titanium runtime: each getter returns a literal
 * constant, so changing the app's identity, name, icon or flags means editing these values here.
 * The application class creates one instance during startup and hands it to the framework before
 * the JavaScript runtime is built.
 */
package net.pririza.app.mobile;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class PririzaAppInfo implements ITiAppInfo
{
  private static final String LCAT = "AppInfo";

  /**
   * The application argument is not read and no state is kept, so every instance answers
   * identically.
   */
  public PririzaAppInfo(TiApplication app)
  {
  }

  @Override
  public String getDeployType()
  {
    return "production";
  }

  @Override
  public String getId()
  {
    return "net.pririza.app.mobile";
  }

  @Override
  public String getName()
  {
    return "PririZa";
  }

  @Override
  public String getVersion()
  {
    return "2.1.0.4";
  }

  @Override
  public String getPublisher()
  {
    return "Sam Porter";
  }

  @Override
  public String getUrl()
  {
    return "unspecified";
  }

  @Override
  public String getCopyright()
  {
    return "Sam Porter";
  }

  @Override
  public String getDescription()
  {
    return "not specified";
  }

  @Override
  public String getIcon()
  {
    return "appicon.png";
  }

  @Override
  public boolean isAnalyticsEnabled()
  {
    return true;
  }

  @Override
  public String getGUID()
  {
    return "00000000-0000-0000-0000-000000000000";
  }

  @Override
  public boolean isFullscreen()
  {
    return false;
  }

  @Override
  public String getBuildType()
  {
    return "";
  }
}
