// Stand-in for the Huawei VOD upload SDK (com.huawei.upload, not served by Maven): the HTTP proxy settings.
package com.huawei.upload.vod.client;

import com.huawei.upload.common.exception.ValidatorException;

public class ClientConfig {
    private String proxyHost;
    private int proxyPort;
    private String proxyUserName;
    private String proxyPassword;

    public ClientConfig() {
    }

    /** A proxy host needs a port in 1..65535. */
    public void validate() {
        if (proxyHost != null && !proxyHost.isEmpty() && (proxyPort < 1 || proxyPort > 65535)) {
            ValidatorException.throwsException("Please configure a valid proxy port");
        }
    }

    public String getProxyHost() {
        return proxyHost;
    }

    public int getProxyPort() {
        return proxyPort;
    }

    public String getProxyUserName() {
        return proxyUserName;
    }

    public String getProxyPassword() {
        return proxyPassword;
    }
}
