package unnamed;

import com.cyvimex.avalon.core.utils.RemoteConfigManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion listener of the remote-config fetch. RemoteConfigManager (kind 8) is the only caller
 * left, so every kind reports the finished fetch to it.
 */
public final class SwitchCallback implements OnCompleteListener {

  public final int kind;

  public SwitchCallback(int i) {
    this.kind = i;
  }

  @Override
  public void onComplete(Task task) {
    RemoteConfigManager.onFetchComplete(task);
  }
}
