/*
 * Displays the current version string and the change history, one looper row per version. init
 * calls fWD_afficherVersion, which sets the header label from __VersionEnCours, empties the
 * looper, and adds one row for each first-dimension index of __TaVersion. Each row passes three
 * values, which the looper maps by attribute order onto the captions of three labels in the row.
 * The window only reads these two project globals, so it shows whatever they hold when init runs.
 */
package com.pellerel.sav.wdgen;

import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window FEN_Version: shows the current version and, one row each, the change log held in
 * __TaVersion (version, date, text) by __proc_ChargerVersion.
 */
public class GWDFFEN_Version extends WDFenetre
{
	// Eléments
	public GWDLIB_Version mWD_LIB_Version;
	public GWDZR_Version mWD_ZR_Version;

	/**
	 * Fills the label and the looper from the project globals.
	 */
	public void fWD_afficherVersion()
	{
		initExecProcLocale("AfficherVersion");
		try
		{
			// opPlus appends the version to the prefix; for example "2.1" gives "Version 2.1".
			mWD_LIB_Version.setValeur(new WDChaineU("Version ").opPlus(GWDPSAV.vWD___VersionEnCours));
			// Clearing first means each call rebuilds the list instead of adding to rows already
			// there.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Version);
			// __TaVersion is 2-D: one row per version, columns 1 to 3 in the attribute order
			// ATT_NumVersion, ATT_Date, ATT_Texte.
			for (WDObjet _WDExpBorneMax0 = new WDEntier(WDAPITableau.tableauInfo(GWDPSAV.vWD___TaVersion, 8)), vWD_i = new WDEntier(1); vWD_i.opInfEgal(_WDExpBorneMax0); vWD_i.opInc())
			{
				// Indices start at 1 and the bound is inclusive (opInfEgal), so rows come out in
				// array order. The three values are passed in the same order as the attributes
				// they fill.
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Version, new WDObjet[]{GWDPSAV.vWD___TaVersion.get(vWD_i, 1), GWDPSAV.vWD___TaVersion.get(vWD_i, 2), GWDPSAV.vWD___TaVersion.get(vWD_i, 3)});
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
	public void init()
	{
		super.init();
		// super.init runs before the looper is filled.
		fWD_afficherVersion();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// Only instantiated here; initialiserObjet configures and attaches them later.
		mWD_LIB_Version = new GWDLIB_Version();
		mWD_ZR_Version = new GWDZR_Version();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Version");
		super.setType(1);
		super.setCouleurFond(16184818);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 600);
		super.setTitre("Version");
		super.setVisibleInitial(true);
		activerEcoute();
		mWD_LIB_Version.initialiserObjet();
		super.ajouter("LIB_Version", mWD_LIB_Version);
		// The looper's initialiserObjet also builds its attributes and row labels through
		// initialiserSousObjets.
		mWD_ZR_Version.initialiserObjet();
		super.ajouter("ZR_Version", mWD_ZR_Version);
		super.terminerInitialisation();
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSAV.ms_Project.mWD_FEN_Version;
		}
	}

	@Override
	public boolean isAvecBarreDeTitre() { return false; }
	@Override
	public boolean isAvecAscenseurAuto() { return true; }

	class GWDLIB_Version extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Version.this.getWDFenetreThis());
			super.setNom("LIB_Version");
			super.setType(3);
			super.setLibelle("Version");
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

	/**
	 * One row per version: number and date on the first line, the text below.
	 */
	class GWDZR_Version extends WDZoneRepetee
	{
		/**
		 * All six fields are assigned when the looper is constructed, before initialiserSousObjets
		 * runs. That lets the attributes point at the labels even though the labels are declared
		 * after them.
		 */
		public GWDATT_NumVersion mWD_ATT_NumVersion = new GWDATT_NumVersion();
		public GWDATT_Date mWD_ATT_Date = new GWDATT_Date();
		public GWDATT_Texte mWD_ATT_Texte = new GWDATT_Texte();
		public GWDLIB_NumVersion mWD_LIB_NumVersion = new GWDLIB_NumVersion();
		public GWDLIB_Date mWD_LIB_Date = new GWDLIB_Date();
		public GWDLIB_Texte mWD_LIB_Texte = new GWDLIB_Texte();

		@Override
		public void initialiserSousObjets()
		{
			// The attribute order is the value order of zoneRepeteeAjouteLigne.
			super.initialiserSousObjets();
			mWD_ATT_NumVersion.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NumVersion);
			mWD_ATT_Date.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Date);
			mWD_ATT_Texte.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Texte);
			// The labels are added as child controls after the attributes that target them.
			mWD_LIB_NumVersion.initialiserObjet();
			super.ajouterChamp("LIB_NumVersion", mWD_LIB_NumVersion);
			mWD_LIB_Date.initialiserObjet();
			super.ajouterChamp("LIB_Date", mWD_LIB_Date);
			mWD_LIB_Texte.initialiserObjet();
			super.ajouterChamp("LIB_Texte", mWD_LIB_Texte);
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Version.this.getWDFenetreThis());
			// Each row is 72 high, so the 541-high looper shows about seven rows at once (541 / 72
			// ≈ 7.5).
			super.setRectCompPrincipal(0, 0, 316, 72);
			super.setNom("ZR_Version");
			super.setType(30);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 49);
			super.setTailleInitiale(316, 541);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.setParamAffichage(0, 1, 313, 72);
			activerEcoute();
			// Called after the looper's own settings and before terminerInitialisation.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

		/**
		 * Binds the first value of each added row to the caption of LIB_NumVersion. The next two
		 * attributes do the same for the date and the text.
		 */
		class GWDATT_NumVersion extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_NumVersion");
				super.setChampAssocie(mWD_LIB_NumVersion);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				// Calls the looper's activerEcoute, which is empty, so the attribute adds no
				// listener.
				GWDZR_Version.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDATT_Date extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Date");
				super.setChampAssocie(mWD_LIB_Date);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Version.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDATT_Texte extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Texte");
				super.setChampAssocie(mWD_LIB_Texte);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Version.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDLIB_NumVersion extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Version.this.getWDFenetreThis());
				super.setNom("LIB_NumVersion");
				super.setType(3);
				super.setLibelle("");
				// The number spans x 6 to 156 and the date spans x 200 to 308, so they share the
				// first line without overlapping.
				super.setPositionInitiale(6, 4);
				super.setTailleInitiale(150, 20);
				super.setVisibleInitial(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}

		class GWDLIB_Date extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Version.this.getWDFenetreThis());
				super.setNom("LIB_Date");
				super.setType(3);
				super.setLibelle("");
				super.setPositionInitiale(200, 4);
				super.setTailleInitiale(108, 20);
				super.setVisibleInitial(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}

		class GWDLIB_Texte extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Version.this.getWDFenetreThis());
				super.setNom("LIB_Texte");
				super.setType(3);
				super.setLibelle("");
				// The text starts at y 26 with height 42 and ends at 68, inside the 72-high row.
				super.setPositionInitiale(6, 26);
				super.setTailleInitiale(302, 42);
				super.setVisibleInitial(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
	}
}
