// Stand-in for the absent runtime: a file operation failed, written from the project's callers.
package fr.pcsoft.wdjava.file;

public class FileException extends Exception
{
	public FileException(String sMessage)
	{
		super(sMessage);
	}
}
