// Stand-in for the absent runtime: a media (image, video) operation failed, with an optional system detail
// or error code, written from the project's callers.
package fr.pcsoft.wdjava.media;

public class MediaException extends Exception
{
	public MediaException(String sMessage)
	{
		super(sMessage);
	}

	// The detail (the underlying error's text) follows the message on its own line.
	public MediaException(String sMessage, String sDetail)
	{
		super(sDetail == null || sDetail.isEmpty() ? sMessage : sMessage + "\n" + sDetail);
	}

	public MediaException(String sMessage, int nCode)
	{
		super(sMessage);
	}
}
