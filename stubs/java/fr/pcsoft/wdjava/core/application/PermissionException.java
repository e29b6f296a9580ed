// Stand-in for the absent runtime: a permission the application needs is not granted, written from the
// project's callers.
package fr.pcsoft.wdjava.core.application;

public class PermissionException extends Exception
{
	public PermissionException(String sMessage)
	{
		super(sMessage);
	}
}
