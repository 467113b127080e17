// Stand-in for the bootstrap of the facebook module, a sign-in service not rebuilt here.
package facebook;

public class FacebookBootstrap
{
}
