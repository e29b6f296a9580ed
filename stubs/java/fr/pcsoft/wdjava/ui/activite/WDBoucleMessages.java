// Stand-in for the absent runtime: the nested message loop behind multitache and the modal dialogs (runs the
// main looper's due messages from inside a handler), written from the project's callers.
package fr.pcsoft.wdjava.ui.activite;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

public final class WDBoucleMessages
{
	private static Method ms_next;

	private WDBoucleMessages()
	{
	}

	// One pass: runs every main-looper message that is due now. Returns false when nothing but our own
	// marker ran. Mechanism: an asynchronous no-op marker is posted (asynchronous so that a sync barrier
	// cannot hide it), then MessageQueue.next() is called until the marker has run. next() never blocks
	// here because the marker is due; its first poll (timeout 0) also serves pending input events on a
	// device. The same code runs in Robolectric's PAUSED looper, where next() is the real method.
	public static boolean passe()
	{
		if (Looper.myLooper() != Looper.getMainLooper()) {
			return false;
		}
		final boolean[] fait = new boolean[1];
		Message marqueur = Message.obtain(new Handler(Looper.getMainLooper()), () -> fait[0] = true);
		marqueur.setAsynchronous(true);
		marqueur.sendToTarget();
		MessageQueue file = Looper.myQueue();
		boolean autre = false;
		// A nested pass (a handler that waits itself) may run our marker: the flag is checked each turn.
		while (!fait[0]) {
			Message m = suivant(file);
			if (m == null) {
				break;
			}
			if (m != marqueur) {
				autre = true;
			}
			m.getTarget().dispatchMessage(m);
		}
		return autre;
	}

	// multitache: one pass; when nothing was due, lets 10 ms go by (real time on a device, the virtual
	// clock in Robolectric, where SystemClock.sleep advances it) so that delayed work becomes due.
	public static void multitache(int nCentiemes)
	{
		if (Looper.myLooper() != Looper.getMainLooper()) {
			if (nCentiemes > 0) {
				SystemClock.sleep(nCentiemes * 10L);
			}
			return;
		}
		long fin = SystemClock.uptimeMillis() + Math.max(nCentiemes, 0) * 10L;
		do {
			if (!passe()) {
				SystemClock.sleep(nCentiemes == 0 ? 0 : 10);
			}
		} while (SystemClock.uptimeMillis() < fin);
	}

	// Keeps the main looper's messages flowing until the condition holds (modal dialogs).
	public static void attendre(BooleanSupplier condition)
	{
		while (!condition.getAsBoolean()) {
			multitache(-1);
		}
	}

	private static Message suivant(MessageQueue file)
	{
		try {
			if (ms_next == null) {
				ms_next = MessageQueue.class.getDeclaredMethod("next");
				ms_next.setAccessible(true);
			}
			return (Message) ms_next.invoke(file);
		}
		catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Boucle de messages indisponible", e);
		}
	}
}
