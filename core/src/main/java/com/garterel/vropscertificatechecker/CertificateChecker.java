package com.garterel.vropscertificatechecker;

import com.integrien.alive.common.adapter3.CheckCertificateResult;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.AdapterConfig;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.io.InputStream;
import java.io.Reader;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Checks an adapter's target-specific CA certificates against vROps's trust store and the certificates that the host
 * has accepted for the adapter instance: the ones that neither holds are answered for the host to import.
 */
public class CertificateChecker {
    private final List<TargetSpecificCertificate> certificates;
    private final TrustStoreMetadata trustStoreMetadata;
    private final Logger logger;

    public CertificateChecker(List<TargetSpecificCertificate> certificates, TrustStoreMetadata trustStoreMetadata, AdapterLoggerFactory loggerFactory) {
        this.certificates = certificates;
        this.trustStoreMetadata = trustStoreMetadata;
        this.logger = loggerFactory.getLogger(CertificateChecker.class);
    }

    public CheckCertificateResult check(AdapterConfig adapterConfig, Map<String, ? extends Certificate> certificateMap) {
        CheckCertificateResult result = new CheckCertificateResult();
        KeyStore trustStore = trustStore();
        for (TargetSpecificCertificate target : certificates) {
            X509Certificate certificate;
            try (InputStream pem = Files.newInputStream(target.getPemPath())) {
                certificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(pem);
            } catch (Exception e) {
                logger.error("Cannot read the certificate " + target.getLabel() + " from " + target.getPemPath() + ": " + e.getMessage());
                continue;
            }
            if (isTrusted(trustStore, certificate) || certificateMap != null && certificateMap.containsValue(certificate)) {
                logger.debug(target.getLabel() + " is trusted");
                continue;
            }
            logger.info(target.getLabel() + " is not trusted yet for " + adapterConfig.getAdapterInstResource().getResourceName() + ": to be imported as " + target.getAlias());
            result.addCertificate(target.getAlias(), target.getLabel(), certificate);
        }
        return result;
    }

    private boolean isTrusted(KeyStore trustStore, X509Certificate certificate) {
        try {
            return trustStore != null && trustStore.getCertificateAlias(certificate) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /** The trust store, opened with the password of the first "...truststore...password" property; null when it cannot be read. */
    private KeyStore trustStore() {
        try (Reader passwords = Files.newBufferedReader(trustStoreMetadata.getPasswordPropertiesPath());
             InputStream store = Files.newInputStream(trustStoreMetadata.getTrustStorePath())) {
            Properties properties = new Properties();
            properties.load(passwords);
            String password = properties.stringPropertyNames().stream().filter(name -> name.toLowerCase().matches(".*truststore.*password.*"))
                    .sorted().map(properties::getProperty).findFirst().orElse("");
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            trustStore.load(store, password.toCharArray());
            return trustStore;
        } catch (Exception e) {
            logger.warn("Cannot read the trust store " + trustStoreMetadata.getTrustStorePath() + ": " + e.getMessage());
            return null;
        }
    }
}
