// Stand-in for the absent runtime: a reference to the code to call back (a WL procedure given as a callback),
// written from the project's callers.
package fr.pcsoft.wdjava.core;

public interface CallbackReference
{
	void appeler(WDObjet[] tabParam);
}
