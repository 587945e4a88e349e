// Stands in for the installer's OiilCommitException.
package oracle.sysman.oii.oiil;

public class OiilCommitException extends Exception
{
}
