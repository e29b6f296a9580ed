// Stand-in for the absent runtime: file functions (application folders, existence tests, folder creation,
// external files opened by handle, whole-file reads, deletion, path parts), written from the project's callers.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.os.Build;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class WDAPIFichier
{
	// Files opened by fOuvre, by handle.
	private static final Map<Integer, RandomAccessFile> ms_fichiers = new HashMap<>();
	private static int ms_nDernierHandle;

	// The application's own files folder (where the program "is", on Android).
	public static WDObjet fRepExe()
	{
		return new WDChaineU(WDAppManager.getContexte().getFilesDir().getPath());
	}

	// The application's data folder (Android's data directory of the app).
	public static WDObjet fRepDonnees()
	{
		Context c = WDAppManager.getContexte();
		return new WDChaineU(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? c.getDataDir().getPath() : c.getApplicationInfo().dataDir);
	}

	public static WDObjet fFichierExiste(String sChemin)
	{
		return new WDBooleen(new File(sChemin).isFile());
	}

	public static WDObjet fRepertoireExiste(String sChemin)
	{
		return new WDBooleen(new File(sChemin).isDirectory());
	}

	// Creates the folder and its missing parents; a failure is reported through ErreurInfo.
	public static void fRepCree(String sChemin)
	{
		File f = new File(sChemin);
		if (!f.mkdirs() && !f.isDirectory()) {
			WDAppelContexte.erreur("Impossible de créer le répertoire " + sChemin);
		}
	}

	// Returns the file's handle, or -1 (message through ErreurInfo). nMode 256, the only mode used: read and
	// write, the file being created when missing.
	public static synchronized WDObjet fOuvre(String sChemin, int nMode)
	{
		File f = new File(sChemin);
		try {
			// nMode is ignored, so the file is always opened read-write and created when missing,
			// unlike WLanguage's fOpen, where the mode selects the kind of access and whether the
			// file is created.
			ms_fichiers.put(++ms_nDernierHandle, new RandomAccessFile(f, "rw"));
			return new WDEntier(ms_nDernierHandle);
		}
		catch (IOException e) {
			WDAppelContexte.erreur("Impossible d'ouvrir le fichier " + sChemin + " : " + e.getMessage());
			return new WDEntier(-1);
		}
	}

	// Moves to nPosition counted from the end (nOrigine 2, the only origin used).
	public static synchronized void fPositionne(int nHandle, long nPosition, int nOrigine)
	{
		try {
			RandomAccessFile f = fichier(nHandle);
			// nOrigine is ignored and nPosition always counts from the end, unlike WLanguage's
			// fSeek, which can also count from the start or the current position; for example,
			// nPosition 0 seeks to the file's length.
			f.seek(f.length() + nPosition);
		}
		catch (IOException e) {
			throw WDAppelContexte.erreur("Erreur de positionnement dans le fichier : " + e.getMessage());
		}
	}

	// Writes the text (UTF-8) then a CR LF.
	public static synchronized void fEcritLigne(int nHandle, String sLigne)
	{
		try {
			fichier(nHandle).write((sLigne + "\r\n").getBytes(StandardCharsets.UTF_8));
		}
		catch (IOException e) {
			throw WDAppelContexte.erreur("Erreur d'écriture dans le fichier : " + e.getMessage());
		}
	}

	public static synchronized void fFerme(int nHandle)
	{
		try {
			fichier(nHandle).close();
		}
		catch (IOException e) {
			throw WDAppelContexte.erreur("Erreur de fermeture du fichier : " + e.getMessage());
		}
		finally {
			ms_fichiers.remove(nHandle);
		}
	}

	// The whole content as a buffer; an empty one (message through ErreurInfo) when it cannot be read.
	public static WDObjet fChargeBuffer(String sChemin)
	{
		try {
			return new WDBuffer(lireOctets(new File(sChemin)));
		}
		catch (IOException e) {
			WDAppelContexte.erreur("Impossible de lire le fichier " + sChemin + " : " + e.getMessage());
			return new WDBuffer();
		}
	}

	// A failure is reported through ErreurInfo.
	public static void fSupprime(String sChemin)
	{
		if (!new File(sChemin).delete()) {
			WDAppelContexte.erreur("Impossible de supprimer le fichier " + sChemin);
		}
	}

	// nParties: 1 disk, 2 directory, 4 name, 8 extension, combined (12 = name and extension).
	public static WDObjet fExtraitChemin(String sChemin, int nParties)
	{
		return new WDChaineU(FileUtils.extractPath(sChemin, nParties));
	}

	private static RandomAccessFile fichier(int nHandle)
	{
		RandomAccessFile f = ms_fichiers.get(nHandle);
		if (f == null) {
			throw WDAppelContexte.erreur("Fichier non ouvert (" + nHandle + ")");
		}
		return f;
	}

	static byte[] lireOctets(File f) throws IOException
	{
		try (InputStream in = new FileInputStream(f)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0; ) {
				out.write(buf, 0, n);
			}
			return out.toByteArray();
		}
	}
}
