// Stand-in for the absent runtime: path and file helpers; relative paths are taken from the application's
// own directory (fRepExe), written from the project's callers.
package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.core.application.WDAppManager;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

public class FileUtils
{
	// Parts for extractPath, as the callers combine them (12 = name + extension).
	private static final int NOM = 4, EXTENSION = 8;

	public static String completeDirectory(String sRep)
	{
		return sRep.isEmpty() || sRep.endsWith(File.separator) ? sRep : sRep + File.separator;
	}

	public static File resolveFile(File f)
	{
		return f.isAbsolute() ? f : new File(WDAppManager.getContexte().getFilesDir(), f.getPath());
	}

	public static File getFile(String sChemin)
	{
		return resolveFile(new File(sChemin));
	}

	public static File createTempFile(String sPrefixe, String sSuffixe) throws IOException
	{
		return File.createTempFile(sPrefixe, sSuffixe, WDAppManager.getContexte().getCacheDir());
	}

	// The file for sChemin with its folders created (bCreer: the callers never ask for the file itself).
	public static File prepareFile(String sChemin, boolean bCreer) throws FileException
	{
		File f = getFile(sChemin);
		File rep = f.getParentFile();
		if (rep != null && !rep.isDirectory() && !rep.mkdirs()) {
			throw new FileException("Impossible de créer le répertoire " + rep.getPath());
		}
		return f;
	}

	// MIME type from the file name, "" when unknown.
	public static String getMimeType(File f)
	{
		String s = URLConnection.guessContentTypeFromName(f.getName());
		return s == null ? "" : s;
	}

	// The requested parts of a path: the name without extension, the extension with its dot.
	public static String extractPath(String sChemin, int nParties)
	{
		String sFichier = sChemin.substring(sChemin.lastIndexOf(File.separatorChar) + 1);
		int nPoint = sFichier.lastIndexOf('.');
		String sNom = nPoint < 0 ? sFichier : sFichier.substring(0, nPoint);
		String sExt = nPoint < 0 ? "" : sFichier.substring(nPoint);
		return ((nParties & NOM) != 0 ? sNom : "") + ((nParties & EXTENSION) != 0 ? sExt : "");
	}
}
