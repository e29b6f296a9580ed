/*
 * Holds one intervention record as a structure for the fr.pcsoft.wdjava runtime. It has integer,
 * string and boolean scalar members, two nested structures, and six arrays of sub-structures. The
 * runtime reaches members by name through getMembreByName and by position through
 * getMembreByIndex, and both return the same field objects, so a value written through one is seen
 * through the other. Positions 0 to 54 follow the field declaration order. Names and positions
 * outside this class's own list go to the parent class: names unchanged, positions shifted down by
 * 55. No properties are declared here, so every property lookup is passed to the parent.
 */
package com.pellerel.sav.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Each public field holds a runtime value object rather than a Java primitive, and the member
 * lookups below hand out these very objects, so a caller writing through a lookup changes the
 * object the field refers to.
 */
class GWDCStIntervention extends WDStructure
{
	/**
	 * Each integer member starts as its own fresh WDEntier, so no two instances share a value
	 * object.
	 */
	public WDObjet mWD_idintervention_demande = new WDEntier();

	public WDObjet mWD_code_intervention = new WDChaineU();

	public WDObjet mWD_type = new WDChaineU();

	public WDObjet mWD_idservice = new WDEntier();

	public WDObjet mWD_service = new WDChaineU();

	public WDObjet mWD_tirid = new WDEntier();

	public WDObjet mWD_tirsociete = new WDChaineU();

	public WDObjet mWD_idintervention_type = new WDEntier();

	public WDObjet mWD_idsymptome = new WDEntier();

	public WDObjet mWD_libelle = new WDChaineU();

	public WDObjet mWD_description = new WDChaineU();

	public WDObjet mWD_commentaires = new WDChaineU();

	/**
	 * Dates and times are stored as WDChaineU strings: this member, heure_debut, heure_fin and the
	 * DATE_ members. Any format check or date arithmetic is therefore left to the code that fills
	 * or reads them.
	 */
	public WDObjet mWD_dateintervention = new WDChaineU();

	public WDObjet mWD_duree = new WDEntier();

	public WDObjet mWD_criticite = new WDEntier();

	public WDObjet mWD_notes = new WDChaineU();

	public WDObjet mWD_accessoires = new WDChaineU();

	public WDObjet mWD_idcontact = new WDEntier();

	/**
	 * Starts as the shared unallocated marker WDVarNonAllouee.ref, and the constructor replaces it
	 * with a GWDCstContact. Only code running before the constructor body can see the marker here.
	 */
	public WDObjet mWD_contact = WDVarNonAllouee.ref;

	public WDObjet mWD_idContrat_e = new WDEntier();

	public WDObjet mWD_heure_debut = new WDChaineU();

	public WDObjet mWD_heure_fin = new WDChaineU();

	/**
	 * Follows the same pattern as contact: it holds the unallocated marker until the constructor
	 * installs a GWDCstContrat.
	 */
	public WDObjet mWD_contrat_e = WDVarNonAllouee.ref;

	/**
	 * Array of GWDCstAppareil elements. The anonymous IWDAllocateur is how the array builds each
	 * new element, and every array member below repeats the same four-method shape with only the
	 * element class changed.
	 */
	public WDObjet mWD_tabAppareil = new WDTableauSimple(1, new int[] { 0 },
			0, new IWDAllocateur()
			{
				// Called by the array whenever it needs a new element, and returns a fresh
				// GWDCstAppareil each time so that elements never share state.
				public WDObjet creerInstance() {
					return (new GWDCstAppareil());
				}

				// Reports the element class, which must agree with the type that creerInstance
				// returns.
				public Class getClasseWD() {
					return (GWDCstAppareil.class);
				}

				// Type code handed to the runtime. All six array allocators in this class return
				// the same value.
				public int getTypeWL() {
					return (36);
				}

				// Returns false in every allocator of this class; the runtime reads this flag from
				// the allocator.
				public boolean isDynamique() {
					return (false);
				}
			});

	/**
	 * Built like tabAppareil, but its allocator produces GWDCstTechnicien elements.
	 */
	public WDObjet mWD_tabTechnicien = new WDTableauSimple(1,
			new int[] { 0 }, 0, new IWDAllocateur() {
				public WDObjet creerInstance() {
					return (new GWDCstTechnicien());
				}

				public Class getClasseWD() {
					return (GWDCstTechnicien.class);
				}

				public int getTypeWL() {
					return (36);
				}

				public boolean isDynamique() {
					return (false);
				}
			});

	/**
	 * Same allocator shape, producing GWDCstPrestataire elements.
	 */
	public WDObjet mWD_tabPrestataire = new WDTableauSimple(1,
			new int[] { 0 }, 0, new IWDAllocateur()
			{
				public WDObjet creerInstance() {
					return (new GWDCstPrestataire());
				}

				public Class getClasseWD() {
					return (GWDCstPrestataire.class);
				}

				public int getTypeWL() {
					return (36);
				}

				public boolean isDynamique() {
					return (false);
				}
			});

	/**
	 * Its allocator creates GWDCstInterventionCompteur elements, and getClasseWD reports that same
	 * class.
	 */
	public WDObjet mWD_tabCompteur = new WDTableauSimple(1,
			new int[] { 0 }, 0, new IWDAllocateur() {
				public WDObjet creerInstance() {
					return (new GWDCstInterventionCompteur());
				}

				public Class getClasseWD() {
					return (GWDCstInterventionCompteur.class);
				}

				public int getTypeWL() {
					return (36);
				}

				public boolean isDynamique() {
					return (false);
				}
			});

	/**
	 * Its allocator creates GWDCstDocument elements.
	 */
	public WDObjet mWD_tabDocument = new WDTableauSimple(1, new int[] { 0 },
			0, new IWDAllocateur() {
				public WDObjet creerInstance() {
					return (new GWDCstDocument());
				}

				public Class getClasseWD() {
					return (GWDCstDocument.class);
				}

				public int getTypeWL() {
					return (36);
				}

				public boolean isDynamique() {
					return (false);
				}
			});

	/**
	 * Both lookups refer to this field as tabarticles in lowercase, and its elements are
	 * GWDCstLigne instances.
	 */
	public WDObjet mWD_tabarticles = new WDTableauSimple(1, new int[] { 0 },
			0, new IWDAllocateur() {
				public WDObjet creerInstance() {
					return (new GWDCstLigne());
				}

				public Class getClasseWD() {
					return (GWDCstLigne.class);
				}

				public int getTypeWL() {
					return (36);
				}

				public boolean isDynamique() {
					return (false);
				}
			});

	/**
	 * From this field to the end of the list, getMembreByIndex reports uppercase names, while
	 * getMembreByName still matches them only in lowercase.
	 */
	public WDObjet mWD_IDINTERVENTION_ORIGINE = new WDEntier();

	public WDObjet mWD_ADRID = new WDEntier();

	public WDObjet mWD_SYMPTOME = new WDChaineU();

	public WDObjet mWD_LIEU_INTERVENTION = new WDChaineU();

	public WDObjet mWD_DATE_CREATE = new WDChaineU();

	public WDObjet mWD_USR_CREATE = new WDChaineU();

	public WDObjet mWD_PCVID = new WDEntier();

	public WDObjet mWD_CODEEXTERNE_DEVIS = new WDChaineU();

	/**
	 * MAIL, CLIENT, SURVEILLANCE and MOBILE are the boolean members, and each starts as a fresh
	 * WDBooleen.
	 */
	public WDObjet mWD_MAIL = new WDBooleen();

	public WDObjet mWD_EMAIL = new WDChaineU();

	public WDObjet mWD_EMAILINTERNE = new WDChaineU();

	public WDObjet mWD_CLIENT = new WDBooleen();

	public WDObjet mWD_PCVIDPV = new WDEntier();

	public WDObjet mWD_PVCODERAPPORT = new WDChaineU();

	public WDObjet mWD_DATEDEVIS = new WDChaineU();

	public WDObjet mWD_DATE_FIN = new WDChaineU();

	public WDObjet mWD_AFFID = new WDEntier();

	public WDObjet mWD_SATISFACTION = new WDEntier();

	public WDObjet mWD_EMAILCLIENT = new WDChaineU();

	public WDObjet mWD_DUREEDEPLACEMENT = new WDEntier();

	public WDObjet mWD_DATE_ORIGINE = new WDChaineU();

	public WDObjet mWD_SURVEILLANCE = new WDBooleen();

	public WDObjet mWD_DATE_UPDATE = new WDChaineU();

	public WDObjet mWD_IDSTATUT = new WDEntier();

	/**
	 * Held as a WDChaineU string, unlike the integer idintervention_demande, so code comparing or
	 * copying between the two must account for the differing types.
	 */
	public WDObjet mWD_IDINTERVENTION_DEMANDE_ORIGINE = new WDChaineU();

	public WDObjet mWD_MOBILE = new WDBooleen();

	/**
	 * Runs after all field initializers, so both nested members are allocated before the new
	 * object reaches any caller.
	 */
	public GWDCStIntervention() {
		// Replaces the unallocated marker, so member 18 and the name contact both lead to a real
		// GWDCstContact.
		mWD_contact = new GWDCstContact();

		// Does the same for contrat_e, which is member 22.
		mWD_contrat_e = new GWDCstContrat();
	}

	/**
	 * Resolves a member name to its field object through a chain of case-sensitive equals checks
	 * against lowercase literals. For example, "tabappareil" returns mWD_tabAppareil, while
	 * "tabAppareil" matches none of them and falls through to the parent. A null name throws
	 * NullPointerException at the first equals call. Because the literals are all distinct, the
	 * order of the checks does not change the result.
	 */
	protected WDObjet getMembreByName(String sNomMembre) {
		if (sNomMembre.equals("idintervention_demande"))
			return (this.mWD_idintervention_demande);
		if (sNomMembre.equals("code_intervention"))
			return (this.mWD_code_intervention);
		if (sNomMembre.equals("type"))
			return (this.mWD_type);
		if (sNomMembre.equals("idservice"))
			return (this.mWD_idservice);
		if (sNomMembre.equals("service"))
			return (this.mWD_service);
		if (sNomMembre.equals("tirid"))
			return (this.mWD_tirid);
		if (sNomMembre.equals("tirsociete"))
			return (this.mWD_tirsociete);
		if (sNomMembre.equals("idintervention_type"))
			return (this.mWD_idintervention_type);
		if (sNomMembre.equals("idsymptome"))
			return (this.mWD_idsymptome);
		if (sNomMembre.equals("libelle"))
			return (this.mWD_libelle);
		if (sNomMembre.equals("description"))
			return (this.mWD_description);
		if (sNomMembre.equals("commentaires"))
			return (this.mWD_commentaires);
		if (sNomMembre.equals("dateintervention"))
			return (this.mWD_dateintervention);
		if (sNomMembre.equals("duree"))
			return (this.mWD_duree);
		if (sNomMembre.equals("criticite"))
			return (this.mWD_criticite);
		if (sNomMembre.equals("notes"))
			return (this.mWD_notes);
		if (sNomMembre.equals("accessoires"))
			return (this.mWD_accessoires);
		if (sNomMembre.equals("idcontact"))
			return (this.mWD_idcontact);
		// Returns the reference held in contact, which after construction is the GWDCstContact
		// itself.
		if (sNomMembre.equals("contact"))
			return (this.mWD_contact);
		// The literal here is lowercase "idcontrat_e", while the index lookup reports
		// "idContrat_e", so only the lowercase spelling resolves by name.
		if (sNomMembre.equals("idcontrat_e"))
			return (this.mWD_idContrat_e);
		if (sNomMembre.equals("heure_debut"))
			return (this.mWD_heure_debut);
		if (sNomMembre.equals("heure_fin"))
			return (this.mWD_heure_fin);
		if (sNomMembre.equals("contrat_e"))
			return (this.mWD_contrat_e);
		if (sNomMembre.equals("tabappareil"))
			return (this.mWD_tabAppareil);
		if (sNomMembre.equals("tabtechnicien"))
			return (this.mWD_tabTechnicien);
		if (sNomMembre.equals("tabprestataire"))
			return (this.mWD_tabPrestataire);
		if (sNomMembre.equals("tabcompteur"))
			return (this.mWD_tabCompteur);
		if (sNomMembre.equals("tabdocument"))
			return (this.mWD_tabDocument);
		if (sNomMembre.equals("tabarticles"))
			return (this.mWD_tabarticles);
		if (sNomMembre.equals("idintervention_origine"))
			return (this.mWD_IDINTERVENTION_ORIGINE);
		if (sNomMembre.equals("adrid"))
			return (this.mWD_ADRID);
		if (sNomMembre.equals("symptome"))
			return (this.mWD_SYMPTOME);
		if (sNomMembre.equals("lieu_intervention"))
			return (this.mWD_LIEU_INTERVENTION);
		if (sNomMembre.equals("date_create"))
			return (this.mWD_DATE_CREATE);
		if (sNomMembre.equals("usr_create"))
			return (this.mWD_USR_CREATE);
		if (sNomMembre.equals("pcvid"))
			return (this.mWD_PCVID);
		if (sNomMembre.equals("codeexterne_devis"))
			return (this.mWD_CODEEXTERNE_DEVIS);
		if (sNomMembre.equals("mail"))
			return (this.mWD_MAIL);
		if (sNomMembre.equals("email"))
			return (this.mWD_EMAIL);
		if (sNomMembre.equals("emailinterne"))
			return (this.mWD_EMAILINTERNE);
		if (sNomMembre.equals("client"))
			return (this.mWD_CLIENT);
		if (sNomMembre.equals("pcvidpv"))
			return (this.mWD_PCVIDPV);
		if (sNomMembre.equals("pvcoderapport"))
			return (this.mWD_PVCODERAPPORT);
		if (sNomMembre.equals("datedevis"))
			return (this.mWD_DATEDEVIS);
		if (sNomMembre.equals("date_fin"))
			return (this.mWD_DATE_FIN);
		if (sNomMembre.equals("affid"))
			return (this.mWD_AFFID);
		if (sNomMembre.equals("satisfaction"))
			return (this.mWD_SATISFACTION);
		if (sNomMembre.equals("emailclient"))
			return (this.mWD_EMAILCLIENT);
		if (sNomMembre.equals("dureedeplacement"))
			return (this.mWD_DUREEDEPLACEMENT);
		if (sNomMembre.equals("date_origine"))
			return (this.mWD_DATE_ORIGINE);
		if (sNomMembre.equals("surveillance"))
			return (this.mWD_SURVEILLANCE);
		if (sNomMembre.equals("date_update"))
			return (this.mWD_DATE_UPDATE);
		if (sNomMembre.equals("idstatut"))
			return (this.mWD_IDSTATUT);
		if (sNomMembre.equals("idintervention_demande_origine"))
			return (this.mWD_IDINTERVENTION_DEMANDE_ORIGINE);
		if (sNomMembre.equals("mobile")) {
			return (this.mWD_MOBILE);
		}
		// Any name not declared in this class, including an empty string, goes to the parent
		// lookup, and its result is returned unchanged.
		return (super.getMembreByName(sNomMembre));
	}

	/**
	 * Fills the caller's Membre for position nIndice and returns whether a member was found. It
	 * sets the field reference, the Java field name, the name stored in m_strNomMembreWL, and the
	 * static and serialisable flags. Positions 0 to 54 are this class's own members in declaration
	 * order; for example, index 23 gives mWD_tabAppareil with m_strNomMembreWL "tabAppareil".
	 */
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) {
		// Stays true for every own index, and only the default branch replaces it, with the
		// parent's answer.
		boolean bTrouve = true;
		switch (nIndice) {
		case 0:
			// Passes the field object itself, so the caller reads and writes this structure
			// through m_refMembre.
			membre.m_refMembre = this.mWD_idintervention_demande;
			// m_strNomMembre carries the Java field name with its mWD_ prefix, while
			// m_strNomMembreWL carries the name without the prefix.
			membre.m_strNomMembre = "mWD_idintervention_demande";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "idintervention_demande";
			// Every own member is marked non-static and serialisable, so all 55 take part in
			// serialisation, including the nested structures and the arrays.
			membre.m_bSerialisable = true;
			break;
		case 1:
			membre.m_refMembre = this.mWD_code_intervention;
			membre.m_strNomMembre = "mWD_code_intervention";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "code_intervention";
			membre.m_bSerialisable = true;
			break;
		case 2:
			membre.m_refMembre = this.mWD_type;
			membre.m_strNomMembre = "mWD_type";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "type";
			membre.m_bSerialisable = true;
			break;
		case 3:
			membre.m_refMembre = this.mWD_idservice;
			membre.m_strNomMembre = "mWD_idservice";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "idservice";
			membre.m_bSerialisable = true;
			break;
		case 4:
			membre.m_refMembre = this.mWD_service;
			membre.m_strNomMembre = "mWD_service";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "service";
			membre.m_bSerialisable = true;
			break;
		case 5:
			membre.m_refMembre = this.mWD_tirid;
			membre.m_strNomMembre = "mWD_tirid";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "tirid";
			membre.m_bSerialisable = true;
			break;
		case 6:
			membre.m_refMembre = this.mWD_tirsociete;
			membre.m_strNomMembre = "mWD_tirsociete";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "tirsociete";
			membre.m_bSerialisable = true;
			break;
		case 7:
			membre.m_refMembre = this.mWD_idintervention_type;
			membre.m_strNomMembre = "mWD_idintervention_type";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "idintervention_type";
			membre.m_bSerialisable = true;
			break;
		case 8:
			membre.m_refMembre = this.mWD_idsymptome;
			membre.m_strNomMembre = "mWD_idsymptome";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "idsymptome";
			membre.m_bSerialisable = true;
			break;
		case 9:
			membre.m_refMembre = this.mWD_libelle;
			membre.m_strNomMembre = "mWD_libelle";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "libelle";
			membre.m_bSerialisable = true;
			break;
		case 10:
			membre.m_refMembre = this.mWD_description;
			membre.m_strNomMembre = "mWD_description";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "description";
			membre.m_bSerialisable = true;
			break;
		case 11:
			membre.m_refMembre = this.mWD_commentaires;
			membre.m_strNomMembre = "mWD_commentaires";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "commentaires";
			membre.m_bSerialisable = true;
			break;
		case 12:
			membre.m_refMembre = this.mWD_dateintervention;
			membre.m_strNomMembre = "mWD_dateintervention";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "dateintervention";
			membre.m_bSerialisable = true;
			break;
		case 13:
			membre.m_refMembre = this.mWD_duree;
			membre.m_strNomMembre = "mWD_duree";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "duree";
			membre.m_bSerialisable = true;
			break;
		case 14:
			membre.m_refMembre = this.mWD_criticite;
			membre.m_strNomMembre = "mWD_criticite";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "criticite";
			membre.m_bSerialisable = true;
			break;
		case 15:
			membre.m_refMembre = this.mWD_notes;
			membre.m_strNomMembre = "mWD_notes";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "notes";
			membre.m_bSerialisable = true;
			break;
		case 16:
			membre.m_refMembre = this.mWD_accessoires;
			membre.m_strNomMembre = "mWD_accessoires";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "accessoires";
			membre.m_bSerialisable = true;
			break;
		case 17:
			membre.m_refMembre = this.mWD_idcontact;
			membre.m_strNomMembre = "mWD_idcontact";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "idcontact";
			membre.m_bSerialisable = true;
			break;
		case 18:
			membre.m_refMembre = this.mWD_contact;
			membre.m_strNomMembre = "mWD_contact";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "contact";
			membre.m_bSerialisable = true;
			break;
		case 19:
			// The reported name keeps a capital C, unlike the lowercase literal that
			// getMembreByName tests for this field.
			membre.m_refMembre = this.mWD_idContrat_e;
			membre.m_strNomMembre = "mWD_idContrat_e";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "idContrat_e";
			membre.m_bSerialisable = true;
			break;
		case 20:
			membre.m_refMembre = this.mWD_heure_debut;
			membre.m_strNomMembre = "mWD_heure_debut";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "heure_debut";
			membre.m_bSerialisable = true;
			break;
		case 21:
			membre.m_refMembre = this.mWD_heure_fin;
			membre.m_strNomMembre = "mWD_heure_fin";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "heure_fin";
			membre.m_bSerialisable = true;
			break;
		case 22:
			membre.m_refMembre = this.mWD_contrat_e;
			membre.m_strNomMembre = "mWD_contrat_e";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "contrat_e";
			membre.m_bSerialisable = true;
			break;
		case 23:
			// Array members report mixed-case names such as tabAppareil, while getMembreByName
			// uses all-lowercase literals for them.
			membre.m_refMembre = this.mWD_tabAppareil;
			membre.m_strNomMembre = "mWD_tabAppareil";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "tabAppareil";
			membre.m_bSerialisable = true;
			break;
		case 24:
			membre.m_refMembre = this.mWD_tabTechnicien;
			membre.m_strNomMembre = "mWD_tabTechnicien";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "tabTechnicien";
			membre.m_bSerialisable = true;
			break;
		case 25:
			membre.m_refMembre = this.mWD_tabPrestataire;
			membre.m_strNomMembre = "mWD_tabPrestataire";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "tabPrestataire";
			membre.m_bSerialisable = true;
			break;
		case 26:
			membre.m_refMembre = this.mWD_tabCompteur;
			membre.m_strNomMembre = "mWD_tabCompteur";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "tabCompteur";
			membre.m_bSerialisable = true;
			break;
		case 27:
			membre.m_refMembre = this.mWD_tabDocument;
			membre.m_strNomMembre = "mWD_tabDocument";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "tabDocument";
			membre.m_bSerialisable = true;
			break;
		case 28:
			membre.m_refMembre = this.mWD_tabarticles;
			membre.m_strNomMembre = "mWD_tabarticles";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "tabarticles";
			membre.m_bSerialisable = true;
			break;
		case 29:
			// From index 29 on, the names reported in m_strNomMembreWL are uppercase.
			membre.m_refMembre = this.mWD_IDINTERVENTION_ORIGINE;
			membre.m_strNomMembre = "mWD_IDINTERVENTION_ORIGINE";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "IDINTERVENTION_ORIGINE";
			membre.m_bSerialisable = true;
			break;
		case 30:
			membre.m_refMembre = this.mWD_ADRID;
			membre.m_strNomMembre = "mWD_ADRID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "ADRID";
			membre.m_bSerialisable = true;
			break;
		case 31:
			membre.m_refMembre = this.mWD_SYMPTOME;
			membre.m_strNomMembre = "mWD_SYMPTOME";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "SYMPTOME";
			membre.m_bSerialisable = true;
			break;
		case 32:
			membre.m_refMembre = this.mWD_LIEU_INTERVENTION;
			membre.m_strNomMembre = "mWD_LIEU_INTERVENTION";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "LIEU_INTERVENTION";
			membre.m_bSerialisable = true;
			break;
		case 33:
			membre.m_refMembre = this.mWD_DATE_CREATE;
			membre.m_strNomMembre = "mWD_DATE_CREATE";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "DATE_CREATE";
			membre.m_bSerialisable = true;
			break;
		case 34:
			membre.m_refMembre = this.mWD_USR_CREATE;
			membre.m_strNomMembre = "mWD_USR_CREATE";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "USR_CREATE";
			membre.m_bSerialisable = true;
			break;
		case 35:
			membre.m_refMembre = this.mWD_PCVID;
			membre.m_strNomMembre = "mWD_PCVID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "PCVID";
			membre.m_bSerialisable = true;
			break;
		case 36:
			membre.m_refMembre = this.mWD_CODEEXTERNE_DEVIS;
			membre.m_strNomMembre = "mWD_CODEEXTERNE_DEVIS";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "CODEEXTERNE_DEVIS";
			membre.m_bSerialisable = true;
			break;
		case 37:
			membre.m_refMembre = this.mWD_MAIL;
			membre.m_strNomMembre = "mWD_MAIL";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "MAIL";
			membre.m_bSerialisable = true;
			break;
		case 38:
			membre.m_refMembre = this.mWD_EMAIL;
			membre.m_strNomMembre = "mWD_EMAIL";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "EMAIL";
			membre.m_bSerialisable = true;
			break;
		case 39:
			membre.m_refMembre = this.mWD_EMAILINTERNE;
			membre.m_strNomMembre = "mWD_EMAILINTERNE";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "EMAILINTERNE";
			membre.m_bSerialisable = true;
			break;
		case 40:
			membre.m_refMembre = this.mWD_CLIENT;
			membre.m_strNomMembre = "mWD_CLIENT";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "CLIENT";
			membre.m_bSerialisable = true;
			break;
		case 41:
			membre.m_refMembre = this.mWD_PCVIDPV;
			membre.m_strNomMembre = "mWD_PCVIDPV";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "PCVIDPV";
			membre.m_bSerialisable = true;
			break;
		case 42:
			membre.m_refMembre = this.mWD_PVCODERAPPORT;
			membre.m_strNomMembre = "mWD_PVCODERAPPORT";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "PVCODERAPPORT";
			membre.m_bSerialisable = true;
			break;
		case 43:
			membre.m_refMembre = this.mWD_DATEDEVIS;
			membre.m_strNomMembre = "mWD_DATEDEVIS";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "DATEDEVIS";
			membre.m_bSerialisable = true;
			break;
		case 44:
			membre.m_refMembre = this.mWD_DATE_FIN;
			membre.m_strNomMembre = "mWD_DATE_FIN";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "DATE_FIN";
			membre.m_bSerialisable = true;
			break;
		case 45:
			membre.m_refMembre = this.mWD_AFFID;
			membre.m_strNomMembre = "mWD_AFFID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "AFFID";
			membre.m_bSerialisable = true;
			break;
		case 46:
			membre.m_refMembre = this.mWD_SATISFACTION;
			membre.m_strNomMembre = "mWD_SATISFACTION";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "SATISFACTION";
			membre.m_bSerialisable = true;
			break;
		case 47:
			membre.m_refMembre = this.mWD_EMAILCLIENT;
			membre.m_strNomMembre = "mWD_EMAILCLIENT";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "EMAILCLIENT";
			membre.m_bSerialisable = true;
			break;
		case 48:
			membre.m_refMembre = this.mWD_DUREEDEPLACEMENT;
			membre.m_strNomMembre = "mWD_DUREEDEPLACEMENT";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "DUREEDEPLACEMENT";
			membre.m_bSerialisable = true;
			break;
		case 49:
			membre.m_refMembre = this.mWD_DATE_ORIGINE;
			membre.m_strNomMembre = "mWD_DATE_ORIGINE";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "DATE_ORIGINE";
			membre.m_bSerialisable = true;
			break;
		case 50:
			membre.m_refMembre = this.mWD_SURVEILLANCE;
			membre.m_strNomMembre = "mWD_SURVEILLANCE";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "SURVEILLANCE";
			membre.m_bSerialisable = true;
			break;
		case 51:
			membre.m_refMembre = this.mWD_DATE_UPDATE;
			membre.m_strNomMembre = "mWD_DATE_UPDATE";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "DATE_UPDATE";
			membre.m_bSerialisable = true;
			break;
		case 52:
			membre.m_refMembre = this.mWD_IDSTATUT;
			membre.m_strNomMembre = "mWD_IDSTATUT";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "IDSTATUT";
			membre.m_bSerialisable = true;
			break;
		case 53:
			membre.m_refMembre = this.mWD_IDINTERVENTION_DEMANDE_ORIGINE;
			membre.m_strNomMembre = "mWD_IDINTERVENTION_DEMANDE_ORIGINE";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "IDINTERVENTION_DEMANDE_ORIGINE";
			membre.m_bSerialisable = true;
			break;
		case 54:
			// Index 54 is the last own member, so this class has 55 own members, which is the
			// offset the default branch subtracts.
			membre.m_refMembre = this.mWD_MOBILE;
			membre.m_strNomMembre = "mWD_MOBILE";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "MOBILE";
			membre.m_bSerialisable = true;
			break;
		// Indices past the own members are renumbered for the parent by subtracting 55, so index
		// 55 becomes the parent's 0 and index 57 its 2. A negative index also lands here and
		// reaches the parent as a value below -55. Adding or removing a field means updating both
		// lookups and this offset together; otherwise parent members would be reported at the
		// wrong positions.
		default:
			bTrouve = super.getMembreByIndex(nIndice - 55, membre);
		}

		// True for any own index; otherwise whatever the parent reported.
		return (bTrouve);
	}

	/**
	 * This class declares no properties of its own, so every property name resolves in the parent.
	 */
	protected WDPropriete getProprieteByName(String sNomPropriete) {
		return (super.getProprieteByName(sNomPropriete));
	}

	protected WDPropriete getProprieteByIndex(int nIndice) {
		// Adding zero passes the index through unchanged, since this class has no properties of
		// its own to skip before the parent's.
		return (super.getProprieteByIndex(nIndice + 0));
	}
}
