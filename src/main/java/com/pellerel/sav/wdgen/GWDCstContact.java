/*
 * Holds one contact record of nineteen value slots as a WDStructure: two WDEntier identifiers,
 * fifteen WDChaineU text slots covering names, three address lines, postal code, town, country,
 * role, phones, fax, mail and TIRSOCIETE, and two WDBooleen flags. getMembreByName resolves a
 * lower-case name to the live slot object, and getMembreByIndex describes the slot at positions 0
 * to 18 in declaration order. Anything outside those sets goes to the superclass, index requests
 * after subtracting 19. No properties are declared, so the property methods only delegate. Any
 * change to the slots must be mirrored in the name chain, the switch and the offset.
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
 * Package-private; the empty constructor relies on each field initialiser, so every instance
 * starts with its own nineteen slot objects.
 */
class GWDCstContact extends WDStructure {

    /**
     * The two integer identifiers come first and take positions 0 and 1 in getMembreByIndex.
     */
    public WDObjet mWD_IDCONTACT = new WDEntier();
    public WDObjet mWD_TIRID = new WDEntier();
    /**
     * Postal code, phone, mobile and fax numbers are text slots rather than integers, so they keep
     * whatever characters are stored in them.
     */
    public WDObjet mWD_ADRCONTACTTYPE = new WDChaineU();
    public WDObjet mWD_ADRCONTACTNOM = new WDChaineU();
    public WDObjet mWD_ADRCONTACTPRENOM = new WDChaineU();
    public WDObjet mWD_ADRL1 = new WDChaineU();
    public WDObjet mWD_ADRL2 = new WDChaineU();
    public WDObjet mWD_ADRL3 = new WDChaineU();
    public WDObjet mWD_ADRCODEPOSTAL = new WDChaineU();
    public WDObjet mWD_ADRVILLE = new WDChaineU();
    public WDObjet mWD_ADRPAYS = new WDChaineU();
    public WDObjet mWD_ADRCONTACTFONCTION = new WDChaineU();
    public WDObjet mWD_ADRTEL = new WDChaineU();
    public WDObjet mWD_ADRPORTABLE = new WDChaineU();
    public WDObjet mWD_ADRFAX = new WDChaineU();
    public WDObjet mWD_ADRMAIL = new WDChaineU();
    /**
     * FLAGSUPP and PARDEFAUT are the only boolean slots, with the text slot TIRSOCIETE between
     * them, so positions 16 to 18 alternate boolean, text, boolean.
     */
    public WDObjet mWD_FLAGSUPP = new WDBooleen();
    public WDObjet mWD_TIRSOCIETE = new WDChaineU();
    public WDObjet mWD_PARDEFAUT = new WDBooleen();

    public GWDCstContact() {}

    /**
     * Tests the nineteen lower-case keys one after another with case-sensitive equals; "pardefaut"
     * matches only at the nineteenth test, and an unknown or upper-case name makes all nineteen
     * comparisons before reaching super.getMembreByName. A null name fails with
     * NullPointerException at the first equals.
     */
    @Override
    protected WDObjet getMembreByName(String sNomMembre) {
        return ((sNomMembre.equals("idcontact")) ? mWD_IDCONTACT
                : ((sNomMembre.equals("tirid")) ? mWD_TIRID
                    : ((sNomMembre.equals("adrcontacttype")) ? mWD_ADRCONTACTTYPE
                        : ((sNomMembre.equals("adrcontactnom")) ? mWD_ADRCONTACTNOM
                            : ((sNomMembre.equals("adrcontactprenom")) ? mWD_ADRCONTACTPRENOM
                                : ((sNomMembre.equals("adrl1")) ? mWD_ADRL1
                                    : ((sNomMembre.equals("adrl2")) ? mWD_ADRL2
                                        : ((sNomMembre.equals("adrl3")) ? mWD_ADRL3
                                            : ((sNomMembre.equals("adrcodepostal")) ? mWD_ADRCODEPOSTAL
                                                : ((sNomMembre.equals("adrville")) ? mWD_ADRVILLE
                                                    : ((sNomMembre.equals("adrpays")) ? mWD_ADRPAYS
                                                        : ((sNomMembre.equals("adrcontactfonction")) ? mWD_ADRCONTACTFONCTION
                                                            : ((sNomMembre.equals("adrtel")) ? mWD_ADRTEL
                                                                : ((sNomMembre.equals("adrportable")) ? mWD_ADRPORTABLE
                                                                    : ((sNomMembre.equals("adrfax")) ? mWD_ADRFAX
                                                                        : ((sNomMembre.equals("adrmail")) ? mWD_ADRMAIL
                                                                            : ((sNomMembre.equals("flagsupp")) ? mWD_FLAGSUPP
                                                                                : ((sNomMembre.equals("tirsociete")) ? mWD_TIRSOCIETE
                                                                                    : ((sNomMembre.equals("pardefaut")) ? mWD_PARDEFAUT
                                                                                        : super.getMembreByName(sNomMembre))))))))))))))))))));
    }

    /**
     * bOk stays true for every local position and is replaced only by the superclass's answer for
     * positions it does not own.
     */
    @Override
    protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) {
        boolean bOk = true;
        switch (nIndice) {
            // Each case fills the same five descriptor entries: the live field object, the Java
            // field name, the name without the mWD_ prefix, non-static and serialisable; a new
            // case has to set all five.
            case 0:
                membre.m_refMembre = mWD_IDCONTACT;
                membre.m_strNomMembre = "mWD_IDCONTACT";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "IDCONTACT";
                membre.m_bSerialisable = true;
                break;
            case 1:
                membre.m_refMembre = mWD_TIRID;
                membre.m_strNomMembre = "mWD_TIRID";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "TIRID";
                membre.m_bSerialisable = true;
                break;
            case 2:
                membre.m_refMembre = mWD_ADRCONTACTTYPE;
                membre.m_strNomMembre = "mWD_ADRCONTACTTYPE";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "ADRCONTACTTYPE";
                membre.m_bSerialisable = true;
                break;
            case 3:
                membre.m_refMembre = mWD_ADRCONTACTNOM;
                membre.m_strNomMembre = "mWD_ADRCONTACTNOM";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "ADRCONTACTNOM";
                membre.m_bSerialisable = true;
                break;
            case 4:
                membre.m_refMembre = mWD_ADRCONTACTPRENOM;
                membre.m_strNomMembre = "mWD_ADRCONTACTPRENOM";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "ADRCONTACTPRENOM";
                membre.m_bSerialisable = true;
                break;
            case 5:
                membre.m_refMembre = mWD_ADRL1;
                membre.m_strNomMembre = "mWD_ADRL1";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "ADRL1";
                membre.m_bSerialisable = true;
                break;
            case 6:
                membre.m_refMembre = mWD_ADRL2;
                membre.m_strNomMembre = "mWD_ADRL2";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "ADRL2";
                membre.m_bSerialisable = true;
                break;
            case 7:
                membre.m_refMembre = mWD_ADRL3;
                membre.m_strNomMembre = "mWD_ADRL3";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "ADRL3";
                membre.m_bSerialisable = true;
                break;
            case 8:
                membre.m_refMembre = mWD_ADRCODEPOSTAL;
                membre.m_strNomMembre = "mWD_ADRCODEPOSTAL";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "ADRCODEPOSTAL";
                membre.m_bSerialisable = true;
                break;
            case 9:
                membre.m_refMembre = mWD_ADRVILLE;
                membre.m_strNomMembre = "mWD_ADRVILLE";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "ADRVILLE";
                membre.m_bSerialisable = true;
                break;
            case 10:
                membre.m_refMembre = mWD_ADRPAYS;
                membre.m_strNomMembre = "mWD_ADRPAYS";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "ADRPAYS";
                membre.m_bSerialisable = true;
                break;
            case 11:
                membre.m_refMembre = mWD_ADRCONTACTFONCTION;
                membre.m_strNomMembre = "mWD_ADRCONTACTFONCTION";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "ADRCONTACTFONCTION";
                membre.m_bSerialisable = true;
                break;
            case 12:
                membre.m_refMembre = mWD_ADRTEL;
                membre.m_strNomMembre = "mWD_ADRTEL";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "ADRTEL";
                membre.m_bSerialisable = true;
                break;
            case 13:
                membre.m_refMembre = mWD_ADRPORTABLE;
                membre.m_strNomMembre = "mWD_ADRPORTABLE";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "ADRPORTABLE";
                membre.m_bSerialisable = true;
                break;
            case 14:
                membre.m_refMembre = mWD_ADRFAX;
                membre.m_strNomMembre = "mWD_ADRFAX";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "ADRFAX";
                membre.m_bSerialisable = true;
                break;
            case 15:
                membre.m_refMembre = mWD_ADRMAIL;
                membre.m_strNomMembre = "mWD_ADRMAIL";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "ADRMAIL";
                membre.m_bSerialisable = true;
                break;
            case 16:
                membre.m_refMembre = mWD_FLAGSUPP;
                membre.m_strNomMembre = "mWD_FLAGSUPP";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "FLAGSUPP";
                membre.m_bSerialisable = true;
                break;
            case 17:
                membre.m_refMembre = mWD_TIRSOCIETE;
                membre.m_strNomMembre = "mWD_TIRSOCIETE";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "TIRSOCIETE";
                membre.m_bSerialisable = true;
                break;
            case 18:
                membre.m_refMembre = mWD_PARDEFAUT;
                membre.m_strNomMembre = "mWD_PARDEFAUT";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "PARDEFAUT";
                membre.m_bSerialisable = true;
                break;
            default:
                // Local positions end at 18, so index 20 is passed on as 20 - 19 = 1 and index 19
                // as 0; a negative index also arrives here, shifted further down.
                bOk = super.getMembreByIndex(nIndice - 19, membre);
                break;
        }
        return bOk;
    }

    /**
     * Looks up no property locally because the structure declares none, so every name is answered
     * by the superclass.
     */
    @Override
    protected WDPropriete getProprieteByName(String sNomPropriete) {
        return super.getProprieteByName(sNomPropriete);
    }

    /**
     * The offset is zero for the same reason: no local properties sit ahead of the superclass's.
     */
    @Override
    protected WDPropriete getProprieteByIndex(int nIndice) {
        return super.getProprieteByIndex(nIndice + 0);
    }
}
