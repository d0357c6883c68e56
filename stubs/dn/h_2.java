// Stands in for the QR library's decode result under a renamed name (a is the decoded text).
package dn;

import com.google.zxing.Result;

public final class h_2 {
    public final String a;
    public final Result result;

    public h_2(Result result) {
        this.result = result;
        this.a = result.getText();
    }
}
