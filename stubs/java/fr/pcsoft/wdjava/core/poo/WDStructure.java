// Stand-in for the absent runtime: base of WL structures (members described as for classes; assignment and
// TableauAjoute copy them by value). Written from the project's callers.
package fr.pcsoft.wdjava.core.poo;

public abstract class WDStructure extends WDClasse
{
}
