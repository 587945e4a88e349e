// Stands in for the installer's OiifbCancelException.
package oracle.sysman.oii.oiif.oiifb;

public class OiifbCancelException extends Exception
{
}
