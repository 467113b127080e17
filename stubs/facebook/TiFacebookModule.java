// Stand-in for the facebook module, a sign-in service not rebuilt here: its onAppCreate hook does nothing.
package facebook;

import org.appcelerator.titanium.TiApplication;

public class TiFacebookModule
{
  public static void onAppCreate(TiApplication app)
  {
  }
}
