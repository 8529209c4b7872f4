/*
 * Indexes a fixed set of CA certificates by subject name so that the CA that signed a given
 * certificate can be found. The constructor groups the certificates into per-subject sets.
 * findByIssuerAndSignature picks the set matching the certificate's issuer name and returns the
 * first member whose public key verifies the signature. The map is built once, and both equality
 * and hashing come from it.
 */
package app.cert;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.tls.TrustRootIndex;

public final class IssuerChainTrustAnchor implements TrustRootIndex {
    /**
     * Maps each subject X500Principal to an insertion-ordered set of CA certificates with that
     * name. Several certificates can share one subject, so the values are sets.
     */
    public final LinkedHashMap certsByIssuer;

    /**
     * An empty array gives an empty map, so findByIssuerAndSignature then always returns null.
     */
    public IssuerChainTrustAnchor(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap result = new LinkedHashMap();
        for (X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            // Two distinct certificates with the same subject both go into one set, in the order
            // they were passed. A certificate passed twice is stored only once.
            Object obj = result.get(subjectX500Principal);
            if (obj == null) {
                obj = new LinkedHashSet();
                result.put(subjectX500Principal, obj);
            }
            ((Set) obj).add(caCert);
        }
        this.certsByIssuer = result;
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        X500Principal issuerX500Principal = cert.getIssuerX500Principal();
        Set issuers = (Set) this.certsByIssuer.get(issuerX500Principal);
        X509Certificate x509Certificate = null;
        if (issuers != null) {
            for (Object obj : issuers) {
                X509Certificate caCert = (X509Certificate) obj;
                try {
                    // A matching name is not enough: the signature must also verify against the
                    // candidate's public key. With two CAs of the same name, the one passed
                    // earlier to the constructor is tried first.
                    cert.verify(caCert.getPublicKey());
                    x509Certificate = caCert;
                    break;
                } catch (Exception e) {
                    // not signed by this certificate; try the next one
                }
            }
        }
        return x509Certificate;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || ((other instanceof IssuerChainTrustAnchor) && Intrinsics.areEqual(((IssuerChainTrustAnchor) other).certsByIssuer, this.certsByIssuer));
    }

    @Override
    public final int hashCode() {
        return this.certsByIssuer.hashCode();
    }
}
