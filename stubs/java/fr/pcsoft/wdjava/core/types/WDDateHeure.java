// Stand-in for the absent runtime: the WL date-time, held as the text AAAAMMJJHHMMSSmmm ("" when empty). It
// accepts the date-time texts the app handles (AAAAMMJJ, AAAAMMJJHHMMSS[CC|mmm], "AAAAMMJJ HH:MM:SS.mmm" as the
// SQL stand-in reads columns, ISO "AAAA-MM-JJ HH:MM:SS"). Written from the project's callers.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class WDDateHeure extends WDObjet
{
	private String m_s = "";

	public WDDateHeure()
	{
	}

	@Override
	protected int getGenre()
	{
		return CHAINE;
	}

	@Override
	public String getString()
	{
		return m_s;
	}

	@Override
	public long getLong()
	{
		return m_s.isEmpty() ? 0 : Long.parseLong(m_s);
	}

	@Override
	public double getDouble()
	{
		return getLong();
	}

	@Override
	public boolean getBoolean()
	{
		return getLong() != 0;
	}

	@Override
	public void setValeur(WDObjet v)
	{
		WDObjet x = v.getValeur();
		String n = x instanceof WDDateHeure d ? d.m_s : normaliser(x.getString());
		if (n == null) {
			throw WDAppelContexte.erreur("Date-heure invalide : \"" + x.getString() + "\".");
		}
		m_s = n;
	}

	@Override
	public WDObjet getPartieDate()
	{
		return new WDChaineU(m_s.isEmpty() ? "" : m_s.substring(0, 8));
	}

	@Override
	public WDObjet getPartieHeure()
	{
		return new WDChaineU(m_s.isEmpty() ? "" : m_s.substring(8));
	}

	/**
	 * Only ..Jour, ..Minute and ..Seconde map to a calendar field here. The WL date-time's other
	 * parts, such as ..Année, ..Mois and ..Heure, get -1, so getProp and setProp pass them to
	 * WDObjet instead of reading or moving the date.
	 */
	private static int champ(EWDPropriete p)
	{
		switch (p) {
			case PROP_JOUR: return Calendar.DAY_OF_MONTH;
			case PROP_MINUTE: return Calendar.MINUTE;
			case PROP_SECONDE: return Calendar.SECOND;
			default: return -1;
		}
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		if (champ(p) < 0) {
			return super.getProp(p);
		}
		return new WDEntier(calendrier().get(champ(p)));
	}

	// Setting a part moves the date-time by the difference, so 10:50 with ..Minute = 90 gives 11:30.
	@Override
	public void setProp(EWDPropriete p, WDObjet v)
	{
		if (champ(p) < 0) {
			super.setProp(p, v);
			return;
		}
		Calendar c = calendrier();
		c.add(champ(p), v.getInt() - c.get(champ(p)));
		m_s = texte(c);
	}

	private Calendar calendrier()
	{
		if (m_s.isEmpty()) {
			throw WDAppelContexte.erreur("La date-heure est vide.");
		}
		return calendrier(m_s);
	}

	/** Wall-clock calendar (UTC, so no daylight-saving gaps) for a valid AAAAMMJJHHMMSSmmm text. */
	public static Calendar calendrier(String s)
	{
		GregorianCalendar c = new GregorianCalendar(TimeZone.getTimeZone("UTC"), Locale.ROOT);
		c.setLenient(false);
		c.clear();
		c.set(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(4, 6)) - 1, Integer.parseInt(s.substring(6, 8)),
			Integer.parseInt(s.substring(8, 10)), Integer.parseInt(s.substring(10, 12)), Integer.parseInt(s.substring(12, 14)));
		c.set(Calendar.MILLISECOND, Integer.parseInt(s.substring(14, 17)));
		c.getTimeInMillis();
		c.setLenient(true);
		return c;
	}

	public static String texte(Calendar c)
	{
		return String.format(Locale.ROOT, "%04d%02d%02d%02d%02d%02d%03d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
			c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND),
			c.get(Calendar.MILLISECOND));
	}

	/** The AAAAMMJJHHMMSSmmm text of s, "" for an empty s, null when s is not a valid date-time. */
	public static String normaliser(String s)
	{
		String t = s.trim();
		if (t.isEmpty()) {
			return "";
		}
		if (!t.matches("\\d{8}([ T]?\\d{2}:?\\d{2}(:?\\d{2}([.,]?\\d{1,6})?)?)?|\\d{4}-\\d{2}-\\d{2}([ T]\\d{2}:\\d{2}(:\\d{2}([.,]\\d{1,6})?)?)?")) {
			return null;
		}
		String d = t.replaceAll("\\D", "");
		d = d.length() > 17 ? d.substring(0, 17) : (d + "000000000").substring(0, 17);
		try {
			calendrier(d);
			return d;
		}
		catch (IllegalArgumentException e) {
			return null;
		}
	}
}
