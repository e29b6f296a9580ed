// Stand-in for the absent runtime: a running WL "FOR EACH" loop (test, current variable, end), written from
// the project's callers.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDParcours
{
	/** Moves to the next item; false when there is none left. */
	boolean testParcours();

	WDObjet getVariableParcours();

	void finParcours();
}
