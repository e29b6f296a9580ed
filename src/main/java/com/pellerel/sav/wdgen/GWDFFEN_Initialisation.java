/*
 * Startup window that connects to the server using settings from the INI file, checks the user,
 * then opens either the home window or the settings window. declarerGlobale reads the stored login
 * and decrypts the stored password into the window's globals. init then schedules
 * fWD_initConnexion_autoWX through the automatic-procedure timer and yields in a loop until that
 * procedure writes a result into _Ret. A failure result is 0, a tab and a message. On success the
 * procedure writes the login and encrypted password back to the INI file when they differ.
 */
package com.pellerel.sav.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorTimer;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_Initialisation
	extends
		WDFenetre
{
	// Propriétés
	public WDObjet vWD_MonIdentifiant = WDVarNonAllouee.ref ;
	public WDObjet vWD_MonMDP = WDVarNonAllouee.ref ;
	/**
	 * sValeur holds the raw INI password while it is checked and decrypted.
	 */
	public WDObjet vWD_sValeur = WDVarNonAllouee.ref ;
	/**
	 * _Ret is the handoff between the timer procedure and init: an empty value means the procedure
	 * has not finished.
	 */
	public WDObjet vWD__Ret = WDVarNonAllouee.ref ;
	public WDObjet vWD__Sens = WDVarNonAllouee.ref ;
	// fin Propriétés
	
	// Eléments
	public GWDNativeLineaire mWD_NativeLineaire;
	public GWDLibelle mWD_Libelle;
	public GWDImage1 mWD_Image1;
	// fin Eléments
	

	public void fWD_initConnexion_autoWX()
	{
		// Registers the running local procedure under the name the timer uses; the finally block
		// closes it on every exit, including the two early returns.
		initExecProcLocale("InitConnexion" );
		try {
			WDObjet vWD_bRet = new WDBooleen();
			
			// Connexion au serveur avec les paramètres du fichier INI
			vWD_bRet.setValeur( GWDPSAV.vWD___clSQL.checkType( GWDCClasse_SQL.class ).fWD_init( WDAPIReg.iniLit("CONNEXION","SERVEUR"," ",GWDPSAV.vWD___ConfigIni.getString()) .opPlus( "/WDSOAPDB_WEB/" ),WDAPIReg.iniLit("CONNEXION","SERVEUR_SQL"," ",GWDPSAV.vWD___ConfigIni.getString()),vWD_MonIdentifiant,vWD_MonMDP,WDAPIReg.iniLit("CONNEXION","BDD"," ",GWDPSAV.vWD___ConfigIni.getString()) ));

			// A failed init stops here with code 0 and a fixed message, and the user lookup is
			// skipped.
			if ( ( vWD_bRet.opEgal( false ) ) )
			{
				vWD__Ret.setValeur( "0\tConnexion impossible !");
				return;
				
			}
			
			WDObjet vWD_sret = new WDChaineU();
			
			// Any lookup result other than true is a failure; its second tab-separated field
			// becomes the message, so x, tab, Unknown gives 0, tab, Unknown.
			vWD_sret.setValeur( GWDCPCOL_Commun.fWD___func_ChercherUser(vWD_MonIdentifiant,GWDPSAV.vWD___clSQL) );

			if ( ( vWD_sret.opDiff( true ) ) )
			{
				vWD__Ret.setValeur( (new WDChaineU( "0\t" )) .opPlus( WDAPIChaine.extraitChaine(vWD_sret,2) ));
				return;
				
			}
			
			// The password goes into the shared user record only after both the connection and the
			// lookup have succeeded.
			GWDPSAV.vWD___Utilisateur.checkType( GWDCStUtilisateur.class ).mWD_MOTDEPASSE.setValeur( vWD_MonMDP );
			
			// Mémorise l'identifiant et le mot de passe chiffré dans le fichier INI s'ils ont changé
			if ( ( WDAPIReg.iniLit("CONNEXION","UTLISATEUR"," ",GWDPSAV.vWD___ConfigIni.getString()).opDiff( vWD_MonIdentifiant ) ) )
			{
				// The key UTLISATEUR must match the one read in declarerGlobale and in the check
				// above, or the login would be rewritten on every run and never reloaded.
				WDAPIReg.iniEcrit("CONNEXION",new WDChaineU( "UTLISATEUR" ),vWD_MonIdentifiant,GWDPSAV.vWD___ConfigIni.getString());
			}
			
			// The stored value is compared with the encrypted password, so MDPUSR always holds the
			// encrypted form that declarerGlobale decrypts at the next start.
			if ( ( WDAPIReg.iniLit("CONNEXION","MDPUSR"," ",GWDPSAV.vWD___ConfigIni.getString()).opDiff( GWDCPCOL_Commun.fWD___func_crypte(vWD_MonMDP) ) ) )
			{
				WDAPIReg.iniEcrit("CONNEXION",new WDChaineU( "MDPUSR" ),GWDCPCOL_Commun.fWD___func_crypte(vWD_MonMDP),GWDPSAV.vWD___ConfigIni.getString());
			}
			
			// Setting a non-empty value here is what releases the wait loop in init.
			vWD__Ret.setValeur( true );}
		finally {
			finExecProcLocale();
		}
	}

	// Lance InitConnexion via le timer des procédures automatiques
	public void fWD_initConnexion()
	{
		// The procedure is only scheduled here; init does not use a return value and waits on _Ret
		// instead.
		WDProcExecutorTimer.getInstance().initExecAutoProcedure_GEN("InitConnexion", 1, 100 , 200, 0);
	}
	

	@Override
	public void declarerGlobale( WDObjet [] parametres )
	{
		// Each global is allocated and registered by name before any INI read, so the reads below
		// fill real string values.
		super.declarerGlobale( parametres );
		vWD_MonIdentifiant = new WDChaineU();
		super.ajouterVariableGlobale("MonIdentifiant", vWD_MonIdentifiant);
		vWD_MonMDP = new WDChaineU();
		super.ajouterVariableGlobale("MonMDP", vWD_MonMDP);
		vWD_sValeur = new WDChaineU();
		super.ajouterVariableGlobale("sValeur", vWD_sValeur);
		vWD__Ret = new WDChaineU();
		super.ajouterVariableGlobale("_Ret", vWD__Ret);
		vWD__Sens = new WDBooleen();
		super.ajouterVariableGlobale("_Sens", vWD__Sens);
		
		vWD__Sens.setValeur( true );
		
		// FEN_1 is closed unless fenEtat reports state 8.
		if ( ( WDAPIFenetre.fenEtat(GWDPSAV.ms_Project.mWD_FEN_1).opDiff( 8 ) ) )
		{
			WDAPIFenetre.ferme(GWDPSAV.ms_Project.mWD_FEN_1);
		}
		
		// A missing key yields the single-space default, so the identifier can be a lone space.
		vWD_MonIdentifiant.setValeur( WDAPIReg.iniLit("CONNEXION","UTLISATEUR"," ",GWDPSAV.vWD___ConfigIni.getString()));
		
		vWD_sValeur.setValeur( WDAPIReg.iniLit("CONNEXION","MDPUSR"," ",GWDPSAV.vWD___ConfigIni.getString()));
		
		// Mot de passe mémorisé : on le déchiffre
		if ( ( (WDAPIChaine.sansEspace(vWD_sValeur)) .opDiff( "" ) ) )
		{
			// Trimming first means the single-space default from a missing key counts as no stored
			// password, and MonMDP stays empty.
			vWD_sValeur.setValeur( GWDCPCOL_Commun.fWD___func_decrypte(vWD_sValeur) );
			vWD_MonMDP.setValeur( vWD_sValeur );
		}
	}
	

	@Override
	public void init()
	{
		super.init();
		
		// _Ret is cleared before scheduling so that a leftover value cannot end the wait at once.
		vWD__Ret.setValeur( "" );
		
		fWD_initConnexion();
		
		// Attend le résultat de InitConnexion
		while ( ( (vWD__Ret) .opEgal( "" ) ) )
		{
			// multitache(-1) lets pending events, including the timer, run between checks. The
			// loop ends only when one of the procedure's normal exits has set _Ret.
			WDAPIVM.multitache(-1);
		}
		
		// A failure result begins with 0, which compares equal to false. The error branch shows
		// field two as the error and opens the settings window with true as its parameter.
		if ( ( (WDAPIChaine.extraitChaine(vWD__Ret,1)) .opEgal( false ) ) )
		{
			WDAPIDialogue.erreur( WDAPIChaine.extraitChaine(vWD__Ret,2).getString() );
			WDAPIFenetre.ouvreSoeur(GWDPSAV.ms_Project.mWD_FEN_Parametres,new WDObjet[] { new WDBooleen( true )});
		}
		else
		{
			// Any other result, including the true stored on full success, opens the home window.
			WDAPIFenetre.ouvreSoeur(GWDPSAV.ms_Project.mWD_FEN_Accueil_New);
		}
	}
	
	/**
	 * Classe de l'activité associée à la fenêtre.
	 */
	static public class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// The activity resolves to the project's FEN_Initialisation instance.
			return GWDPSAV.ms_Project.mWD_FEN_Initialisation;
		}
	}
	

	@Override
	public void activerEcoute()
	{
	}
	
	@Override
	protected void creerChamps()
	{
		// These must exist before initialiserObjet runs, because it calls methods on all three
		// fields.
		mWD_NativeLineaire = new GWDNativeLineaire();
		mWD_Libelle = new GWDLibelle();
		mWD_Image1 = new GWDImage1();
	}
	
	@Override
	public void initialiserObjet()
	{
		// Fixed window metadata. The initial size of 320 by 456 contains the controls below; for
		// example, the gauge spans x 25 to 296.
		super.setQuid( 3274049168053897464L );
		super.setChecksum( "1421754848" );
		super.setNom( "FEN_Initialisation" );
		super.setType( 1 );
		super.setMenuContextuel(null);
		super.setNote( "", "" );
		super.setCouleur( 0 );
		super.setCouleurFond( 16184818 );
		super.setPositionInitiale( 0 ,0 );
		super.setTailleInitiale( 320 ,456 );
		super.setTitre( " " );
		super.setTailleMin( -1 ,-1 );
		super.setTailleMax( 20000 ,20000 );
		super.setVisibleInitial( true );
		super.setPersistant( true );
		super.setGFI( true );
		super.setAnimationFenetre( 0 );
		super.setImageFond( "" , 1 , 0 , 1 );
		super.setCouleurTexteAutomatique( -201326592 );
		super.setCouleurBarreSysteme( -16777215 );

		// Each control is initialised before it is added under its name, and
		// terminerInitialisation runs last, once all three are attached.
		activerEcoute();
		
		mWD_NativeLineaire.initialiserObjet();
		super.ajouter( "NativeLineaire" , mWD_NativeLineaire );
		mWD_Libelle.initialiserObjet();
		super.ajouter( "Libellé" , mWD_Libelle );
		mWD_Image1.initialiserObjet();
		super.ajouter( "Image1" , mWD_Image1 );
		super.terminerInitialisation();
	}
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	@Override
	public int getModeActionBar()
	{
		return 0;
	}
	/**
	 * Together with isAvecBarreDeTitre, the window is shown maximised and without a title bar.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	@Override	
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	@Override	
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	@Override	
	public boolean isThemeDark()
	{
		return false;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	/**
	 * Retourne le nom du gabarit associé à la fenêtre.
	 */
	@Override
	public String getNomGabarit()
	{
		return "170 WIN7#WM";
	}
	

	// Eléments
	class GWDNativeLineaire
		extends
			fr.pcsoft.wdjava.ui.champs.jauge.WDJaugeInfinie
	{
		
		@Override
		public void activerEcoute()
		{
		}
		

		@Override
		protected int getTypeJauge()
		{
			return 0;
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// The element classes are inner, not static, so they can reach the enclosing window
			// through getWDFenetreThis when binding themselves to it.
			super.setFenetre( GWDFFEN_Initialisation.this.getWDFenetreThis() );
			super.setQuid( 3274051100793365920L );
			super.setChecksum( "1421112073" );
			super.setNom( "NativeLineaire" );
			super.setType( 113 );
			super.setLibelle( "Jauge" );
			super.setNote( "" , "" );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 25 ,239 );
			super.setTailleInitiale( 271 ,16 );
			super.setPlan( 0 );
			super.setTailleMin( 0 ,0 );
			super.setTailleMax( 2147483647 ,2147483647 );
			super.setVisibleInitial( true );
			super.setAltitude( 1 );
			super.setAncrageInitial( 5 ,1000 ,1000 ,500 ,500 );
			super.setTauxParallaxe( 0 ,0 );
			super.setPresenceLibelle( false );
			super.setStyleLibelle( 0 ,creerPolice_GEN( "MS Shell Dlg" , -11.0 ,0 ) ,-1 ,0 ,8421504 );
			super.setCadreExterieur( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 1 ,-251658240 ,-218103808 ,-1 ,4 ,4 ,1 ,1 ), 0 ,0 ,0 ,0 );
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	

	class GWDLibelle
		extends
			fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		
		@Override
		public void activerEcoute()
		{
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Initialisation.this.getWDFenetreThis() );
			super.setQuid( 3274051186695681100L );
			super.setChecksum( "1424031193" );
			super.setNom( "Libellé" );
			super.setType( 3 );
			super.setTypeSaisie( 0 );
			super.setMasqueSaisie( new WDChaineU( "0" ));
			// Status text placed just below the gauge, which ends at y 255; this label starts at y
			// 263.
			super.setLibelle( "Etablissement d'une connexion sécurisée ..." );
			super.setNote( "" , "" );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 8 ,263 );
			super.setTailleInitiale( 304 ,30 );
			super.setPlan( 0 );
			super.setCadrageHorizontal( 1 );
			super.setCadrageVertical( 1 );
			super.setTailleMin( 0 ,0 );
			super.setTailleMax( 134217727 ,134217727 );
			super.setVisibleInitial( true );
			super.setAltitude( 2 );
			super.setAncrageInitial( 5 ,1000 ,1000 ,500 ,500 );
			super.setEllipse( 0 );
			super.setTauxParallaxe( 0 ,0 );
			super.setPresenceLibelle( true );
			super.setStyleLibelle( 0 ,-1 ,creerPolice_GEN( "MS Shell Dlg" , -7.0 ,0 ) ,3 ,0 ,8421504 );
			super.setCadreExterieur( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 1 ,9800841 ,1379337 ,-1 ,4 ,4 ,1 ,1 ), 0 ,0 ,0 ,0 );
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	

	class GWDImage1
		extends
			fr.pcsoft.wdjava.ui.champs.image.WDChampImage
	{
		
		@Override
		public void activerEcoute()
		{
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Initialisation.this.getWDFenetreThis() );
			super.setQuid( 3274055915488084501L );
			super.setChecksum( "1457445079" );
			super.setNom( "Image1" );
			super.setType( 30001 );
			super.setLibelle( "" );
			super.setMenuContextuelSysteme();
			super.setNote( "" , "" );
			super.setNavigable( false );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 60 ,44 );
			super.setTailleInitiale( 200 ,116 );
			// The initial image is a fixed file path.
			super.setValeurInitiale( "C:\\Mes Projets Mobile\\SAV\\logo.png" );
			super.setPlan( 0 );
			super.setTailleMin( 0 ,0 );
			super.setTailleMax( 2147483647 ,2147483647 );
			super.setVisibleInitial( true );
			super.setAltitude( 3 );
			super.setAncrageInitial( 4 ,1000 ,1000 ,500 ,500 );
			super.setTransparence( 1 );
			super.setParamImage( 1 , 0 ,true,100 );
			super.setSymetrie( 0 );
			super.setZoneClicage( true );
			super.setPCodeMultitouch( false );
			super.setChargementEnTacheDeFond( false );
			super.setOrientationExif( false );
			super.setParamAnimation( 1, 1, false , 300 , true, false );
			super.setAnimationInitiale( false );
			super.setTauxParallaxe( 0 ,0 );
			super.setPresenceLibelle( false );
			super.setStyleLibelle( 0 ,creerPolice_GEN( "MS Shell Dlg" , -11.0 ,0 ) ,-1 ,0 ,8421504 );
			super.setCadreExterieur( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 2 ,12632256 ,4210752 ,-1 ,4 ,4 ,1 ,1 ), 0 ,0 ,0 ,0 );
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	// fin Eléments

}
