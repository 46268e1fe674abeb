// Stand-in for the analytics SDK's event listener (obfuscated q4.k6_2).
package q4;

import android.os.Bundle;

public interface k6_2 {
    void a(String appId, Bundle params);
}
