// Stand-in for the absent runtime: descriptor of a WL class property (the project's classes declare none).
// Written from the project's callers.
package fr.pcsoft.wdjava.core.poo;

public class WDPropriete
{
}
