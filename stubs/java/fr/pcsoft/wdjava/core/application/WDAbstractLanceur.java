// Stand-in for the absent runtime: the project's launcher (init builds the project, run opens its first
// window), written from the project's callers.
package fr.pcsoft.wdjava.core.application;

public abstract class WDAbstractLanceur
{
	public abstract void init();

	public abstract void run();
}
