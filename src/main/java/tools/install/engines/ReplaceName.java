/*
 * Rewrites a key=value text file in place, replacing the value on every line whose trimmed key
 * equals the tag. Each line is read whole, and a matching line keeps everything up to and
 * including its first '='. The file is then written back, and any read or write failure is only
 * printed to stderr.
 */
package tools.install.engines;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

public class ReplaceName
{
    private String sFileName;
    private String sTag;
    private String sName;

    public ReplaceName(String sFileName, String sTag, String sName)
    {
        this.sFileName = sFileName;
        this.sTag = sTag;
        this.sName = sName;
    }

    public void replace()
    {
        try
        {
            Path path = Paths.get(sFileName);
            List<String> lines = Files.readAllLines(path);
            for (int i = 0; i < lines.size(); i++)
            {
                String sLine = lines.get(i);
                int iEquals = sLine.indexOf('=');
                if (iEquals >= 0 && sLine.substring(0, iEquals).trim().equals(sTag))
                {
                    // With tag name and value dev, the line " name = old" becomes " name =dev".
                    lines.set(i, sLine.substring(0, iEquals + 1) + sName);
                }
            }
            Files.write(path, lines);
        }
        catch ( IOException e )
        {
            System.err.println("Cannot update " + sFileName);
        }
    }
}
