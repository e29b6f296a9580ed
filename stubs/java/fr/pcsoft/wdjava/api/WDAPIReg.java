// Stand-in for the absent runtime: INI file functions (iniLit, iniEcrit) on a real text file
// ("[SECTION]" lines then "KEY=value" lines), written from the project's callers.
package fr.pcsoft.wdjava.api;

import android.text.TextUtils;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WDAPIReg
{
	// The value of sCle in [sSection], sDefaut when the file, the section or the key is missing. Section and key
	// names match whatever their case; the value is returned as written.
	public static synchronized WDObjet iniLit(String sSection, String sCle, String sDefaut, String sFichier)
	{
		List<String> lignes = lire(sFichier);
		int nCle = chercherCle(lignes, chercherSection(lignes, sSection), sCle);
		return new WDChaineU(nCle < 0 ? sDefaut : valeur(lignes.get(nCle)));
	}

	// Writes sCle=valeur in [sSection]: the key is replaced where it is, or added at the end of its section,
	// the section being added at the end of the file when missing; the file is created on the first write.
	public static synchronized void iniEcrit(String sSection, WDObjet cle, WDObjet valeur, String sFichier)
	{
		List<String> lignes = lire(sFichier);
		String sCle = cle.getString();
		String sLigne = sCle + "=" + valeur.getString();
		int nSection = chercherSection(lignes, sSection);
		int nCle = chercherCle(lignes, nSection, sCle);
		if (nCle >= 0) {
			// The key keeps its written name; only the value changes.
			String s = lignes.get(nCle);
			lignes.set(nCle, s.substring(0, s.indexOf('=') + 1) + valeur.getString());
		}
		else if (nSection < 0) {
			if (!lignes.isEmpty() && !lignes.get(lignes.size() - 1).trim().isEmpty()) {
				lignes.add("");
			}
			lignes.add("[" + sSection + "]");
			lignes.add(sLigne);
		}
		else {
			// After the section's last non-blank line.
			int n = nSection + 1, nFin = nSection + 1;
			for (; n < lignes.size() && !estSection(lignes.get(n)); n++) {
				if (!lignes.get(n).trim().isEmpty()) {
					nFin = n + 1;
				}
			}
			lignes.add(nFin, sLigne);
		}
		try {
			try (OutputStream out = new FileOutputStream(sFichier)) {
				out.write((TextUtils.join("\r\n", lignes) + "\r\n").getBytes(StandardCharsets.UTF_8));
			}
		}
		catch (IOException e) {
			// Like the WL function, a failed write is reported through ErreurInfo, not raised.
			WDAppelContexte.erreur("Impossible d'écrire le fichier " + sFichier + " : " + e.getMessage());
		}
	}

	private static List<String> lire(String sFichier)
	{
		File f = new File(sFichier);
		if (!f.isFile()) {
			return new ArrayList<>();
		}
		try {
			String s = new String(WDAPIFichier.lireOctets(f), StandardCharsets.UTF_8);
			// split drops the trailing empty lines, so a rewrite does not add blank lines.
			return s.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(s.split("\r?\n")));
		}
		catch (IOException e) {
			WDAppelContexte.erreur("Impossible de lire le fichier " + sFichier + " : " + e.getMessage());
			return new ArrayList<>();
		}
	}

	private static boolean estSection(String sLigne)
	{
		String s = sLigne.trim();
		return s.startsWith("[") && s.endsWith("]");
	}

	private static int chercherSection(List<String> lignes, String sSection)
	{
		for (int i = 0; i < lignes.size(); i++) {
			String s = lignes.get(i).trim();
			if (estSection(s) && s.substring(1, s.length() - 1).trim().equalsIgnoreCase(sSection)) {
				return i;
			}
		}
		return -1;
	}

	private static int chercherCle(List<String> lignes, int nSection, String sCle)
	{
		for (int i = nSection + 1; nSection >= 0 && i < lignes.size() && !estSection(lignes.get(i)); i++) {
			int n = lignes.get(i).indexOf('=');
			if (n > 0 && lignes.get(i).substring(0, n).trim().equalsIgnoreCase(sCle)) {
				return i;
			}
		}
		return -1;
	}

	private static String valeur(String sLigne)
	{
		return sLigne.substring(sLigne.indexOf('=') + 1);
	}
}
