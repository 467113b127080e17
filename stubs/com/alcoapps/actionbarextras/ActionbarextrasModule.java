// Stand-in for the actionbarextras action bar module, a native Titanium module on no registry here: its onAppCreate hook does nothing.
package com.alcoapps.actionbarextras;

import org.appcelerator.titanium.TiApplication;

public class ActionbarextrasModule
{
  public static void onAppCreate(TiApplication app)
  {
  }
}
