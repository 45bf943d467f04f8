/*
 * Exposes a React Native module named PlayIntegrity that asks Google Play Integrity for a token
 * bound to a nonce supplied by the caller, then settles the JavaScript promise with the result.
 * The module keeps the application context it was built with and creates a new IntegrityManager on
 * every call. The request is asynchronous, so the promise resolves or rejects later from the Task
 * listeners.
 */
package br.com.telvinix.beneficiario;

import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

public class PlayIntegrityModule extends ReactContextBaseJavaModule {

    private final ReactApplicationContext reactContext;

    private static final String MODULE_NAME = "PlayIntegrity";

    public PlayIntegrityModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    @ReactMethod
    public void getIntegrityToken(String nonce, final Promise promise) {
        IntegrityManager integrityManager = IntegrityManagerFactory.create(reactContext);


        // The nonce is passed on as received, and a fixed cloud project number is built into every
        // request, so each token is tied to that one project.
        IntegrityTokenRequest request = IntegrityTokenRequest.builder()
                .setNonce(nonce)
                .setCloudProjectNumber(372707071172L)
                .build();

        integrityManager.requestIntegrityToken(request)
                .addOnSuccessListener(new OnSuccessListener<IntegrityTokenResponse>() {
                    @Override
                    public void onSuccess(IntegrityTokenResponse response) {
                        promise.resolve(response.token());
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.e("PlayIntegrity", "Erro ao obter token: " + e.getMessage(), e);
                        // Rejects with the code INTEGRITY_ERROR and the exception message, so
                        // JavaScript callers receive the failure after it has been logged.
                        promise.reject("INTEGRITY_ERROR", e.getMessage(), e);
                    }
                });
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }
}
