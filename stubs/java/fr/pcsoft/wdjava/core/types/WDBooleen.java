// Stand-in for the absent runtime: the WL boolean. As text it is "1" or "0", so a string assigned True
// compares equal to True again (see WDObjet's comparison rules). Written from the project's callers.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet
{
	private boolean m_b;

	public WDBooleen()
	{
	}

	public WDBooleen(boolean b)
	{
		m_b = b;
	}

	/** Non-zero is True. */
	public WDBooleen(int n)
	{
		m_b = n != 0;
	}

	@Override
	protected int getGenre()
	{
		return BOOLEEN;
	}

	@Override
	public String getString()
	{
		return m_b ? "1" : "0";
	}

	@Override
	public long getLong()
	{
		return m_b ? 1 : 0;
	}

	@Override
	public double getDouble()
	{
		return m_b ? 1 : 0;
	}

	@Override
	public boolean getBoolean()
	{
		return m_b;
	}

	@Override
	public void setValeur(WDObjet v)
	{
		m_b = v.getBoolean();
	}

	@Override
	public void setValeur(boolean b)
	{
		m_b = b;
	}
}
