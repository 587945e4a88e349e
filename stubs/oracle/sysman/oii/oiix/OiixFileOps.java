// Stands in for the installer's OiixFileOps.
package oracle.sysman.oii.oiix;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;

public class OiixFileOps
{
  /** Copies from to to; OiifbCancelException stands for the user's cancel, which nothing gives here. */
  public static void copyFile(String from, String to, boolean overwrite, boolean makeDirs)
          throws IOException, OiifbCancelException
  {
    File toFile = new File(to);
    if (makeDirs && toFile.getParentFile() != null)
      Files.createDirectories(toFile.getParentFile().toPath());
    if (overwrite)
      Files.copy(new File(from).toPath(), toFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
    else
      Files.copy(new File(from).toPath(), toFile.toPath());
  }
}
