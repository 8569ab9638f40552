/*
 * Signs a sample purchase with a freshly generated RSA key pair using SHA1withRSA, then checks
 * that Utils.verifyPurchase, given the Base64 public key and signature, accepts the signed data
 * only when it is unchanged and only under the key that signed it.
 */
package common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The purchase signature check ListActivity runs on every purchase. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private static final String PURCHASE = "{\"orderId\":\"GPA.1\",\"productId\":\"tcac_premium_monthly\"}";

    @Test
    public void onlyTheKeysOwnSignatureOfTheSameDataPasses() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        String publicKey = Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(PURCHASE.getBytes(StandardCharsets.UTF_8));
        String signature = Base64.getEncoder().encodeToString(signer.sign());

        assertTrue(Utils.verifyPurchase(publicKey, PURCHASE, signature));
        // Changing the order id after signing must fail, so the check covers the content and not
        // just the signature's form.
        assertFalse(Utils.verifyPurchase(publicKey, PURCHASE.replace("GPA.1", "GPA.2"), signature));
        String otherKey = Base64.getEncoder().encodeToString(
                KeyPairGenerator.getInstance("RSA").generateKeyPair().getPublic().getEncoded());
        // A valid signature checked against another key's public half must also fail.
        assertFalse(Utils.verifyPurchase(otherKey, PURCHASE, signature));
    }
}
