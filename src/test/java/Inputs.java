import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;

/** Builds an action's inputs as the installer hands them in, from name, value, name, value ... */
class Inputs
{
  /**
   * pairs must alternate a String name and a value. An odd count throws
   * ArrayIndexOutOfBoundsException.
   */
  static Vector of(Object... pairs)
  {
    Vector inputs = new Vector();
    for (int i = 0; i < pairs.length; i += 2)
      inputs.add(new OiilActionInputElement((String)pairs[i], pairs[i + 1]));
    return inputs;
  }
}
