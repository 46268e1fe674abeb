/*
 * Checks the format-keyed suppliers. In mode 0, AdFormatResolver turns the listener's tag into an
 * AdInitiater. Other mode numbers make the same classes return a field of the object they wrap.
 * Unknown tags and lower-case tags resolve to unspecified.
 */
package ads.signals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.gms.internal.ads.AdInitiater;

import i4.cq0;
import i4.qd2;
import i4.sn1;
import i4.tn1;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class AdFormatTest {
    @Test
    public void mapsFormatsAndReadsSettingsByKind() {
        ActiveViewListener listener = new ActiveViewListener();
        // These are parallel arrays: NATIVE maps to AD_LOADER and REWARDED maps to
        // REWARD_BASED_VIDEO_AD, not to constants of the same name.
        String[] formats = {"BANNER", "INTERSTITIAL", "NATIVE", "REWARDED"};
        AdInitiater[] types = {AdInitiater.BANNER, AdInitiater.INTERSTITIAL, AdInitiater.AD_LOADER, AdInitiater.REWARD_BASED_VIDEO_AD};
        for (int i = 0; i < formats.length; i++) {
            listener.tag = formats[i];
            assertEquals(types[i], new AdFormatResolver(new AdFormatHolder(listener), 0).a());
        }
        // The listener still carries the last tag, REWARDED, so the key supplier yields rewarded
        // and the set supplier yields a one-element set of it.
        AdFormatHolder holder = new AdFormatHolder(listener);
        assertEquals("rewarded", new KeyFieldSupplier(holder, 0).a());
        assertEquals(Set.of("rewarded"), new LowerCaseSetSupplier(holder, 0).a());

        // With mode 1 the resolver and key supplier read h and i, and with mode 2 the set supplier
        // reads d; all are checked by identity.
        cq0 settings = new cq0();
        settings.h = AdInitiater.BANNER;
        settings.i = "unit";
        settings.d = new HashSet<>();
        assertSame(AdInitiater.BANNER, new AdFormatResolver(settings, 1).a());
        assertSame("unit", new KeyFieldSupplier(settings, 1).a());
        assertSame(settings.d, new LowerCaseSetSupplier(settings, 2).a());
        tn1 value = new tn1();
        // In mode 2 the key supplier calls the given supplier and puts its result in field a of
        // the object it returns.
        assertSame(value, ((sn1) new KeyFieldSupplier((qd2) () -> value, 2).a()).a);
    }

    @Test
    public void unknownFormatIsUnspecified() {
        // A listener built with a string takes the fixed name as its format, not the argument, and
        // that name matches no ad format.
        AdFormatHolder holder = new AdFormatHolder(new ActiveViewListener("ignored"));
        assertEquals("ActiveViewListener.callActiveViewJs", holder.format);
        assertEquals(AdInitiater.AD_INITIATER_UNSPECIFIED, new AdFormatResolver(holder, 0).a());
        ActiveViewListener lower = new ActiveViewListener();
        // Matching is case-sensitive, so lower-case banner is unspecified too.
        lower.tag = "banner";
        assertEquals(AdInitiater.AD_INITIATER_UNSPECIFIED, new AdFormatResolver(new AdFormatHolder(lower), 0).a());
    }
}
