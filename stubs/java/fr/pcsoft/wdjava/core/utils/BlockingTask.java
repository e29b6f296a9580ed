// Stand-in for the absent runtime: runs a task on the main thread and blocks the caller until the task
// delivers a result or an error, or finishes, written from the project's callers.
package fr.pcsoft.wdjava.core.utils;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.ui.activite.WDBoucleMessages;

import java.util.concurrent.CountDownLatch;

public abstract class BlockingTask
{
	private final CountDownLatch m_fin = new CountDownLatch(1);
	private volatile Object m_resultat;
	private volatile Exception m_erreur;

	protected abstract void doTask();

	protected void setResult(Object resultat)
	{
		m_resultat = resultat;
		finish();
	}

	protected void setError(Exception erreur)
	{
		m_erreur = erreur;
		finish();
	}

	public void finish()
	{
		m_fin.countDown();
	}

	public Object getResult()
	{
		return m_resultat;
	}

	// The only caller passes (0, "", 0): no time limit, nothing shown while waiting. The error given to
	// setError is rethrown.
	public void executeAndWait(int nDelaiMs, String sMessage, int nOptions) throws Exception
	{
		if (Looper.myLooper() == Looper.getMainLooper()) {
			// The answer comes through the main thread itself: its messages keep flowing while it waits.
			doTask();
			WDBoucleMessages.attendre(() -> m_fin.getCount() == 0);
		}
		else {
			new Handler(Looper.getMainLooper()).post(() -> {
				try {
					doTask();
				}
				catch (RuntimeException e) {
					setError(e);
				}
			});
			m_fin.await();
		}
		if (m_erreur != null) {
			throw m_erreur;
		}
	}
}
