// Stand-in for the absent runtime: a variable holding an object (a WL class instance, a geo position, …);
// checkType gives the object, and its value, assignment and properties are the object's. Written from the
// project's callers.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends WDObjet
{
	private final WDObjet m_obj;

	public WDInstance(WDObjet obj)
	{
		m_obj = obj;
	}

	@Override
	public WDObjet getValeur()
	{
		return m_obj.getValeur();
	}

	@Override
	public <T> T checkType(Class<T> c)
	{
		return c.isInstance(m_obj) ? c.cast(m_obj) : super.checkType(c);
	}

	@Override
	public void setValeur(WDObjet v)
	{
		m_obj.setValeur(v);
	}

	@Override
	public String getString()
	{
		return m_obj.getString();
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		return m_obj.getProp(p);
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v)
	{
		m_obj.setProp(p, v);
	}
}
