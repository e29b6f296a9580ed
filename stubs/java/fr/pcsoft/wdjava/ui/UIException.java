// Stand-in for the absent runtime: a drawing or display operation failed, with its error code, written from
// the project's callers.
package fr.pcsoft.wdjava.ui;

public class UIException extends Exception
{
	private final int m_nCode;

	public UIException(String sMessage, int nCode)
	{
		super(sMessage);
		m_nCode = nCode;
	}

	public int getErrorCode()
	{
		return m_nCode;
	}
}
