/*
 * Recursively copies a directory tree to a target path, first turning backslashes in both paths
 * into the platform separator. The public copy starts the private recursive walk and catches any
 * IOException, printing it to stderr, so callers never see a failure.
 */
package tools.install.engines;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class CopyFiles
{
    private File from;
    private File to;

    public CopyFiles(String sFrom, String sTo)
    {
        from = new File(sFrom.replace('\\', File.separatorChar));
        to = new File(sTo.replace('\\', File.separatorChar));
    }

    public void copy()
    {
        try
        {
            copy(from, to);
        }
        catch ( IOException e )
        {
            System.err.println("Cannot copy " + e.getMessage());
        }
    }

    private void copy(File source, File target) throws IOException
    {
        File [] arFiles = source.listFiles();
        // listFiles gives null when the source is not a readable directory, and this exception
        // ends the whole copy, skipping siblings not yet reached.
        if (arFiles == null)
            throw new FileNotFoundException(source.getPath());
        target.mkdirs();
        for (File file : arFiles)
        {
            File copy = new File(target, file.getName());
            if (file.isDirectory())
                copy(file, copy);
            else
                Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
