// Stands in for the installer's OiilDeinstallException.
package oracle.sysman.oii.oiil;

public class OiilDeinstallException extends Exception
{
}
