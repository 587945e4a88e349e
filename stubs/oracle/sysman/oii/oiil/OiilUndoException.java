// Stands in for the installer's OiilUndoException.
package oracle.sysman.oii.oiil;

public class OiilUndoException extends Exception
{
}
