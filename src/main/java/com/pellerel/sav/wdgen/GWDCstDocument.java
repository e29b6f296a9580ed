/*
 * Holds a nine-slot document record (two WDEntier identifiers, six WDChaineU text slots and the
 * WDBooleen FLAGSUPP) as a WDStructure. getMembreByName maps a lower-case name to the live slot,
 * and getMembreByIndex describes positions 0 to 8 in declaration order. Unrecognised names and
 * positions go to the superclass, positions after subtracting 9. No properties are declared, so
 * the property methods delegate unchanged. The name chain, the switch cases and the offset must be
 * edited together to keep name and index views of the same field list.
 */
package com.pellerel.sav.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCstDocument extends WDStructure {

    /**
     * The two integer identifiers occupy positions 0 and 1.
     */
    public WDObjet mWD_IDINTERVENTION_DOCUMENTS = new WDEntier();
    public WDObjet mWD_IDDOCUMENTS = new WDEntier();
    public WDObjet mWD_CODE_INTERVENTION = new WDChaineU();
    public WDObjet mWD_NOMFICHIER = new WDChaineU();
    /**
     * DOCUMENT, DATE_CREATE and USR_CREATE are all text slots; the creation date is held as a
     * WDChaineU rather than a date type, so no date handling applies to it here.
     */
    public WDObjet mWD_DOCUMENT = new WDChaineU();
    public WDObjet mWD_DATE_CREATE = new WDChaineU();
    public WDObjet mWD_USR_CREATE = new WDChaineU();
    /**
     * FLAGSUPP is the only boolean slot and sits at position 7, ahead of the text slot TYPE_DATA
     * at position 8.
     */
    public WDObjet mWD_FLAGSUPP = new WDBooleen();
    public WDObjet mWD_TYPE_DATA = new WDChaineU();

    public GWDCstDocument() {}

    /**
     * Case-sensitive equals against lower-case keys, so "DOCUMENT" misses and goes to
     * super.getMembreByName; a null name throws NullPointerException at the first test.
     */
    @Override
    protected WDObjet getMembreByName(String sNomMembre) {
        return ((sNomMembre.equals("idintervention_documents")) ? mWD_IDINTERVENTION_DOCUMENTS
                : ((sNomMembre.equals("iddocuments")) ? mWD_IDDOCUMENTS
                    : ((sNomMembre.equals("code_intervention")) ? mWD_CODE_INTERVENTION
                        : ((sNomMembre.equals("nomfichier")) ? mWD_NOMFICHIER
                            : ((sNomMembre.equals("document")) ? mWD_DOCUMENT
                                : ((sNomMembre.equals("date_create")) ? mWD_DATE_CREATE
                                    : ((sNomMembre.equals("usr_create")) ? mWD_USR_CREATE
                                        : ((sNomMembre.equals("flagsupp")) ? mWD_FLAGSUPP
                                            : ((sNomMembre.equals("type_data")) ? mWD_TYPE_DATA
                                                : super.getMembreByName(sNomMembre))))))))));
    }

    /**
     * Fills the caller's descriptor with the live slot, the Java field name, the name without
     * mWD_, and non-static, serialisable flags.
     */
    @Override
    protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) {
        boolean bOk = true;
        switch (nIndice) {
            case 0:
                membre.m_refMembre = mWD_IDINTERVENTION_DOCUMENTS;
                membre.m_strNomMembre = "mWD_IDINTERVENTION_DOCUMENTS";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "IDINTERVENTION_DOCUMENTS";
                membre.m_bSerialisable = true;
                break;
            case 1:
                membre.m_refMembre = mWD_IDDOCUMENTS;
                membre.m_strNomMembre = "mWD_IDDOCUMENTS";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "IDDOCUMENTS";
                membre.m_bSerialisable = true;
                break;
            case 2:
                membre.m_refMembre = mWD_CODE_INTERVENTION;
                membre.m_strNomMembre = "mWD_CODE_INTERVENTION";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "CODE_INTERVENTION";
                membre.m_bSerialisable = true;
                break;
            case 3:
                membre.m_refMembre = mWD_NOMFICHIER;
                membre.m_strNomMembre = "mWD_NOMFICHIER";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "NOMFICHIER";
                membre.m_bSerialisable = true;
                break;
            case 4:
                membre.m_refMembre = mWD_DOCUMENT;
                membre.m_strNomMembre = "mWD_DOCUMENT";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "DOCUMENT";
                membre.m_bSerialisable = true;
                break;
            case 5:
                membre.m_refMembre = mWD_DATE_CREATE;
                membre.m_strNomMembre = "mWD_DATE_CREATE";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "DATE_CREATE";
                membre.m_bSerialisable = true;
                break;
            case 6:
                membre.m_refMembre = mWD_USR_CREATE;
                membre.m_strNomMembre = "mWD_USR_CREATE";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "USR_CREATE";
                membre.m_bSerialisable = true;
                break;
            case 7:
                membre.m_refMembre = mWD_FLAGSUPP;
                membre.m_strNomMembre = "mWD_FLAGSUPP";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "FLAGSUPP";
                membre.m_bSerialisable = true;
                break;
            case 8:
                membre.m_refMembre = mWD_TYPE_DATA;
                membre.m_strNomMembre = "mWD_TYPE_DATA";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "TYPE_DATA";
                membre.m_bSerialisable = true;
                break;
            default:
                // Local positions end at 8, so index 9 reaches the superclass as 0 and index 12 as
                // 3.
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
     * Zero offset because the structure contributes no properties of its own.
     */
    @Override
    protected WDPropriete getProprieteByIndex(int nIndice) {
        return super.getProprieteByIndex(nIndice + 0);
    }
}
