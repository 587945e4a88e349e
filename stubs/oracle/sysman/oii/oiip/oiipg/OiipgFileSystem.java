// Stands in for the installer's OiipgFileSystem.
package oracle.sysman.oii.oiip.oiipg;

import java.io.File;
import java.io.IOException;

import com.kichik.pecoff4j.PE;
import com.kichik.pecoff4j.ResourceDirectory;
import com.kichik.pecoff4j.ResourceEntry;
import com.kichik.pecoff4j.constant.ResourceType;
import com.kichik.pecoff4j.io.DataReader;
import com.kichik.pecoff4j.io.PEParser;
import com.kichik.pecoff4j.resources.FixedFileInfo;
import com.kichik.pecoff4j.resources.VersionInfo;
import com.kichik.pecoff4j.util.ResourceHelper;

import oracle.sysman.oii.oiil.OiilNativeException;

public class OiipgFileSystem
{
  /** Throws unless path, or where it does not exist its nearest existing parent, is a writable folder. */
  public static void checkWritablePath(String path) throws OiipgPathException
  {
    File dir = new File(path).getAbsoluteFile();
    while (!dir.exists() && dir.getParentFile() != null)
      dir = dir.getParentFile();
    if (!dir.isDirectory() || !dir.canWrite())
      throw new OiipgPathException(path + " is not a writable folder");
  }

  /** Less than, equal to or greater than 0 as a's file version is lower than, equal to or higher than b's. */
  public static int compareDllVersions(String a, String b) throws OiilNativeException
  {
    return Long.compareUnsigned(fileVersion(a), fileVersion(b));
  }

  private static long fileVersion(String file) throws OiilNativeException
  {
    try
    {
      PE pe = PEParser.parse(file);
      ResourceDirectory resources = pe.getImageData().getResourceTable();
      ResourceEntry[] entries = (resources == null) ? new ResourceEntry[0]
        : ResourceHelper.findResources(resources, ResourceType.VERSION_INFO);
      if (entries.length == 0)
        throw new OiilNativeException(file + " has no version resource");
      FixedFileInfo info = VersionInfo.read(new DataReader(entries[0].getData())).getFixedFileInfo();
      return ((long)info.getFileVersionMS() << 32) | (info.getFileVersionLS() & 0xffffffffL);
    }
    catch (IOException e)
    {
      throw new OiilNativeException("cannot read the version of " + file + ": " + e);
    }
  }
}
