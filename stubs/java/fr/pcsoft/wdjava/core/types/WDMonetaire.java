// Stand-in for the absent runtime: the WL currency, a decimal with 6 decimals; as text "." separator and no
// trailing zeros (12.5, 10). Written from the project's callers.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class WDMonetaire extends WDObjet
{
	private BigDecimal m_bd = BigDecimal.ZERO;

	public WDMonetaire()
	{
	}

	public WDMonetaire(double d)
	{
		m_bd = BigDecimal.valueOf(d).setScale(6, RoundingMode.HALF_UP);
	}

	@Override
	protected int getGenre()
	{
		return NUMERIQUE;
	}

	@Override
	public String getString()
	{
		return m_bd.signum() == 0 ? "0" : m_bd.stripTrailingZeros().toPlainString();
	}

	@Override
	public long getLong()
	{
		return m_bd.longValue();
	}

	@Override
	public double getDouble()
	{
		return m_bd.doubleValue();
	}

	@Override
	public boolean getBoolean()
	{
		return m_bd.signum() != 0;
	}

	@Override
	public void setValeur(WDObjet v)
	{
		WDObjet x = v.getValeur();
		BigDecimal bd = x instanceof WDMonetaire m ? m.m_bd
			: x instanceof WDEntier || x instanceof WDBooleen ? BigDecimal.valueOf(x.getLong())
			: genre(x) == CHAINE ? new BigDecimal(lireNombreTexte(x.getString()))
			: BigDecimal.valueOf(x.getDouble());
		m_bd = bd.setScale(6, RoundingMode.HALF_UP);
	}
}
