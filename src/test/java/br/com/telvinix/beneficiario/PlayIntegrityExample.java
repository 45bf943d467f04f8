/*
 * Drives PlayIntegrityModule as React Native would and prints each promise's outcome for the
 * comma-separated nonces in the nonces system property.
 */
package br.com.telvinix.beneficiario;

import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Plays React Native's part. */
@RunWith(RobolectricTestRunner.class)
public class PlayIntegrityExample {
  static ArrayList<String> run(String... nonces) {
    var context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    var module = (PlayIntegrityModule) new PlayIntegrityPackage().createNativeModules(context).get(0);
    var lines = new ArrayList<String>();
    for (String nonce : nonces) {
      // Resolve records the token, and reject records code and message joined by ": ", so both
      // outcomes share one list.
      module.getIntegrityToken(nonce, new PromiseImpl(args -> lines.add((String) args[0]), null) {
        @Override
        public void reject(String code, String message, Throwable e) {
          lines.add(code + ": " + message);
        }
      });
    }
    // Runs callbacks queued on the main looper so they fill lines before it returns.
    ShadowLooper.idleMainLooper();
    return lines;
  }

  @Test
  public void main() {
    // A limit of -1 keeps trailing empty entries, so "a," gives the nonces "a" and "".
    run(System.getProperty("nonces").split(",", -1)).forEach(System.out::println);
  }
}
