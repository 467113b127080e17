// Stand-in for the Titanium SDK's V8Runtime: no JavaScript engine, only the module bindings by id.
package org.appcelerator.kroll.runtime.v8;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime
{
  private static final Map<String, Class<?>> commonJsSourceProviders = new HashMap<String, Class<?>>();
  private final Map<String, Class<?>> externalModules = new HashMap<String, Class<?>>();

  public void addExternalModule(String id, Class<?> bootstrap)
  {
    externalModules.put(id, bootstrap);
  }

  public static void addExternalCommonJsModule(String id, Class<?> sourceProvider)
  {
    commonJsSourceProviders.put(id, sourceProvider);
  }

  public Class<?> getExternalModule(String id)
  {
    return externalModules.get(id);
  }

  public static Class<?> getExternalCommonJsModule(String id)
  {
    return commonJsSourceProviders.get(id);
  }
}
