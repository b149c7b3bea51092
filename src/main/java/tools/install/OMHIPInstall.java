/*
 * Copies the source's hip subfolder into a hip folder under the temp directory.
 */
package tools.install;

import tools.install.engines.CopyFiles;

public class OMHIPInstall
{
    public void install(String sTempDir, String sSourcePath)
    {
        new CopyFiles(sSourcePath + "\\hip", sTempDir + "/hip").copy();
    }
}
