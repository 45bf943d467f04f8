/*
 * Checks one resolved and one rejected integrity request end to end.
 */
package br.com.telvinix.beneficiario;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayIntegrityModuleTest {
  @Test
  public void tokenOrIntegrityError() {
    // The token is the nonce, a dot and the cloud project number, as PlayStore builds it, and the
    // empty nonce fails in the stub.
    assertEquals(List.of("bm9uY2U.372707071172", "INTEGRITY_ERROR: Nonce is too short."),
        PlayIntegrityExample.run("bm9uY2U", ""));
  }
}
