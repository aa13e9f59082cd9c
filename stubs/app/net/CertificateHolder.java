// Stand-in for an OkHttp connection part: the TLS handshake it recorded, or null before one.
package app.net;

import okhttp3.Handshake;

public class CertificateHolder {
    public Handshake handshake;
}
