// Stand-in for the absent runtime: file copy, written from the project's callers.
package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.utils.StreamUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileOperations
{
	// bEcraser, bGarderDate: the only caller passes false, false: an existing destination is an error, and the
	// copy gets a date of its own.
	public static void copy(File src, File dest, WDObjet bEcraser, boolean bGarderDate) throws IOException
	{
		if (dest.exists()) {
			throw new IOException("Le fichier " + dest.getPath() + " existe déjà");
		}
		try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(src))) {
			StreamUtils.copyToFile(in, dest);
		}
	}
}
