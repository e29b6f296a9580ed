// Stand-in for the absent runtime: HF data-file functions. The project's analysis declares no HF data
// file (all data goes through SQL), so the list is empty and any named file is unknown; written from the
// project's callers.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIHF
{
	// The declared data files, one per line ("\r\n"): none.
	public static WDObjet hListeFichier()
	{
		return new WDChaineU("");
	}

	public static WDObjet hCreation(WDObjet fichier)
	{
		return fichierInconnu(fichier);
	}

	public static WDObjet hCreationSiInexistant(WDObjet fichier)
	{
		return fichierInconnu(fichier);
	}

	// Fails softly like the real call on an undeclared file: false, with the message for ErreurInfo.
	private static WDObjet fichierInconnu(WDObjet fichier)
	{
		WDAppelContexte.erreur("Le fichier de données <" + fichier.getString() + "> n'est pas décrit dans l'analyse.");
		return new WDBooleen(false);
	}
}
