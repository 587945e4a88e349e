import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class returns a localized output of messages for the String matching the key.
 * 
 */
public class OiActionWinGeneralRes
{
  /**
   * Loaded once when the class is first used and shared by every caller.
   */
  static ResourceBundle rb;
  static
  {
    rb = ResourceBundle.getBundle("libRes");
  }

  public static String getString(String key)
  {
	String retString="";
	try {
      // Keys ending in _desc try a _runtime variant first, which overrides the plain text when
      // present.
      if (key.endsWith("_desc")) {
		try {
		  retString = rb.getString(key+"_runtime");
		}
		catch (MissingResourceException mre){
		  retString = rb.getString(key);
		}
      }
	  else {
		retString = rb.getString(key);
	  }
	}
	catch ( MissingResourceException mre ){
      // A key absent from the bundle comes back as the key text itself instead of raising an
      // error.
      retString = key;	
	}
    return retString;
  }
}
