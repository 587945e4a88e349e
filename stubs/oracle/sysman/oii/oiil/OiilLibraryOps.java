// Stands in for the installer's OiilLibraryOps.
package oracle.sysman.oii.oiil;

import java.util.Vector;

import oracle.sysman.oii.oiix.OiixVectorOps;

public class OiilLibraryOps
{
  public static Object retItem(Vector inputs, String name)
  {
    int pos = OiixVectorOps.vectIndexOf(inputs, name);
    return (pos == -1) ? null : ((OiilActionInputElement)inputs.elementAt(pos)).getObject();
  }
}
