// Stand-in for the absent runtime: stream helpers, written from the project's callers.
package fr.pcsoft.wdjava.core.utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class StreamUtils
{
	// Copies the rest of the stream into the file (replaced); the stream stays open for the caller to close.
	public static void copyToFile(BufferedInputStream in, File f) throws IOException
	{
		try (OutputStream out = new FileOutputStream(f)) {
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0; ) {
				out.write(buf, 0, n);
			}
		}
	}
}
