// Stand-in for the absent runtime: the WL string functions the project calls, written from the project's
// callers. Positions are 1-based.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

import java.io.File;

public class WDAPIChaine
{
	public static WDObjet chaineConstruit(WDObjet modele, WDObjet valeur)
	{
		return chaineConstruit(modele, new String[] {valeur.getString()});
	}

	/*
	 * Replaces %1..%n by the values, in one pass (inserted values are not scanned again). After a '%' the
	 * longest run of digits that is a valid parameter number is taken: with 15 values "%13" is the 13th value,
	 * with 9 values "%10" is the 1st value followed by "0". A '%' not followed by one stays as it is.
	 */
	public static WDObjet chaineConstruit(WDObjet modele, String[] valeurs)
	{
		String s = modele.getString();
		StringBuilder sb = new StringBuilder(s.length());
		int i = 0;
		while (i < s.length()) {
			char c = s.charAt(i);
			int f = i + 1;
			while (c == '%' && f < s.length() && Character.isDigit(s.charAt(f))) {
				f++;
			}
			int n = -1;
			for (int k = f; k > i + 1 && n < 0; k--) {
				int v = s.substring(i + 1, k).length() > 9 ? -1 : Integer.parseInt(s.substring(i + 1, k));
				if (v >= 1 && v <= valeurs.length) {
					n = v;
					f = k;
				}
			}
			if (n > 0) {
				sb.append(valeurs[n - 1]);
				i = f;
			}
			else {
				sb.append(c);
				i++;
			}
		}
		return new WDChaineU(sb.toString());
	}

	/** The path with a trailing separator. */
	public static WDObjet completeRep(String sChemin)
	{
		boolean bFin = sChemin.isEmpty() || sChemin.endsWith("/") || sChemin.endsWith("\\");
		return new WDChaineU(bFin ? sChemin : sChemin + File.separator);
	}

	public static WDObjet extraitChaine(WDObjet chaine, int nRang)
	{
		return extraitChaine(chaine, nRang, new WDChaineU("\t"));
	}

	/** The nRang-th part (1-based) of the text cut at each separator; "" beyond the last part. */
	public static WDObjet extraitChaine(WDObjet chaine, int nRang, WDObjet separateur)
	{
		String s = chaine.getString(), sep = separateur.getString();
		int d = 0;
		for (int k = 1; k < nRang; k++) {
			int f = s.indexOf(sep, d);
			if (f < 0) {
				return new WDChaineU("");
			}
			d = f + sep.length();
		}
		int f = s.indexOf(sep, d);
		return new WDChaineU(f < 0 ? s.substring(d) : s.substring(d, f));
	}

	public static WDObjet gauche(WDObjet chaine, int nLongueur)
	{
		String s = chaine.getString();
		return new WDChaineU(s.substring(0, Math.max(0, Math.min(nLongueur, s.length()))));
	}

	public static WDObjet milieu(WDObjet chaine, int nDebut, int nLongueur)
	{
		String s = chaine.getString();
		int d = Math.min(Math.max(nDebut, 1) - 1, s.length());
		return new WDChaineU(s.substring(d, Math.max(d, Math.min(s.length(), d + nLongueur))));
	}

	/** Replaces every occurrence (exact case); a series [a, b, …] replaces each of its strings in turn. */
	public static WDObjet remplace(WDObjet chaine, WDObjet cherche, WDObjet remplacement)
	{
		String s = chaine.getString(), r = remplacement.getString();
		WDObjet[] tab = cherche instanceof WDSerie serie ? serie.getElements() : new WDObjet[] {cherche};
		for (WDObjet c : tab) {
			if (!c.getString().isEmpty()) {
				s = s.replace(c.getString(), r);
			}
		}
		return new WDChaineU(s);
	}

	/** Without the spaces, tabs and line breaks at both ends. */
	public static WDObjet sansEspace(WDObjet chaine)
	{
		return new WDChaineU(chaine.getString().replaceAll("^[ \\t\\r\\n]+|[ \\t\\r\\n]+$", ""));
	}

	public static WDObjet taille(WDObjet chaine)
	{
		return new WDEntier(chaine.getString().length());
	}

	/** The number the text starts with (0 if none): an integer, or a real when it has decimals. */
	public static WDObjet val(WDObjet chaine)
	{
		String n = WDObjet.lireNombreTexte(chaine.getString());
		if (!n.contains(".")) {
			try {
				return new WDEntier(Long.parseLong(n));
			}
			catch (NumberFormatException e) {
				// beyond a 64-bit integer: kept as a real
			}
		}
		return new WDReel(Double.parseDouble(n));
	}
}
