// Stand-in for the absent runtime: the WL date and time functions the project calls, written from the
// project's callers. Dates are AAAAMMJJ, times HHMMSSmmm, date-times AAAAMMJJHHMMSSmmm (see WDDateHeure).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

import java.util.GregorianCalendar;
import java.util.Locale;

public class WDAPIDate
{
	private static String maintenant()
	{
		return WDDateHeure.texte(new GregorianCalendar());
	}

	public static WDObjet dateSys()
	{
		return new WDChaineU(maintenant().substring(0, 8));
	}

	public static WDObjet heureSys()
	{
		return new WDChaineU(maintenant().substring(8));
	}

	public static WDObjet dateHeureSys()
	{
		WDDateHeure dh = new WDDateHeure();
		dh.setValeur(maintenant());
		return dh;
	}

	public static WDObjet dateheureValide(WDObjet v)
	{
		String n = WDDateHeure.normaliser(v.getString());
		return new WDBooleen(n != null && !n.isEmpty());
	}

	/*
	 * Duration from debut to fin, as the text the caller stores in a string member and saves: the days (at
	 * least 2 digits) then HHMMSSmmm, e.g. 1 h 30 min -> "00013000000"; "-" in front when fin is before debut.
	 */
	public static WDObjet dateHeureDifference(WDObjet debut, WDObjet fin)
	{
		long ms = millis(fin) - millis(debut);
		long a = Math.abs(ms);
		return new WDChaineU(String.format(Locale.ROOT, "%s%02d%02d%02d%02d%03d", ms < 0 ? "-" : "", a / 86400000, a / 3600000 % 24,
			a / 60000 % 60, a / 1000 % 60, a % 1000));
	}

	private static long millis(WDObjet v)
	{
		WDDateHeure dh = new WDDateHeure();
		dh.setValeur(v);
		return WDDateHeure.calendrier(dh.getString()).getTimeInMillis();
	}

	/** Mask: AAAA (year), MM (month), JJ (day); anything else is copied. "" for an empty or invalid date. */
	public static WDObjet dateVersChaine(WDObjet date, String sMasque)
	{
		String n = WDDateHeure.normaliser(date.getString());
		if (n == null || n.isEmpty()) {
			return new WDChaineU("");
		}
		return new WDChaineU(formater(sMasque, new String[] {"AAAA", "MM", "JJ"},
			new String[] {n.substring(0, 4), n.substring(4, 6), n.substring(6, 8)}));
	}

	/*
	 * Mask: HH, MM (minutes), SS, CC (hundredths); anything else is copied ("HH:MM:SS.CC0" gives
	 * "09:35:12.000"). The time is read from the digits of the value: HHMMSS[mmm] ("093000", "09:30:00", a
	 * time part HHMMSSmmm), or the time of a date-time AAAAMMJJHHMMSSmmm. "" for an empty value.
	 */
	public static WDObjet heureVersChaine(WDObjet heure, String sMasque)
	{
		String d = heure.getString().replaceAll("\\D", "");
		if (d.isEmpty()) {
			return new WDChaineU("");
		}
		if (d.length() == 17) {
			d = d.substring(8);
		}
		d = (d + "000000000").substring(0, 9);
		return new WDChaineU(formater(sMasque, new String[] {"HH", "MM", "SS", "CC"},
			new String[] {d.substring(0, 2), d.substring(2, 4), d.substring(4, 6), d.substring(6, 8)}));
	}

	private static String formater(String sMasque, String[] jetons, String[] valeurs)
	{
		StringBuilder sb = new StringBuilder();
		int i = 0;
		suivant:
		while (i < sMasque.length()) {
			for (int k = 0; k < jetons.length; k++) {
				if (sMasque.startsWith(jetons[k], i)) {
					sb.append(valeurs[k]);
					i += jetons[k].length();
					continue suivant;
				}
			}
			sb.append(sMasque.charAt(i++));
		}
		return sb.toString();
	}
}
