// Stand-in for the absent runtime: the WL integer (assigning a real truncates it; a string gives its leading
// number). Written from the project's callers.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier extends WDObjet
{
	private long m_n;

	public WDEntier()
	{
	}

	public WDEntier(int n)
	{
		m_n = n;
	}

	public WDEntier(long n)
	{
		m_n = n;
	}

	public WDEntier(WDObjet v)
	{
		setValeur(v);
	}

	@Override
	protected int getGenre()
	{
		return NUMERIQUE;
	}

	@Override
	public String getString()
	{
		return Long.toString(m_n);
	}

	@Override
	public long getLong()
	{
		return m_n;
	}

	@Override
	public double getDouble()
	{
		return m_n;
	}

	@Override
	public boolean getBoolean()
	{
		return m_n != 0;
	}

	@Override
	public void setValeur(WDObjet v)
	{
		WDObjet x = v.getValeur();
		m_n = x instanceof WDReel || x instanceof WDMonetaire ? (long) x.getDouble() : x.getLong();
	}

	@Override
	public void setValeur(int n)
	{
		m_n = n;
	}

	@Override
	public void opInc()
	{
		m_n++;
	}
}
