/*
 * Robolectric shadow that replaces IntegrityManagerFactory.create with a manager that answers
 * every request with an already-completed task, so no Play Store is contacted.
 */
package stubs;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.IntegrityTokenResponse;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the Play Store's integrity service. */
@Implements(IntegrityManagerFactory.class)
public class PlayStore {
  @Implementation
  public static IntegrityManager create(Context context) {
    // The lambda is the manager's request method, and the context is not used.
    return request -> {
      // Only an empty nonce fails, with this message, and any non-empty nonce succeeds.
      if (request.nonce().isEmpty()) {
        return Tasks.forException(new Exception("Nonce is too short."));
      }
      return Tasks.forResult(new IntegrityTokenResponse() {
        @Override
        public String token() {
          // For nonce "abc" and project number 42 the token is "abc.42".
          return request.nonce() + "." + request.cloudProjectNumber();
        }

        @Override
        public Task<Integer> showDialog(Activity activity, int type) {
          return null;
        }
      });
    };
  }
}
