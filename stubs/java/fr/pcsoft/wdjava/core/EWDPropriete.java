// Stand-in for the absent runtime: the WL properties (..Libellé, ..Valeur, ..Jour, …) the project reads and
// writes, written from the project's callers.
package fr.pcsoft.wdjava.core;

public enum EWDPropriete
{
	PROP_COULEUR,
	PROP_COULEURFOND,
	PROP_JOUR,
	PROP_LIBELLE,
	PROP_MINUTE,
	PROP_POSITION,
	PROP_SECONDE,
	PROP_VALEUR
}
