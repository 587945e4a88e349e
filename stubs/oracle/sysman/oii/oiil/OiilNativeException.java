// Stands in for the installer's OiilNativeException.
package oracle.sysman.oii.oiil;

public class OiilNativeException extends Exception
{
  public OiilNativeException(String message)
  {
    super(message);
  }

  public String getExceptionString()
  {
    return getMessage();
  }
}
