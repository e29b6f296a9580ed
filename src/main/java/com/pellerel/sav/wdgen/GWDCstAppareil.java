/*
 * Holds one record of nine value slots (four WDEntier, four WDChaineU, one WDBooleen) as a
 * WDStructure and exposes them to the structure machinery by lower-case name and by position. Both
 * lookups return the live field objects and pass anything unrecognised to the superclass, rebasing
 * positions past the nine local members. The name branches, the switch cases and the offset of 9
 * have to change together whenever a field is added, removed or reordered.
 */
package com.pellerel.sav.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Package-private, so only code in this package can instantiate it; the empty constructor leaves
 * each slot as the fresh object created by its field initialiser.
 */
class GWDCstAppareil extends WDStructure {

    /**
     * Slots are typed WDObjet but start as concrete WD values; both lookups read the field at call
     * time, so a slot reassigned by a caller is what they return afterwards.
     */
    public WDObjet mWD_IDINTERVENTION_APPAREIL = new WDEntier();
    public WDObjet mWD_IDINTERVENTION_DEMANDE = new WDEntier();
    public WDObjet mWD_IDAPPAREIL = new WDEntier();
    public WDObjet mWD_TIRID = new WDEntier();
    public WDObjet mWD_CODE = new WDChaineU();
    public WDObjet mWD_LIBELLE = new WDChaineU();
    public WDObjet mWD_NUMEROSERIE = new WDChaineU();
    public WDObjet mWD_ALERTE = new WDChaineU();
    public WDObjet mWD_FLAGSUPP = new WDBooleen();

    public GWDCstAppareil() {}

    /**
     * Compares with case-sensitive String.equals against lower-case keys, so "IDAPPAREIL" misses
     * every branch and goes to super.getMembreByName; a null name throws NullPointerException on
     * the first comparison.
     */
    @Override
    protected WDObjet getMembreByName(String sNomMembre) {
        return ((sNomMembre.equals("idintervention_appareil")) ? mWD_IDINTERVENTION_APPAREIL
                : ((sNomMembre.equals("idintervention_demande")) ? mWD_IDINTERVENTION_DEMANDE
                    : ((sNomMembre.equals("idappareil")) ? mWD_IDAPPAREIL
                        : ((sNomMembre.equals("tirid")) ? mWD_TIRID
                            : ((sNomMembre.equals("code")) ? mWD_CODE
                                : ((sNomMembre.equals("libelle")) ? mWD_LIBELLE
                                    : ((sNomMembre.equals("numeroserie")) ? mWD_NUMEROSERIE
                                        : ((sNomMembre.equals("alerte")) ? mWD_ALERTE
                                            : ((sNomMembre.equals("flagsupp")) ? mWD_FLAGSUPP
                                                : super.getMembreByName(sNomMembre))))))))));
    }

    /**
     * Fills the caller's descriptor instead of creating one: the live field object, the Java field
     * name, the name without the mWD_ prefix, and non-static, serialisable flags, in declaration
     * order.
     */
    @Override
    protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) {
        boolean bOk = true;
        switch (nIndice) {
            case 0:
                membre.m_refMembre = mWD_IDINTERVENTION_APPAREIL;
                membre.m_strNomMembre = "mWD_IDINTERVENTION_APPAREIL";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "IDINTERVENTION_APPAREIL";
                membre.m_bSerialisable = true;
                break;
            case 1:
                membre.m_refMembre = mWD_IDINTERVENTION_DEMANDE;
                membre.m_strNomMembre = "mWD_IDINTERVENTION_DEMANDE";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "IDINTERVENTION_DEMANDE";
                membre.m_bSerialisable = true;
                break;
            case 2:
                membre.m_refMembre = mWD_IDAPPAREIL;
                membre.m_strNomMembre = "mWD_IDAPPAREIL";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "IDAPPAREIL";
                membre.m_bSerialisable = true;
                break;
            case 3:
                membre.m_refMembre = mWD_TIRID;
                membre.m_strNomMembre = "mWD_TIRID";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "TIRID";
                membre.m_bSerialisable = true;
                break;
            case 4:
                membre.m_refMembre = mWD_CODE;
                membre.m_strNomMembre = "mWD_CODE";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "CODE";
                membre.m_bSerialisable = true;
                break;
            case 5:
                membre.m_refMembre = mWD_LIBELLE;
                membre.m_strNomMembre = "mWD_LIBELLE";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "LIBELLE";
                membre.m_bSerialisable = true;
                break;
            case 6:
                membre.m_refMembre = mWD_NUMEROSERIE;
                membre.m_strNomMembre = "mWD_NUMEROSERIE";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "NUMEROSERIE";
                membre.m_bSerialisable = true;
                break;
            case 7:
                membre.m_refMembre = mWD_ALERTE;
                membre.m_strNomMembre = "mWD_ALERTE";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "ALERTE";
                membre.m_bSerialisable = true;
                break;
            case 8:
                membre.m_refMembre = mWD_FLAGSUPP;
                membre.m_strNomMembre = "mWD_FLAGSUPP";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "FLAGSUPP";
                membre.m_bSerialisable = true;
                break;
            default:
                // Local positions are 0 to 8, so the index is rebased before delegating: 10
                // becomes 10 - 9 = 1, and -1 becomes -10; the superclass's boolean is returned as
                // the result.
                bOk = super.getMembreByIndex(nIndice - 9, membre);
                break;
        }
        return bOk;
    }

    @Override
    protected WDPropriete getProprieteByName(String sNomPropriete) {
        return super.getProprieteByName(sNomPropriete);
    }

    /**
     * Adding zero leaves the index unchanged because this structure declares no properties of its
     * own.
     */
    @Override
    protected WDPropriete getProprieteByIndex(int nIndice) {
        return super.getProprieteByIndex(nIndice + 0);
    }
}
