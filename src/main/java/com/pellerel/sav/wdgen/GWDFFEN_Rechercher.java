/*
 * Looks up an intervention by a typed code and hands the found demand id to the shared open
 * procedure. The Rechercher button calls fWD_rechercher. That method trims the edit and rejects an
 * empty code with an error. It then asks GetValeur for the first non-null demand column of the
 * matching ext_intervention_code row. A found id is converted to an integer and opened. Otherwise
 * the return value tells a missing code apart from an SQL error, and each case is shown in an
 * error dialog.
 */
package com.pellerel.sav.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;

/**
 * Window FEN_Rechercher: finds an intervention by its code and opens its current demand (R, else
 * B, else D, else A) through __proc_OuvrirIntervention.
 */
public class GWDFFEN_Rechercher extends WDFenetre
{
	// Eléments
	public GWDLIB_Titre mWD_LIB_Titre;
	public GWDSAI_Code mWD_SAI_Code;
	public GWDBTN_Rechercher mWD_BTN_Rechercher;

	/**
	 * Reads the demand id of the typed code from ext_intervention_code and opens it. The code goes
	 * into the query only quoted by __func_SQLformatechaine.
	 */
	public void fWD_rechercher()
	{
		initExecProcLocale("Rechercher");
		try
		{
			// Holds the trimmed code, the id as read (text), and the same id as an integer for the
			// open procedure.
			WDObjet vWD_sCode = new WDChaineU();
			WDObjet vWD_sIdDemande = new WDChaineU();
			WDObjet vWD_nIdDemande = new WDEntier();

			vWD_sCode.setValeur(WDAPIChaine.sansEspace(mWD_SAI_Code));
			// A code made only of spaces trims to "" and is caught here, before any query is
			// built.
			if (vWD_sCode.opEgal(""))
			{
				WDAPIDialogue.erreur("Veuillez saisir le code de l'intervention.");
				// Returning inside try still runs the finally block, so finExecProcLocale is also
				// called on this early exit.
				return;
			}

			// GetValeur returns true (value in its 4th parameter), false (no row) or "0", a tab and
			// the SQL error. Its 4th parameter stays "" unless a row is read, and a code row whose
			// four demand columns are all NULL also reads as "". The result is kept as returned
			// (not copied into a string) so that true and false stay booleans.
			WDObjet vWD_Retour = GWDCPCOL_Commun.fWD___func_GetValeur(new WDChaineU("coalesce(idintervention_demande_r,idintervention_demande_b,idintervention_demande_d,idintervention_demande_a)"), new WDChaineU("ext_intervention_code"), new WDChaineU("code_intervention = ").opPlus(GWDCPCOL_Commun.fWD___func_SQLformatechaine(vWD_sCode)), vWD_sIdDemande);
			// The test is on the trimmed out value, so a found id is opened whatever GetValeur
			// returned. Example: for code AB12, a row with idintervention_demande_r NULL and
			// idintervention_demande_b 57 gives "57", which is opened as 57.
			if (WDAPIChaine.sansEspace(vWD_sIdDemande).opDiff(""))
			{
				// setValeur on the WDEntier converts the text id to an integer before the call.
				vWD_nIdDemande.setValeur(vWD_sIdDemande);
				GWDCPCOL_Intervention.fWD___proc_OuvrirIntervention(vWD_nIdDemande);
			}
			else if (vWD_Retour.opEgal(true) || vWD_Retour.opEgal(false))
			{
				// true with an empty id means the row exists but all four columns are NULL; false
				// means there is no row. Both cases get the same message, which names the typed
				// code.
				WDAPIDialogue.erreur(new WDChaineU("Aucune intervention ne correspond au code ").opPlus(vWD_sCode).opPlus(".").getString());
			}
			else
			{
				// Any other return is the error form. extraitChaine with 2 takes the part after
				// the tab, so "0", a tab and a message shows only the message.
				WDAPIDialogue.erreur(WDAPIChaine.extraitChaine(vWD_Retour, 2).getString());
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// Only instantiated here; initialiserObjet configures and attaches them later.
		mWD_LIB_Titre = new GWDLIB_Titre();
		mWD_SAI_Code = new GWDSAI_Code();
		mWD_BTN_Rechercher = new GWDBTN_Rechercher();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Rechercher");
		super.setType(1);
		super.setCouleurFond(16184818);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 600);
		super.setTitre("Rechercher");
		super.setVisibleInitial(true);
		activerEcoute();
		mWD_LIB_Titre.initialiserObjet();
		super.ajouter("LIB_Titre", mWD_LIB_Titre);
		mWD_SAI_Code.initialiserObjet();
		super.ajouter("SAI_Code", mWD_SAI_Code);
		mWD_BTN_Rechercher.initialiserObjet();
		super.ajouter("BTN_Rechercher", mWD_BTN_Rechercher);
		super.terminerInitialisation();
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSAV.ms_Project.mWD_FEN_Rechercher;
		}
	}

	@Override
	public boolean isAvecBarreDeTitre() { return false; }
	@Override
	public boolean isAvecAscenseurAuto() { return true; }

	class GWDLIB_Titre extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Rechercher.this.getWDFenetreThis());
			super.setNom("LIB_Titre");
			super.setType(3);
			super.setLibelle("Rechercher une intervention");
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(304, 35);
			super.setCadrageHorizontal(1);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}

	class GWDSAI_Code extends WDChampSaisieMultiLigne
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Rechercher.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 304, 23);
			super.setRectCompPrincipal(0, 23, 304, 33);
			super.setNom("SAI_Code");
			super.setType(20001);
			super.setLibelle("Code de l'intervention");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 60);
			super.setTailleInitiale(304, 56);
			super.setValeurInitiale("");
			super.setMotDePasse(false);
			super.setVisibleInitial(true);
			super.setNumTab(1);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}

	class GWDBTN_Rechercher extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Rechercher.this.getWDFenetreThis());
			super.setNom("BTN_Rechercher");
			super.setType(4);
			super.setLibelle("Rechercher");
			super.setEtatInitial(0);
			// Sits at y 132, just below the code edit, which ends at 60 + 56 = 116.
			super.setPositionInitiale(8, 132);
			super.setTailleInitiale(304, 48);
			super.setVisibleInitial(true);
			super.setNumTab(2);
			super.setImage("C:\\MES PROJETS MOBILE\\SAV\\FENETRES\\LOUPE.PNG?E5", 0, 2, 1, null, null, null);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The inherited click handling runs first, then the search. The listener this depends
			// on is turned on in activerEcoute below.
			fWD_rechercher();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
}
