// Stands in for the installer's OiixPathOps.
package oracle.sysman.oii.oiix;

import java.io.File;

public class OiixPathOps
{
  public static String getStandardForm(String path)
  {
    return path.replace('\\', '/');
  }

  public static String directorify(String path)
  {
    return path.endsWith("/") ? path : path + "/";
  }

  public static String getNativeForm(String path)
  {
    return path.replace('/', File.separatorChar).replace('\\', File.separatorChar);
  }
}
