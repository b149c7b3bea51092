/*
 * Copies the source's drsc subfolder into a drsc folder under the temp directory.
 */
package tools.install;

import tools.install.engines.CopyFiles;

public class OMDRSCInstall
{
    public void install(String sTempDir, String sSourcePath)
    {
        new CopyFiles(sSourcePath + "\\drsc", sTempDir + "/drsc").copy();
    }
}
