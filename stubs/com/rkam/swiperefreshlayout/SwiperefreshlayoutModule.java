// Stand-in for the swiperefreshlayout module, a native Titanium module on no registry here: its onAppCreate hook does nothing.
package com.rkam.swiperefreshlayout;

import org.appcelerator.titanium.TiApplication;

public class SwiperefreshlayoutModule
{
  public static void onAppCreate(TiApplication app)
  {
  }
}
