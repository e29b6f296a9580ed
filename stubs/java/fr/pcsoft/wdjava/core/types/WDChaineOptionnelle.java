// Stand-in for the absent runtime: a WL optional string [sep], which "+" inserts only between a non-empty
// left part not already ending with it and what follows (see WDObjet.opPlus). Its own text is what follows
// it ("" alone). Written from the project's callers.
package fr.pcsoft.wdjava.core.types;

public class WDChaineOptionnelle extends WDChaineU
{
	private final String m_sSeparateur;

	public WDChaineOptionnelle(String sSeparateur)
	{
		this(sSeparateur, "");
	}

	public WDChaineOptionnelle(String sSeparateur, String sSuite)
	{
		super(sSuite);
		m_sSeparateur = sSeparateur == null ? "" : sSeparateur;
	}

	public String getSeparateur()
	{
		return m_sSeparateur;
	}
}
