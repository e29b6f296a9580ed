/*
 * Holds a five-slot record (one WDEntier identifier, three WDChaineU text slots CODE,
 * REFERENCE_EXTERNE and LIBELLE, and the WDBooleen FLAGSUPP) as a WDStructure. Members are
 * reachable by lower-case name and by position 0 to 4, and both lookups fall back to the
 * superclass. The name chain, the switch and the offset of 5 must match the field list.
 */
package com.pellerel.sav.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCstContrat extends WDStructure {

    public WDObjet mWD_IDCONTRAT_E = new WDEntier();
    public WDObjet mWD_CODE = new WDChaineU();
    public WDObjet mWD_REFERENCE_EXTERNE = new WDChaineU();
    public WDObjet mWD_LIBELLE = new WDChaineU();
    public WDObjet mWD_FLAGSUPP = new WDBooleen();

    public GWDCstContrat() {}

    /**
     * Case-sensitive equals against lower-case keys; "reference_externe" needs its underscore, and
     * any miss goes to super.getMembreByName.
     */
    @Override
    protected WDObjet getMembreByName(String sNomMembre) {
        return ((sNomMembre.equals("idcontrat_e")) ? mWD_IDCONTRAT_E
                : ((sNomMembre.equals("code")) ? mWD_CODE
                    : ((sNomMembre.equals("reference_externe")) ? mWD_REFERENCE_EXTERNE
                        : ((sNomMembre.equals("libelle")) ? mWD_LIBELLE
                            : ((sNomMembre.equals("flagsupp")) ? mWD_FLAGSUPP
                                : super.getMembreByName(sNomMembre))))));
    }

    /**
     * Fills the supplied descriptor with the live slot, its Java and prefix-free names, and
     * non-static, serialisable flags.
     */
    @Override
    protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) {
        boolean bOk = true;
        switch (nIndice) {
            case 0:
                membre.m_refMembre = mWD_IDCONTRAT_E;
                membre.m_strNomMembre = "mWD_IDCONTRAT_E";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "IDCONTRAT_E";
                membre.m_bSerialisable = true;
                break;
            case 1:
                membre.m_refMembre = mWD_CODE;
                membre.m_strNomMembre = "mWD_CODE";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "CODE";
                membre.m_bSerialisable = true;
                break;
            case 2:
                membre.m_refMembre = mWD_REFERENCE_EXTERNE;
                membre.m_strNomMembre = "mWD_REFERENCE_EXTERNE";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "REFERENCE_EXTERNE";
                membre.m_bSerialisable = true;
                break;
            case 3:
                membre.m_refMembre = mWD_LIBELLE;
                membre.m_strNomMembre = "mWD_LIBELLE";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "LIBELLE";
                membre.m_bSerialisable = true;
                break;
            case 4:
                membre.m_refMembre = mWD_FLAGSUPP;
                membre.m_strNomMembre = "mWD_FLAGSUPP";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "FLAGSUPP";
                membre.m_bSerialisable = true;
                break;
            default:
                // Rebases past the five local members: index 7 reaches the superclass as 7 - 5 =
                // 2.
                bOk = super.getMembreByIndex(nIndice - 5, membre);
                break;
        }
        return bOk;
    }

    @Override
    protected WDPropriete getProprieteByName(String sNomPropriete) {
        return super.getProprieteByName(sNomPropriete);
    }

    /**
     * Zero offset because this structure adds no properties before the superclass's.
     */
    @Override
    protected WDPropriete getProprieteByIndex(int nIndice) {
        return super.getProprieteByIndex(nIndice + 0);
    }
}
