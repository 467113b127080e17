// Stand-in for the autofocus module, a native Titanium module on no registry here: its onAppCreate hook does nothing.
package de.marcelpociot.autofocus;

import org.appcelerator.titanium.TiApplication;

public class AutofocusModule
{
  public static void onAppCreate(TiApplication app)
  {
  }
}
