// Stands in for the installer's OiipgPathException.
package oracle.sysman.oii.oiip.oiipg;

public class OiipgPathException extends Exception
{
  public OiipgPathException(String message)
  {
    super(message);
  }
}
