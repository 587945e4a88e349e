// Stands in for the installer's OiilLibraryHelper.
package oracle.sysman.oii.oiil;

import java.util.Vector;

public class OiilLibraryHelper
{
  public static Object retItem(Vector inputs, String name)
  {
    return OiilLibraryOps.retItem(inputs, name);
  }
}
