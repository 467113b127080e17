// Stand-in for the kronos-android module, a native Titanium module on no registry here: its onAppCreate hook does nothing.
package it.everyup.kronos;

import org.appcelerator.titanium.TiApplication;

public class KronosAndroidModule
{
  public static void onAppCreate(TiApplication app)
  {
  }
}
