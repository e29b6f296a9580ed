/*
 * Describes a technician record as a structure of twelve typed values (whole numbers, booleans and
 * Unicode strings) that the runtime can reach by member name or by position. getMembreByName maps
 * each lowercase name to its field, and getMembreByIndex fills a member descriptor for positions 0
 * to 11. Both hand anything unmatched to the parent structure. Positions past 11 are shifted down
 * by twelve before that hand-off, so inherited members are numbered after these twelve. Property
 * lookups add nothing and pass straight to the parent.
 */
package com.pellerel.sav.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCstTechnicien extends WDStructure {

	
	@Override
	protected WDObjet getMembreByName(String sNomMembre) {
		// Matching uses String.equals, so it is case-sensitive: "nom" returns mWD_NOM, but "NOM"
		// or "Nom" falls through to the parent lookup. A null name throws NullPointerException at
		// the first comparison.
		return sNomMembre.equals("idintervention_technicien") ? mWD_IDINTERVENTION_TECHNICIEN :    																
			   sNomMembre.equals("idintervention_demande") ? mWD_IDINTERVENTION_DEMANDE :    																
			   sNomMembre.equals("idutilisateur") ? mWD_IDUTILISATEUR :    																
			   sNomMembre.equals("idoutlook_agenda") ? mWD_IDOUTLOOK_AGENDA :    																
			   sNomMembre.equals("leader") ? mWD_LEADER :    																
			   sNomMembre.equals("login") ? mWD_LOGIN :    																
			   sNomMembre.equals("idprofil") ? mWD_IDPROFIL :    																
			   sNomMembre.equals("nom") ? mWD_NOM :    																
			   sNomMembre.equals("prenom") ? mWD_PRENOM :    																
			   sNomMembre.equals("flagsupp") ? mWD_FLAGSUPP :    																
			   sNomMembre.equals("email") ? mWD_EMAIL :    																
			   sNomMembre.equals("couleur") ? mWD_COULEUR :    																
			    super.getMembreByName(sNomMembre);  
	}
	@Override
	protected boolean getMembreByIndex(int nIndice,WDClasse.Membre membre) {
		// Only the default branch can change this flag, so positions 0 to 11 always report found.
		boolean bTrouve = true;
		switch(nIndice) {
			// Each case fills the same five descriptor fields: the live field reference, the Java
			// field name, the name without its prefix, and flags that mark the member as
			// per-instance and serialisable.
			case 0 :
				membre.m_refMembre = mWD_IDINTERVENTION_TECHNICIEN;
				membre.m_strNomMembre = "mWD_IDINTERVENTION_TECHNICIEN";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDINTERVENTION_TECHNICIEN";
				membre.m_bSerialisable = true;
			break;
			case 1 :
				membre.m_refMembre = mWD_IDINTERVENTION_DEMANDE;
				membre.m_strNomMembre = "mWD_IDINTERVENTION_DEMANDE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDINTERVENTION_DEMANDE";
				membre.m_bSerialisable = true;
			break;
			case 2 :
				membre.m_refMembre = mWD_IDUTILISATEUR;
				membre.m_strNomMembre = "mWD_IDUTILISATEUR";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDUTILISATEUR";
				membre.m_bSerialisable = true;
			break;
			case 3 :
				membre.m_refMembre = mWD_IDOUTLOOK_AGENDA;
				membre.m_strNomMembre = "mWD_IDOUTLOOK_AGENDA";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDOUTLOOK_AGENDA";
				membre.m_bSerialisable = true;
			break;
			case 4 :
				membre.m_refMembre = mWD_LEADER;
				membre.m_strNomMembre = "mWD_LEADER";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "LEADER";
				membre.m_bSerialisable = true;
			break;
			case 5 :
				membre.m_refMembre = mWD_LOGIN;
				membre.m_strNomMembre = "mWD_LOGIN";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "LOGIN";
				membre.m_bSerialisable = true;
			break;
			case 6 :
				membre.m_refMembre = mWD_IDPROFIL;
				membre.m_strNomMembre = "mWD_IDPROFIL";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDPROFIL";
				membre.m_bSerialisable = true;
			break;
			case 7 :
				membre.m_refMembre = mWD_NOM;
				membre.m_strNomMembre = "mWD_NOM";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "NOM";
				membre.m_bSerialisable = true;
			break;
			case 8 :
				membre.m_refMembre = mWD_PRENOM;
				membre.m_strNomMembre = "mWD_PRENOM";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "PRENOM";
				membre.m_bSerialisable = true;
			break;
			case 9 :
				membre.m_refMembre = mWD_FLAGSUPP;
				membre.m_strNomMembre = "mWD_FLAGSUPP";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "FLAGSUPP";
				membre.m_bSerialisable = true;
			break;
			case 10 :
				membre.m_refMembre = mWD_EMAIL;
				membre.m_strNomMembre = "mWD_EMAIL";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "EMAIL";
				membre.m_bSerialisable = true;
			break;
			case 11 :
				membre.m_refMembre = mWD_COULEUR;
				membre.m_strNomMembre = "mWD_COULEUR";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "COULEUR";
				membre.m_bSerialisable = true;
			break;
			default :
				// Rebases the position for the parent structure. Position 12 becomes its 0 and 15
				// becomes its 3, while a negative position such as -1 arrives there as -13.
				bTrouve = super.getMembreByIndex(nIndice - 12,membre);  
				break;
		}
		return bTrouve;
	}
	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete) {
		// Il faut appeler la recherche dans les membres de la surclasse
		return super.getProprieteByName(sNomPropriete);
	}
	@Override
	protected WDPropriete getProprieteByIndex(int nIndice) {
		// Adding 0 means this structure declares no properties of its own, so a position reaches
		// the parent unchanged.
		return super.getProprieteByIndex(nIndice + 0);
	}
	
	/**
	 * Public members, each created with its own value object when the structure is built. The
	 * object's class sets the member's type: the four identifiers, the profile and the colour hold
	 * whole numbers.
	 */
	public WDObjet mWD_IDINTERVENTION_TECHNICIEN = new WDEntier();
	public WDObjet mWD_IDINTERVENTION_DEMANDE = new WDEntier();
	public WDObjet mWD_IDUTILISATEUR = new WDEntier();
	public WDObjet mWD_IDOUTLOOK_AGENDA = new WDEntier();
	public WDObjet mWD_LEADER = new WDBooleen();
	public WDObjet mWD_LOGIN = new WDChaineU();
	public WDObjet mWD_IDPROFIL = new WDEntier();
	public WDObjet mWD_NOM = new WDChaineU();
	public WDObjet mWD_PRENOM = new WDChaineU();
	public WDObjet mWD_FLAGSUPP = new WDBooleen();
	public WDObjet mWD_EMAIL = new WDChaineU();
	public WDObjet mWD_COULEUR = new WDEntier();public GWDCstTechnicien() {
		super();
	}

}
