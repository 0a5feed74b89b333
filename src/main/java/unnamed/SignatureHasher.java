/*
 * Computes a lowercase hex digest of the app's signing certificates, and submits leaderboard
 * scores. appSignatureHash reads the package signatures, signaturesHash parses each one as an
 * X.509 certificate, certificateHash digests its encoded form and toHex renders the bytes.
 * submitScore submits and opens the leaderboard when the activity reports sign-in, and otherwise
 * asks the client to connect.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.braingames.charstack.R;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.cocos2dx.cpp.AppActivity;

public class SignatureHasher {

    /**
     * type is a MessageDigest algorithm name. If the package info cannot be read, the default
     * below is returned. An unknown algorithm instead yields an empty string, because
     * signaturesHash swallows the failure for each certificate.
     */
    public static String appSignatureHash(Activity context, String type) {
        String packName = context.getPackageName();
        PackageManager pm = context.getPackageManager();

        // Returned as-is when the package info cannot be read
        String sign = "MD5";

        try {
            sign = signaturesHash(pm.getPackageInfo(packName, PackageManager.GET_SIGNATURES), type);
        } catch (Exception e) {
        }

        return sign;

    }

    static String signaturesHash(PackageInfo packInfo, String type) {
        StringBuilder sb = new StringBuilder();
        if (packInfo == null || type == null) {
            return sb.toString();
        }

        // Digests of several certificates are joined with no separator, and a certificate that
        // fails to parse or hash adds nothing.
        for (Signature sig : packInfo.signatures) {
            byte[] signature = sig.toByteArray();
            ByteArrayInputStream bais = new ByteArrayInputStream(signature);
            try {
                CertificateFactory certFactory = CertificateFactory.getInstance("X509");
                X509Certificate x509cert = (X509Certificate) certFactory.generateCertificate(bais);
                sb.append(certificateHash(x509cert, type));
            } catch (Exception e) {
            }
        }

        return sb.toString();
    }

    public static String certificateHash(X509Certificate x509cert, String type)
            throws NoSuchAlgorithmException, CertificateEncodingException {
        MessageDigest md = MessageDigest.getInstance(type);
        return toHex(md.digest(x509cert.getEncoded()));
    }

    public static String toHex(byte[] bytes) {
        char[] hexArray = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'a', 'b', 'c', 'd', 'e', 'f'};
        StringBuffer sb = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xf0 undoes sign extension, so byte 0xA7 gives index 10 ('a') and then
            // 7, producing "a7".
            sb.append(hexArray[(bytes[i] & 0xf0) >> 4]);
            sb.append(hexArray[bytes[i] & 0x0f]);
        }
        return sb.toString();
    }

    public static void submitScore(double score, GoogleApiClient googleApiClient, AppActivity activity) {
        try {
            if (activity.isSignedIn()) {
                if (score > 0) {
                    // The score is scaled to hundredths and rounded, so 2.5 becomes (long)250.5 =
                    // 250. Zero or negative scores are not submitted, but the leaderboard still
                    // opens.
                    Games.Leaderboards.submitScore(googleApiClient, activity.getString(R.string.leaderboard_id), (long)(100 * score + 0.5));
                }
                activity.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(googleApiClient, activity.getString(R.string.leaderboard_id)), 5001);
            } else {
                googleApiClient.connect();
            }
        } catch (Exception ignore) {}
    }
}
