/*
 * Blocking form of the media pick: doTask opens the chooser with a ForwardingReceiver bound to
 * this task, which later fills the result or error through deliverResult or deliverError. A
 * chooser that cannot open sets the error at once.
 */
package fr.pcsoft.wdjava.capture;

import android.content.BroadcastReceiver;

import fr.pcsoft.wdjava.core.utils.BlockingTask;
import fr.pcsoft.wdjava.media.MediaException;

final class PickTask extends BlockingTask
{
  final int nType;

  PickTask(int nType)
  {
    super();
    this.nType = nType;
  }

  void deliverResult(Object result)
  {
    setResult( result );
  }

  void deliverError(Exception error)
  {
    setError( error );
  }

  @Override
  protected void doTask()
  {
    BroadcastReceiver broadcastReceiver = new ForwardingReceiver( this );
    try
    {
      MediaIntents.startChooser( nType , broadcastReceiver );
    }
    catch( MediaException e)
    {
      setError( e );
    }
  }
}
