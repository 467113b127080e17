// Stand-in for the Titanium SDK's KrollModuleInfo: a native module's metadata.
package org.appcelerator.kroll;

public class KrollModuleInfo
{
  private final String id;
  private boolean isJSModule;

  /**
   * Only id is kept, unlike in Titanium.
   */
  public KrollModuleInfo(String name, String id, String guid, String version, String description,
    String author, String license, String copyright)
  {
    this.id = id;
  }

  public String getId()
  {
    return id;
  }

  public boolean isJSModule()
  {
    return isJSModule;
  }

  public void setIsJSModule(boolean isJSModule)
  {
    this.isJSModule = isJSModule;
  }
}
