// Stand-in for the drawerlayout module, a native Titanium module on no registry here: its onAppCreate hook does nothing.
package com.tripvi.drawerlayout;

import org.appcelerator.titanium.TiApplication;

public class DrawerlayoutModule
{
  public static void onAppCreate(TiApplication app)
  {
  }
}
