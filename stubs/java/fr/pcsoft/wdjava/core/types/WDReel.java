// Stand-in for the absent runtime: the WL real; as text it has at most 15 significant digits, "." as decimal
// separator and no trailing zeros (1.5, 10, 0.1). Written from the project's callers.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.math.BigDecimal;
import java.math.MathContext;

public class WDReel extends WDObjet
{
	private double m_d;

	public WDReel()
	{
	}

	public WDReel(double d)
	{
		m_d = d;
	}

	@Override
	protected int getGenre()
	{
		return NUMERIQUE;
	}

	@Override
	public String getString()
	{
		if (Double.isNaN(m_d) || Double.isInfinite(m_d)) {
			return Double.toString(m_d);
		}
		if (m_d == 0) {
			return "0";
		}
		return new BigDecimal(m_d).round(new MathContext(15)).stripTrailingZeros().toPlainString();
	}

	@Override
	public long getLong()
	{
		return (long) m_d;
	}

	@Override
	public double getDouble()
	{
		return m_d;
	}

	@Override
	public boolean getBoolean()
	{
		return m_d != 0;
	}

	@Override
	public void setValeur(WDObjet v)
	{
		m_d = v.getDouble();
	}
}
