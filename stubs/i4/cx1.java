// Stand-in for the ads SDK's async task (obfuscated i4.cx1): zza_3() starts it and gives its future.
package i4;

public interface cx1 {
    wx1 zza_3();
}
