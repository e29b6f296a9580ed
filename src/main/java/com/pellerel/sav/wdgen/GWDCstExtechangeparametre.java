/*
 * Holds a four-value record of two integer identifiers and two string values, reachable through
 * the name and position lookups of the WDStructure parent. The name lookup returns the field
 * object itself for an exact lowercase key and otherwise asks the parent. The position lookup
 * describes members 0 to 3 and passes any other index to the parent after subtracting four.
 */
package com.pellerel.sav.wdgen;

class GWDCstExtechangeparametre extends fr.pcsoft.wdjava.core.poo.WDStructure
{
	// Liste des membres
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDEXTECHANGEPARAMETRE = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDEXTECHANGE = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_PARAMETRE = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_VALEUR = new fr.pcsoft.wdjava.core.types.WDChaineU();

	// Constructeur
	public GWDCstExtechangeparametre() {
		super();
	}

	@Override
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String sNomMembre)
	{
		// These are case-sensitive exact matches: "idextechange" finds the second integer field,
		// while "IdExtEchange" goes on to the parent.
		if (sNomMembre.equals("idextechangeparametre")) {
			return mWD_IDEXTECHANGEPARAMETRE;
		}
		if (sNomMembre.equals("idextechange")) {
			return mWD_IDEXTECHANGE;
		}
		if (sNomMembre.equals("parametre")) {
			return mWD_PARAMETRE;
		}
		if (sNomMembre.equals("valeur")) {
			return mWD_VALEUR;
		}

		return super.getMembreByName(sNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre)
	{	
		boolean bResult = true;

		switch (nIndice) {
			case 0 :
				membre.m_refMembre = mWD_IDEXTECHANGEPARAMETRE;
				membre.m_strNomMembre= "mWD_IDEXTECHANGEPARAMETRE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "IDEXTECHANGEPARAMETRE";
				membre.m_bSerialisable = true;
				break;
			case 1 :
				membre.m_refMembre = mWD_IDEXTECHANGE;
				membre.m_strNomMembre= "mWD_IDEXTECHANGE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "IDEXTECHANGE";
				membre.m_bSerialisable = true;
				break;
			case 2 :
				membre.m_refMembre = mWD_PARAMETRE;
				membre.m_strNomMembre= "mWD_PARAMETRE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "PARAMETRE";
				membre.m_bSerialisable = true;
				break;
			case 3 :
				membre.m_refMembre = mWD_VALEUR;
				membre.m_strNomMembre= "mWD_VALEUR";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL= "VALEUR";
				membre.m_bSerialisable = true;
				break;
			default:
				// The shift of four equals the number of cases above; for example, index 5 reaches
				// the parent as index 1.
				bResult = super.getMembreByIndex(nIndice - 4, membre);
		}

		return bResult;
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int nIndice)
	{
		// No properties are declared here, so the index is passed on unshifted.
		return super.getProprieteByIndex(nIndice + 0);
	}

}
