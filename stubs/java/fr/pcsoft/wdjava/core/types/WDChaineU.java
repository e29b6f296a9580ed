// Stand-in for the absent runtime: the WL (Unicode) string, written from the project's callers.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineU extends WDObjet
{
	protected String m_s = "";

	public WDChaineU()
	{
	}

	public WDChaineU(String s)
	{
		m_s = s == null ? "" : s;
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

	// A string read as a number is its leading number (WL Val), as a boolean "is that number non-zero".
	@Override
	public long getLong()
	{
		String n = lireNombreTexte(getString());
		try {
			return n.contains(".") ? (long) Double.parseDouble(n) : Long.parseLong(n);
		}
		catch (NumberFormatException e) {
			return (long) Double.parseDouble(n);
		}
	}

	@Override
	public double getDouble()
	{
		return Double.parseDouble(lireNombreTexte(getString()));
	}

	@Override
	public boolean getBoolean()
	{
		return getDouble() != 0;
	}

	@Override
	public void setValeur(WDObjet v)
	{
		m_s = v.getString();
	}

	@Override
	public void setValeur(String s)
	{
		m_s = s == null ? "" : s;
	}
}
