// Stand-in for the absent runtime: one option of a switch (its caption), written from the project's callers.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCaseACocherNatif extends WDChamp
{
	public void setHauteurOption(int n) { garder("HauteurOption", n); }
	public void setStyleLibelleOption(int couleur, Object police) { garder("StyleLibelleOption", couleur, police); }

	public String getLibelleOption()
	{
		return m_sLibelle;
	}
}
