// Stands in for the installer's OiiolTextLogger: the install log is standard output.
package oracle.sysman.oii.oiio.oiiol;

public class OiiolTextLogger
{
  public static void appendText(String text, int level)
  {
    System.out.println(text);
  }
}
