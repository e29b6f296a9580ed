// Stand-in for the absent runtime: the screen facts a project gives for its design-time profile, written from
// the project's callers.
package fr.pcsoft.wdjava.core.application;

public enum EWDInfoPlateforme
{
	HAUTEUR_BARRE_BAS, LARGEUR_ECRAN, DPI_ECRAN, HAUTEUR_ECRAN, HAUTEUR_ACTION_BAR, HAUTEUR_BARRE_SYSTEME,
	HAUTEUR_BARRE_TITRE
}
