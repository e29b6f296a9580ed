// Stand-in for the absent runtime: Android API levels by name, written from the project's callers.
package fr.pcsoft.wdjava.core.platform;

public class AndroidVersion
{
	public static final int MARSHMALLOW = 23;
}
