// Stand-in for the absent runtime: the project (windows and internal windows by name, globals, resources,
// configuration, start), written from the project's callers.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public abstract class WDProjet
{
	// The project's first window: a project setting that the sources do not carry; FEN_1 is the hidden
	// window whose init opens the start window chosen by initProjet.
	private static final String PREMIERE_FENETRE = "FEN_1";
	private static WDProjet ms_instance;

	private final Map<String, WDFenetre> m_fenetres = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final List<String> m_fenetresInternes = new ArrayList<>();
	private final Map<String, WDObjet> m_globales = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	// Associated files: key (upper case: the windows write "...\\logo.png" for "...\\LOGO.PNG") -> drawable id
	private final Map<String, Integer> m_fichiers = new HashMap<>();
	private final Map<String, Object> m_reglages = new HashMap<>();

	public WDProjet()
	{
		ms_instance = this;
	}

	public static WDProjet getInstance()
	{
		return ms_instance;
	}

	// ---- hooks: the project's configuration (the generated project class gives them all) ----
	public abstract void initProjet();
	protected abstract void declarerRessources();
	public abstract String getVersionApplication();
	public abstract String getNomSociete();
	public abstract String getNomAPK();
	public abstract int getIdNomApplication();
	public abstract boolean isModeAnsi();
	public abstract boolean isAffectationTableauParCopie();
	public abstract boolean isAssistanceAutoHFActive();
	public abstract String getPackageRacine();
	public abstract int getIdIconeApplication();
	public abstract int getInfoPlateforme(EWDInfoPlateforme info);
	public abstract boolean isActiveThemeMaterialDesign();
	public abstract String getAdresseEmail();
	public abstract boolean isIgnoreErreurCertificatHTTPS();
	public abstract boolean isUniteAffichageLogique();
	public abstract String getFormatMasqueDate();
	public abstract String getFormatMasqueHeure();
	public abstract String getJourSemaine();
	public abstract String getMoisAnnee();
	public abstract String getUniteTailleFichier();
	public abstract String getSeparateurMillier();
	public abstract String getSeparateurDecimale();
	public abstract String getSeparateurMillierMonetaire();
	public abstract String getSeparateurDecimaleMonetaire();
	public abstract String getSymboleMonetaire();
	public abstract int getNombreDecimaleMonetaire();

	// Title for the next system chooser: null, the project never gives one.
	public String getTitreSuivant()
	{
		return null;
	}

	// ---- registrations ----
	public void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean b)
	{
		m_reglages.put("Langues", new Object[]{langues, alphabets, langueDefaut, b});
	}

	public void setNomCollectionProcedure(String[] noms)
	{
		m_reglages.put("CollectionsProcedures", noms);
	}

	public void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		fenetre.setNom(nom);
		m_fenetres.put(nom, fenetre);
	}

	public void ajouterFenetreInterne(String nom)
	{
		m_fenetresInternes.add(nom);
	}

	public void ajouterVariableGlobale(String nom, WDObjet valeur)
	{
		m_globales.put(nom, valeur);
	}

	public void ajouterFichierAssocie(String chemin, int id, String option)
	{
		m_fichiers.put(chemin.toUpperCase(Locale.ROOT), id);
	}

	public WDFenetre getFenetre(String nom)
	{
		return m_fenetres.get(nom);
	}

	public WDObjet getVariableGlobale(String nom)
	{
		return m_globales.get(nom);
	}

	// Drawable declared for a file name (case ignored); 0 when none.
	public int getIdFichierAssocie(String chemin)
	{
		Integer id = m_fichiers.get(chemin.toUpperCase(Locale.ROOT));
		return id == null ? 0 : id;
	}

	// A new instance of a registered internal window: class GWDFI<name> beside the project class.
	public WDFenetreInterne creerFenetreInterne(String nom)
	{
		for (String s : m_fenetresInternes) {
			if (s.equalsIgnoreCase(nom)) {
				try {
					String classe = getClass().getPackage().getName() + ".GWDFI" + s;
					return (WDFenetreInterne) Class.forName(classe, true, getClass().getClassLoader())
							.getDeclaredConstructor().newInstance();
				}
				catch (ReflectiveOperationException e) {
					throw WDAppelContexte.erreur("Fenêtre interne " + nom + " introuvable : " + e);
				}
			}
		}
		throw WDAppelContexte.erreur("La fenêtre interne " + nom + " n'existe pas dans le projet.");
	}

	// ---- start ----
	// Runs after the constructor's registrations: the resources, then the project's initialisation code.
	public void initialiserProjet(String nom, String description, String[] parametres)
	{
		m_reglages.put("Nom", nom);
		m_reglages.put("Description", description);
		m_reglages.put("Parametres", parametres);
		declarerRessources();
		initProjet();
	}

	public void lancerProjet()
	{
		WDAPIFenetre.ouvreSoeur(getFenetre(PREMIERE_FENETRE), null);
	}
}
