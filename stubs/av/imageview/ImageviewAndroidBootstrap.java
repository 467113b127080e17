// Stand-in for the bootstrap of the av.imageview image view module, a native Titanium module on no registry here.
package av.imageview;

public class ImageviewAndroidBootstrap
{
}
