// Stand-in for the av.imageview image view module, a native Titanium module on no registry here: its onAppCreate hook does nothing.
package av.imageview;

import org.appcelerator.titanium.TiApplication;

public class ImageviewAndroidModule
{
  public static void onAppCreate(TiApplication app)
  {
  }
}
