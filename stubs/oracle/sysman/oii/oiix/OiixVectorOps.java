// Stands in for the installer's OiixVectorOps.
package oracle.sysman.oii.oiix;

import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;

public class OiixVectorOps
{
  /** Index of the input element named name, -1 if none. */
  public static int vectIndexOf(Vector inputs, String name)
  {
    for (int i = 0; i < inputs.size(); i++)
    {
      if (((OiilActionInputElement)inputs.elementAt(i)).getName().equals(name))
        return i;
    }
    return -1;
  }
}
