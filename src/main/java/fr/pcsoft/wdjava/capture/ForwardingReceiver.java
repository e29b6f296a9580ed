/*
 * Relays a picker result broadcast to its PickTask: the resolved path becomes the task's result
 * and any exception its error, and the receiver then unregisters itself and finishes the task.
 */
package fr.pcsoft.wdjava.capture;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ForwardingReceiver extends BroadcastReceiver
{
  final PickTask owner;

  ForwardingReceiver(PickTask owner) 
  {
    super();
    this.owner = owner;
  }

  @Override
  public void onReceive(final Context context,final Intent data)
  {
    try
    {
      String sPath = MediaIntents.resolveIntentPath( data , owner.nType );
      owner.deliverResult( sPath );
    }
    catch ( Exception e )
    {
      owner.deliverError( e );
    }
    finally
    {
      context.unregisterReceiver( this );
      owner.finish();
    }
  }
}
